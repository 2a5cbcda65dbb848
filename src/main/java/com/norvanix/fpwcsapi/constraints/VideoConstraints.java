/*
 * Holds video settings (bitrate, camera id, resolution, quality and frame rate) beside a WebRTC
 * MediaConstraints instance, all as mutable fields with accessors; numbers default to 0 and
 * nothing checks them.
 */
package com.norvanix.fpwcsapi.constraints;

import org.webrtc.MediaConstraints;

/**
 * Video constraints
 */
public class VideoConstraints {

    /**
     * Created with the object and exposed only through its getter, so callers add entries to this
     * shared instance.
     */
    private MediaConstraints mediaConstraints = new MediaConstraints();

    /**
     * Bitrate
     */
    private int bitrate;

    /**
     * Camera device id
     */
    private Integer cameraId;

    /**
     * Resolution
     */
    private int width;
    private int height;

    /**
     * Target quality
     */
    private int quality;

    /**
     * Frame rate
     */
    private int videoFps;

    public int getBitrate() {
        return bitrate;
    }

    public Integer getCameraId() {
        return cameraId;
    }

    public int getHeight() {
        return height;
    }

    public MediaConstraints getMediaConstraints() {
        return mediaConstraints;
    }

    public int getQuality() {
        return quality;
    }

    public int getVideoFps() {
        return videoFps;
    }

    public int getWidth() {
        return width;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setCameraId(Integer cameraId) {
        this.cameraId = cameraId;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Width and height can only be set together.
     */
    public void setResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setVideoFps(int videoFps) {
        this.videoFps = videoFps;
    }
}
