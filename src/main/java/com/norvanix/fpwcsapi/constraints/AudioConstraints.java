/*
 * Holds audio settings (FEC and stereo flags, a bitrate) and a WebRTC MediaConstraints instance as
 * mutable state, with no validation of any value.
 */
package com.norvanix.fpwcsapi.constraints;

import org.webrtc.MediaConstraints;

/**
 * Audio constraints.
 */
public class AudioConstraints {

    /**
     * Use FEC in audio
     */
    private boolean useFEC = false;

    /**
     * Allow stereo audio
     */
    private boolean useStereo = false;

    /**
     * Bitrate
     */
    private int bitrate = 0;

    /**
     * Created with each instance and only returned by reference, so callers add entries to this
     * same object; it has no setter.
     */
    private MediaConstraints mediaConstraints = new MediaConstraints();

    /**
     * @return bitrate or 0 if not set
     */
    public int getBitrate() {
        return bitrate;
    }

    public MediaConstraints getMediaConstraints() {
        return mediaConstraints;
    }

    public boolean isUseFEC() {
        return useFEC;
    }

    public boolean isUseStereo() {
        return useStereo;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setUseFEC(boolean useFEC) {
        this.useFEC = useFEC;
    }

    public void setUseStereo(boolean useStereo) {
        this.useStereo = useStereo;
    }

    @Override
    public String toString() {
        // Appends Object's default toString after the closing brace, and leaves mediaConstraints
        // out.
        return "AudioConstraints{" +
                "useFEC=" + useFEC +
                ", useStereo=" + useStereo +
                ", bitrate=" + bitrate +
                "}" + super.toString();
    }
}
