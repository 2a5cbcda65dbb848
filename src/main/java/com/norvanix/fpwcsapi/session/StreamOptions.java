/*
 * Mutable holder for the settings of one stream, passed around as a plain bean on top of
 * AbstractStreamOptions. Each setter stores its argument as given, with no null or range check,
 * and each getter returns the stored value.
 */
package com.norvanix.fpwcsapi.session;

import com.norvanix.fpwcsapi.constraints.Constraints;

import org.webrtc.SurfaceViewRenderer;

@SuppressWarnings({"unused", "WeakerAccess"})
public class StreamOptions extends AbstractStreamOptions {

    // Starts as a Constraints built with (true, true), so an options object that never calls
    // setConstraints still has one; setConstraints can replace it with null.
    private Constraints constraints = new Constraints(true, true);

    private SurfaceViewRenderer renderer;

    private String rtmpUrl;

    // Starts as an empty array rather than null; the getter and setter pass the same array
    // reference in and out, so later edits to that array by a caller show up here.
    private String[] stripCodecs = new String[0];

    private Transport transport;

    private String videoCodec;

    public StreamOptions() { }

    @SuppressWarnings("WeakerAccess")
    public StreamOptions(String sessionId) {
        super(sessionId);
    }

    public Constraints getConstraints() {
        return constraints;
    }

    public SurfaceViewRenderer getRenderer() {
        return renderer;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    @SuppressWarnings("WeakerAccess")
    public String[] getStripCodecs() {
        return stripCodecs;
    }

    public Transport getTransport() {
        return transport;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public void setConstraints(Constraints constraints) {
        this.constraints = constraints;
    }

    public void setRenderer(SurfaceViewRenderer renderer) {
        this.renderer = renderer;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    @SuppressWarnings("WeakerAccess")
    public void setStripCodecs(String[] stripCodecs) {
        this.stripCodecs = stripCodecs;
    }

    public void setTransport(Transport transport) {
        this.transport = transport;
    }

    @SuppressWarnings("WeakerAccess")
    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }
}
