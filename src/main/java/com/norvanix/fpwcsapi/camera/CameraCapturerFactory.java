/*
 * Provides one shared factory that decides how WebRTC camera enumerators and capturers are built.
 * cameraType, which defaults to FLASHLIGHT_CAMERA, chooses between the built-in Camera1 and
 * Camera2 classes and classes loaded by name through reflection. Those classes are described by a
 * CustomCameraCapturerOptions. The enumerator is cached: it is built lazily by getCameraEnumerator
 * or rebuilt by setCameraType. A new capturer is built on every createCameraVideoCapturer call.
 * For reflective types, the chosen options object is filled with the camera name, events handler
 * and texture flag just before construction, and it keeps those values afterwards. Reflection
 * failures print a stack trace and yield null.
 */
package com.norvanix.fpwcsapi.camera;

import com.norvanix.fpwcsapi.Norvanix;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.webrtc.Camera1Capturer;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Capturer;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;

public class CameraCapturerFactory {

    public enum CameraType {
        CAMERA1CAPTURE, CAMERA2CAPTURE, FLASHLIGHT_CAMERA, CUSTOM
    }

    private static CameraCapturerFactory instance;
    /**
     * Because of this default, first use loads classes by name; if they cannot be loaded, the
     * enumerator and capturers come back null.
     */
    private CameraType cameraType = CameraType.FLASHLIGHT_CAMERA;
    private CameraEnumerator cameraEnumerator;
    private CustomCameraCapturerOptions customCameraCapturerOptions;

    /**
     * Built-in reflective options: the enumerator takes no arguments, and the capturer constructor
     * takes (String, CameraEventsHandler, boolean), filled from the values stored by the setters.
     * Each argument array must match its types array in length and order, or getConstructor or
     * newInstance fails.
     */
    private final CustomCameraCapturerOptions flashlightsCameraCapturerOptions =
            new CustomCameraCapturerOptions() {

                private String cameraName;
                private CameraVideoCapturer.CameraEventsHandler eventsHandler;
                private boolean captureToTexture;

                @Override
                public String getCameraClassName() {
                    return "org.webrtc.FlashlightCameraCapturer";
                }

                @Override
                public Object[] getCameraConstructorArgs() {
                    // The values are read at call time, so the setters must run first; otherwise
                    // the constructor receives null, null and false.
                    return new Object[]{cameraName, eventsHandler, captureToTexture};
                }

                @Override
                public Class<?>[] getCameraConstructorArgsTypes() {
                    // boolean.class, not Boolean.class, is needed to find a constructor with a
                    // primitive parameter; newInstance unboxes the Boolean held in the argument
                    // array.
                    return new Class<?>[]{String.class, CameraVideoCapturer.CameraEventsHandler.class, boolean.class};
                }

                @Override
                public String getEnumeratorClassName() {
                    return "org.webrtc.FlashlightCameraEnumerator";
                }

                @Override
                public Object[] getEnumeratorConstructorArgs() {
                    return new Object[]{};
                }

                @Override
                public Class<?>[] getEnumeratorConstructorArgsTypes() {
                    return new Class<?>[]{};
                }

                @Override
                public void setCameraName(String cameraName) {
                    this.cameraName = cameraName;
                }

                @Override
                public void setCaptureToTexture(boolean captureToTexture) {
                    this.captureToTexture = captureToTexture;
                }

                @Override
                public void setEventsHandler(CameraVideoCapturer.CameraEventsHandler eventsHandler) {
                    this.eventsHandler = eventsHandler;
                }
            };

    private CameraCapturerFactory() {
    }

    /**
     * Stores the result in the field as well as returning it. setCameraType(null) would make this
     * switch throw NullPointerException.
     */
    private CameraEnumerator createCameraEnumerator() {
        switch (cameraType) {
            case CAMERA1CAPTURE:
                cameraEnumerator = new Camera1Enumerator();
                break;
            case CAMERA2CAPTURE:
                cameraEnumerator = new Camera2Enumerator(Norvanix.getActivity());
                break;
            case FLASHLIGHT_CAMERA:
                cameraEnumerator = createCustomCameraEnumerator(flashlightsCameraCapturerOptions);
                break;
            case CUSTOM:
                // CUSTOM falls back to the flashlight options when no custom options have been
                // set.
                cameraEnumerator = createCustomCameraEnumerator(customCameraCapturerOptions != null ? customCameraCapturerOptions : flashlightsCameraCapturerOptions);
                break;
        }
        return cameraEnumerator;
    }

