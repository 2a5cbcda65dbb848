/*
 * Holds the settings for one client connection: SIP credentials and endpoint details, video width
 * and height, proxy and DTLS flags, the media providers list, the app key, the auth token, and
 * status and client version strings. It also inherits a free-form key/value map from CustomObject.
 * Its state is read and written only through plain getters and setters, except three fields that
 * are also public. toString masks the password and token, then appends the inherited map's text.
 */
package com.norvanix.fpwcsapi.bean;

import java.util.ArrayList;
import java.util.List;

public class Connection extends CustomObject {

    private String sipLogin;
    private String sipAuthenticationName;
    private String sipPassword;
    private String sipVisibleName;
    private String sipDomain;
    private String sipOutboundProxy;
    private Boolean sipRegisterRequired;
    private Integer sipPort;
    private String sipContactParams;
    private Integer width;
    private Integer height;
    /**
     * supportedResolutions, useProxy and useDTLS are public, so they can be changed directly as
     * well as through their setters.
     */
    public String supportedResolutions;
    public Boolean useProxy;
    public Boolean useDTLS;
    /**
     * Starts as a mutable ArrayList; the instance initializer below adds WebRTC before any
     * constructor body runs, so a new Connection always lists WebRTC until the list is changed or
     * replaced.
     */
    private List<MediaProvider> mediaProviders = new ArrayList<>();
    /**
     * Used unless setAppKey is called; setAppKey(null) leaves it null rather than restoring this
     * default.
     */
    private String appKey = "defaultApp";
    private String authToken;
    private String status;
    private String clientVersion;
    private String clientOSVersion;

    {
        mediaProviders.add(MediaProvider.WebRTC);
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getClientOSVersion() {
        return clientOSVersion;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public Integer getHeight() {
        return height;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes providers changes this
     * Connection.
     */
    public List<MediaProvider> getMediaProviders() {
        return mediaProviders;
    }

    public String getSipAuthenticationName() {
        return sipAuthenticationName;
    }

    public String getSipContactParams() {
        return sipContactParams;
    }

    public String getSipDomain() {
        return sipDomain;
    }

    public String getSipLogin() {
        return sipLogin;
    }

    public String getSipOutboundProxy() {
        return sipOutboundProxy;
    }

    public String getSipPassword() {
        return sipPassword;
    }

    public Integer getSipPort() {
        return sipPort;
    }

    public Boolean getSipRegisterRequired() {
        return sipRegisterRequired;
    }

    public String getSipVisibleName() {
        return sipVisibleName;
    }

    public String getStatus() {
        return status;
    }

    public String getSupportedResolutions() {
        return supportedResolutions;
    }

    public Boolean getUseDTLS() {
        return useDTLS;
    }

    public Boolean getUseProxy() {
        return useProxy;
    }

    public Integer getWidth() {
        return width;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setClientOSVersion(String clientOSVersion) {
        this.clientOSVersion = clientOSVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * Replaces the whole list, including the default WebRTC entry; passing null leaves the field
     * null.
     */
    public void setMediaProviders(List<MediaProvider> mediaProviders) {
        this.mediaProviders = mediaProviders;
    }

    public void setSipAuthenticationName(String sipAuthenticationName) {
        this.sipAuthenticationName = sipAuthenticationName;
    }

    public void setSipContactParams(String sipContactParams) {
        this.sipContactParams = sipContactParams;
    }

    public void setSipDomain(String sipDomain) {
        this.sipDomain = sipDomain;
    }

    public void setSipLogin(String sipLogin) {
        this.sipLogin = sipLogin;
    }

    public void setSipOutboundProxy(String sipOutboundProxy) {
        this.sipOutboundProxy = sipOutboundProxy;
    }

    public void setSipPassword(String sipPassword) {
        this.sipPassword = sipPassword;
    }

    public void setSipPort(Integer sipPort) {
        this.sipPort = sipPort;
    }

    public void setSipRegisterRequired(Boolean sipRegisterRequired) {
        this.sipRegisterRequired = sipRegisterRequired;
    }

    public void setSipVisibleName(String sipVisibleName) {
        this.sipVisibleName = sipVisibleName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportedResolutions(String supportedResolutions) {
        this.supportedResolutions = supportedResolutions;
    }

    public void setUseDTLS(Boolean useDTLS) {
        this.useDTLS = useDTLS;
    }

    public void setUseProxy(Boolean useProxy) {
        this.useProxy = useProxy;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // A set password or token prints as "****", and an unset one prints as "null", because
        // concatenating a null String yields that text. appKey and clientOSVersion are not
        // printed. The inherited custom map follows after the closing brace.
        return "Connection{" +
                "sipRegisterRequired=" + sipRegisterRequired +
                ", sipLogin='" + sipLogin + '\'' +
                ", sipAuthenticationName='" + sipAuthenticationName + '\'' +
                ", sipPassword='" + (sipPassword == null ? null : "****") + '\'' +
                ", sipVisibleName='" + sipVisibleName + '\'' +
                ", sipDomain='" + sipDomain + '\'' +
                ", sipOutboundProxy='" + sipOutboundProxy + '\'' +
                ", sipPort=" + sipPort +
                ", sipContactParams='" + sipContactParams + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", supportedResolutions='" + supportedResolutions + '\'' +
                ", useProxy=" + useProxy +
                ", useDTLS=" + useDTLS +
                ", mediaProviders=" + mediaProviders +
                ", authToken='" + (authToken == null ? null : "****") + '\'' +
                ", status='" + status + '\'' +
                ", clientVersion=" + clientVersion +
                '}' + super.toString();
    }
}
