/*
 * Holds the settings for a session: the server URL given to the constructor, an optional
 * RTCConfiguration, local and remote renderers, an EGL context and a certificate flag. Every field
 * except the URL can be replaced later through its setter, and each getter returns the stored
 * reference.
 */
package com.norvanix.fpwcsapi.session;

import com.norvanix.fpwcsapi.Norvanix;

import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;

public class SessionOptions {

    private String urlWsServer;
    /**
     * Stays null until setMediaOptions is called, since no default is assigned.
     */
    private PeerConnection.RTCConfiguration mediaOptions;
    /**
     * Read from Norvanix.context when this object is constructed, so a later change to that
     * static field does not reach an existing instance; only setSharedContext replaces it.
     */
    private EglBase.Context sharedContext = Norvanix.context;
    /**
     * Both renderers start as null and are only filled in through their setters.
     */
    private SurfaceViewRenderer localRenderer;
    private SurfaceViewRenderer remoteRenderer;
    /**
     * Starts false and changes only through trustAllCertificates(boolean).
     */
    private boolean trustAllCertificate = false;

    /**
     * The URL is stored as given, null included, and has no setter, so it is fixed for the
     * object's lifetime.
     */
    public SessionOptions(String urlWsServer) {
        this.urlWsServer = urlWsServer;
    }

    public SurfaceViewRenderer getLocalRenderer() {
        return localRenderer;
    }

    public PeerConnection.RTCConfiguration getMediaOptions() {
        return mediaOptions;
    }

    public SurfaceViewRenderer getRemoteRenderer() {
        return remoteRenderer;
    }

    public EglBase.Context getSharedContext() {
        return sharedContext;
    }

    public String getUrlWsServer() {
        return urlWsServer;
    }

    public boolean isTrustAllCertificates() {
        return trustAllCertificate;
    }

    public void setLocalRenderer(SurfaceViewRenderer localRenderer) {
        this.localRenderer = localRenderer;
    }

    public void setMediaOptions(PeerConnection.RTCConfiguration mediaOptions) {
        this.mediaOptions = mediaOptions;
    }

    public void setRemoteRenderer(SurfaceViewRenderer remoteRenderer) {
        this.remoteRenderer = remoteRenderer;
    }

    public void setSharedContext(EglBase.Context sharedContext) {
        this.sharedContext = sharedContext;
    }

    public void trustAllCertificates(boolean trustAllCertificate) { this.trustAllCertificate = trustAllCertificate; }
}
