/*
 * Activity result callback that forwards each returned Uri into
 * PhotoCapture.activityResultSubject, so subscribers receive activity results as a stream.
 */
package app.chat;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class UriSubjectEmitter implements ActivityResultCallback<Uri> {
    public static final UriSubjectEmitter INSTANCE = new UriSubjectEmitter();

    @Override
    public final void onActivityResult(Uri obj) {
        PhotoCapture.activityResultSubject.onNext(obj);
    }
}
