// Stand-in for org.webrtc (not served for the JVM): an EGL holder with no EGL behind it.
package org.webrtc;

public class EglBase {

    public interface Context {
    }

    private final Context eglBaseContext = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return eglBaseContext;
    }
}