    private CameraVideoCapturer createCustomCameraCapturer(CustomCameraCapturerOptions options) {
        CameraVideoCapturer cameraVideoCapturer = null;

        try {
            Class<?> klass = Class.forName(options.getCameraClassName());
            Constructor<?> constructor = klass.getConstructor(options.getCameraConstructorArgsTypes());
            // An object that is not a CameraVideoCapturer makes this cast throw
            // ClassCastException, which is not among the caught types and so propagates.
            cameraVideoCapturer = (CameraVideoCapturer) constructor.newInstance(options.getCameraConstructorArgs());
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException
                | InvocationTargetException e) {
            // After any caught failure the method returns null, so callers must be ready for a
            // null capturer.
            e.printStackTrace();
        }

        return cameraVideoCapturer;
    }

    private CameraEnumerator createCustomCameraEnumerator(CustomCameraCapturerOptions options) {
        CameraEnumerator cameraEnumerator = null;

        try {
            Class<?> klass = Class.forName(options.getEnumeratorClassName());
            Constructor<?> constructor = klass.getConstructor(options.getEnumeratorConstructorArgsTypes());
            cameraEnumerator = (CameraEnumerator) constructor.newInstance(options.getEnumeratorConstructorArgs());
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException
                | InvocationTargetException e) {
            e.printStackTrace();
        }

        return cameraEnumerator;
    }

    /**
     * Synchronized so that threads racing on the first call still share one instance; the other
     * methods are not synchronized.
     */
    public static synchronized CameraCapturerFactory getInstance() {
        if(instance == null) {
            instance = new CameraCapturerFactory();
        }
        return instance;
    }

    public CameraVideoCapturer createCameraVideoCapturer(String cameraName, CameraVideoCapturer.CameraEventsHandler stub,
                                                         boolean captureToTexture) {
        CameraVideoCapturer videoCapturer = null;

        switch (cameraType) {
            case CAMERA1CAPTURE:
                videoCapturer = new Camera1Capturer(cameraName, stub, captureToTexture);
                break;
            case CAMERA2CAPTURE:
                // Camera2Capturer takes the activity as its context and has no captureToTexture
                // parameter, so that argument is ignored in this case.
                videoCapturer = new Camera2Capturer(Norvanix.getActivity(), cameraName, stub);
                break;
            case CUSTOM: {
                CustomCameraCapturerOptions options = customCameraCapturerOptions != null
                        ? customCameraCapturerOptions : flashlightsCameraCapturerOptions;
                // These setters change the shared options object, so it keeps this camera's values
                // until the next call overwrites them.
                options.setCameraName(cameraName);
                options.setEventsHandler(stub);
                options.setCaptureToTexture(captureToTexture);
                videoCapturer = createCustomCameraCapturer(options);
                break;
            }
            case FLASHLIGHT_CAMERA: {
                flashlightsCameraCapturerOptions.setCameraName(cameraName);
                flashlightsCameraCapturerOptions.setEventsHandler(stub);
                flashlightsCameraCapturerOptions.setCaptureToTexture(captureToTexture);
                videoCapturer = createCustomCameraCapturer(flashlightsCameraCapturerOptions);
                break;
            }
        }

        return videoCapturer;
    }

    /**
     * When the reflective enumerator could not be created, the field stays null, so every later
     * call tries again.
     */
    public CameraEnumerator getCameraEnumerator() {
        if (cameraEnumerator == null) {
            createCameraEnumerator();
        }
        return cameraEnumerator;
    }

    /**
     * Rebuilds the enumerator right away, so CAMERA2CAPTURE needs Norvanix.getActivity() to be
     * available at this point.
     */
    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
        createCameraEnumerator();
    }

    /**
     * Does not rebuild the enumerator: new capturers use these options at once, but the cached
     * enumerator changes only through setCameraType or while it is still null.
     */
    public void setCustomCameraCapturerOptions(CustomCameraCapturerOptions customCameraCapturerOptions) {
        this.customCameraCapturerOptions = customCameraCapturerOptions;
    }
}
