/*
 * Opens the photo screen for a captured image URI. The URI is wrapped as an unselected photo list
 * item dated now, with an empty crop state.
 */
package app.ui.handlers;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;

import app.chat.FragmentNavigator;

import com.dravanex.model.data.PhotoListItem;
import com.dravanex.model.data.media.CropState;
import com.dravanex.model.data.media.Photo;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.Objects;

public final class PhotoUriConsumer implements Consumer<Uri> {
	
	public static final PhotoUriConsumer INSTANCE = new PhotoUriConsumer();
	
	@Override
	public void accept(Uri uri) {
		// Uri.EMPTY means there is no image, so nothing is opened. Otherwise the item is shown at
		// index 0.
		if (!Objects.equals(uri, Uri.EMPTY)) {
			FragmentNavigator.INSTANCE.showPhoto(
					new PhotoListItem(new Photo(
							uri, new Date(), CropState.Companion.getEMPTY()), new ObservableBoolean(false)), 0);
		}
	}
}
