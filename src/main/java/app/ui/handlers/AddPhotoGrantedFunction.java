/*
 * Maps a permission result Boolean to an Observable of captured image Uris. When it is true, the
 * add-photo dialog is closed and the capture Observable is returned. When it is false, an empty
 * Observable is returned.
 */
package app.ui.handlers;

import android.net.Uri;

import com.dravanex.viewmodel.AddPhotoDialogVM;
import com.dravanex.viewmodel.BaseDialogVM;

import app.chat.PhotoCapture;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AddPhotoGrantedFunction implements Function {
    public final AddPhotoDialogVM viewModel;

    public AddPhotoGrantedFunction(AddPhotoDialogVM addPhotoDialogVM) {
        this.viewModel = addPhotoDialogVM;
    }

    @Override
    public final Object apply(Object obj) {
        Observable<Uri> observable;
        BaseDialogVM this$0 = this.viewModel;
        Boolean granted = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(granted, "granted");
        if (granted.booleanValue()) {
            // The dialog is dismissed before the capture Observable is requested.
            this$0.dismiss();
            observable = PhotoCapture.INSTANCE.captureImage();
        } else {
            // A denied permission gives an empty Observable, which completes at once and emits no
            // Uri.
            observable = Observable.empty();
        }
        return observable;
    }
}
