// Stand-in for the video SDK's interface camera.CustomCameraCapturerOptions.
package com.norvanix.fpwcsapi.camera;

import org.webrtc.CameraVideoCapturer;

public interface CustomCameraCapturerOptions {
    String getCameraClassName();

    Object[] getCameraConstructorArgs();

    Class<?>[] getCameraConstructorArgsTypes();

    String getEnumeratorClassName();

    Object[] getEnumeratorConstructorArgs();

    Class<?>[] getEnumeratorConstructorArgsTypes();

    void setCameraName(String cameraName);

    void setCaptureToTexture(boolean captureToTexture);

    void setEventsHandler(CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
