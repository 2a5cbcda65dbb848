package app.chat;

import android.net.Uri;

/**
 * Pushes each received Uri to the shared activity-result subject.
 */
public final class UriSubjectEmitter implements i.a.e.b {
    public static final UriSubjectEmitter INSTANCE = new UriSubjectEmitter();

    @Override
    public final void a(Object obj) {
        PhotoCapture.activityResultSubject.onNext((Uri) obj);
    }
}
