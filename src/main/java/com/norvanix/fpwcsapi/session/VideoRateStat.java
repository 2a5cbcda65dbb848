/*
 * Mutable record of video statistics for one media session, covering bitrate, frame rate, frame
 * size and loss counters. Instances are built empty or with an id and rate, filled through
 * setters, and read back through getters or toString.
 */
package com.norvanix.fpwcsapi.session;

@SuppressWarnings("unused")
public class VideoRateStat {
    private int fps;
    private int height;
    private int lostPackets;
    private String mediaSessionId;
    /**
     * nack and pli are long while the other counters are int, so their setters take a wider range
     * than setLostPackets.
     */
    private long nack;
    private long pli;
    private int videoRate;
    private int width;

    public VideoRateStat() { }

    /**
     * Sets only the session id and videoRate; fps, width, height and the three loss counters stay
     * at Java's default 0 until their setters run.
     */
    public VideoRateStat(String mediaSessionId, int videoRate) {
        this.mediaSessionId = mediaSessionId;
        this.videoRate = videoRate;
    }

    public int getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public int getLostPackets() {
        return lostPackets;
    }

    public String getMediaSessionId() {
        return mediaSessionId;
    }

    public long getNack() {
        return nack;
    }

    public long getPli() {
        return pli;
    }

    public int getVideoRate() {
        return videoRate;
    }

    public int getWidth() {
        return width;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLostPackets(int lostPackets) {
        this.lostPackets = lostPackets;
    }

    public void setMediaSessionId(String mediaSessionId) {
        this.mediaSessionId = mediaSessionId;
    }

    public void setNack(long nack) {
        this.nack = nack;
    }

    public void setPli(long pli) {
        this.pli = pli;
    }

    public void setVideoRate(int videoRate) {
        this.videoRate = videoRate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // mediaSessionId is not part of the text; for example new VideoRateStat("a", 500) prints
        // as VideoRateStat{videoRate=500, fps=0, nack=0, pli=0, lostPackets=0, width=0, height=0}.
        return "VideoRateStat{" +
                "videoRate=" + videoRate +
                ", fps=" + fps +
                ", nack=" + nack +
                ", pli=" + pli +
                ", lostPackets=" + lostPackets +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
