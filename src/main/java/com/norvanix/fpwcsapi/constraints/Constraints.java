package com.norvanix.fpwcsapi.constraints;

/**
 * Aggregate of constraints for audio and video.
 * Audio or video constraints may be left unset (null).
 */
public class Constraints {

    private AudioConstraints audioConstraints;
    private VideoConstraints videoConstraints;

    public Constraints() {}

    /**
     * Either argument may be null, which leaves that side unset.
     */
    public Constraints(AudioConstraints audioConstraints, VideoConstraints videoConstraints) {
        this.audioConstraints = audioConstraints;
        this.videoConstraints = videoConstraints;
    }

    /**
     * Constraints by flags for audio and video
     * @param audio create default audio constraints
     * @param video create default video constraints
     */
    public Constraints(boolean audio, boolean video) {
        // Each true flag gets a fresh default instance; a false flag leaves that side null.
        if (audio) {
            audioConstraints = new AudioConstraints();
        }
        if (video) {
            videoConstraints = new VideoConstraints();
        }
    }

    public AudioConstraints getAudioConstraints() {
        return audioConstraints;
    }

    public VideoConstraints getVideoConstraints() {
        return videoConstraints;
    }

    public void setAudioConstraints(AudioConstraints audioConstraints) {
        this.audioConstraints = audioConstraints;
    }

    public void setVideoConstraints(VideoConstraints videoConstraints) {
        this.videoConstraints = videoConstraints;
    }

    /**
     * True keeps an existing instance, so settings made on it survive; false drops it to null and
     * loses them. Repeating the same flag changes nothing.
     */
    public void updateAudio(boolean flag) {
        if (flag && audioConstraints == null) {
            audioConstraints = new AudioConstraints();
        }
        if (!flag && audioConstraints != null) {
            audioConstraints = null;
        }
    }

    /**
     * Same rule as updateAudio, applied to video.
     */
    public void updateVideo(boolean flag) {
        if (flag && videoConstraints == null) {
            videoConstraints = new VideoConstraints();
        }
        if (!flag && videoConstraints != null) {
            videoConstraints = null;
        }
    }
}
