/*
 * After a photo upload succeeds, fetches the current profile from UserManager and passes it to an
 * AvatarUrlConsumer built with the upload response, so that consumer has both.
 */
package app.chat;

import com.dravanex.model.server.responses.PhotoUploadResponse;

import io.reactivex.functions.Consumer;

public final class PhotoUploadConsumer implements Consumer {
    public static final PhotoUploadConsumer INSTANCE = new PhotoUploadConsumer();

    public PhotoUploadConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PhotoUploadResponse response = (PhotoUploadResponse) obj;
        PhotoCapture photoCapture = PhotoCapture.INSTANCE;
        UserManager.instance.getProfileSingle().subscribe(new AvatarUrlConsumer(response));
    }
}
