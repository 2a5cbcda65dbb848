/*
 * Plain mutable holder for one stream entry: a media session id and name given at construction,
 * plus id, status and info filled in through setters, and a toString that lists all five fields.
 */
package com.norvanix.fpwcsapi.session;

public class AvailableStreamObject {
    private String mediaSessionId;
    private String id;
    private String name;
    private String status;
    private String info;

    /**
     * Only mediaSessionId and name are set here; id, status and info stay null until their setters
     * run.
     */
    public AvailableStreamObject(String mediaSessionId, String name) {
        this.mediaSessionId = mediaSessionId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getMediaSessionId() {
        return mediaSessionId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMediaSessionId(String mediaSessionId) {
        this.mediaSessionId = mediaSessionId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null inside the quotes, for example id='null' before
        // setId is called.
        return "AvailableStreamObject{" +
                "mediaSessionId='" + mediaSessionId + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", info='" + info + '\'' +
                '}';
    }
}
