/*
 * Maps a permission result to a stream of captured image URIs. If granted, it clears the
 * navigation stack and starts a capture; if denied, it yields nothing.
 */
package app.ui.handlers;

import android.net.Uri;

import app.chat.FragmentNavigator;
import app.chat.PhotoCapture;

import com.dravanex.viewmodel.CropPhotoVM;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CropPhotoPermissionFunction implements Function<Boolean, Observable<Uri>> {
	
	public final CropPhotoVM viewModel;
	
	public CropPhotoPermissionFunction(CropPhotoVM vm) {
		viewModel = vm;
	}
	
	@Override
	public Observable<Uri> apply(Boolean granted) {
		if (granted) {
			FragmentNavigator.INSTANCE.resetStack();
			return PhotoCapture.INSTANCE.captureImage();
		} else {
			// Completes at once without a value, so nothing downstream runs.
			return Observable.empty();
		}
	}
}
