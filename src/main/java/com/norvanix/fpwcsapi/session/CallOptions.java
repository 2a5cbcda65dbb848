/*
 * Settings supplied for a call: the callee, local and remote SurfaceViewRenderer targets, codec
 * names to strip, media constraints and extra invite parameters. CallObject's constructor reads
 * the constraints and invite parameters from an instance of this class.
 */
package com.norvanix.fpwcsapi.session;

import com.norvanix.fpwcsapi.constraints.Constraints;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.SurfaceViewRenderer;

/**
 * Call options
 */
public class CallOptions extends AbstractCallOptions {
    private SurfaceViewRenderer localRenderer;
    private SurfaceViewRenderer remoteRenderer;
    /**
     * The empty array, default constraints and empty map keep these getters from returning null
     * until a setter stores null.
     */
    private String[] stripCodecs = new String[0];
    private Constraints constraints = new Constraints(true, false);
    private Map<String, String> inviteParameters = new HashMap<String, String>();

    public CallOptions(CallObject call) {
        // Copies only the callee; renderers, codecs, constraints and invite parameters keep their
        // defaults rather than being taken from the call.
        super(call.getCallee());
    }

    public CallOptions(String callee) {
        super(callee);
    }

    public Constraints getConstraints() {
        return constraints;
    }

    public Map<String, String> getInviteParameters() {
        return inviteParameters;
    }

    public SurfaceViewRenderer getLocalRenderer() {
        return localRenderer;
    }

    public SurfaceViewRenderer getRemoteRenderer() {
        return remoteRenderer;
    }

    public String[] getStripCodecs() {
        return stripCodecs;
    }

    public void setConstraints(Constraints constraints) {
        this.constraints = constraints;
    }

    public void setInviteParameters(Map<String, String> inviteParameters) {
        this.inviteParameters = inviteParameters;
    }

    public void setLocalRenderer(SurfaceViewRenderer localRenderer) {
        this.localRenderer = localRenderer;
    }

    public void setRemoteRenderer(SurfaceViewRenderer remoteRenderer) {
        this.remoteRenderer = remoteRenderer;
    }

    public void setStripCodecs(String[] stripCodecs) {
        this.stripCodecs = stripCodecs;
    }

}
