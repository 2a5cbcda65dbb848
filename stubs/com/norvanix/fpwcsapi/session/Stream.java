// Stand-in for the video SDK's session.Stream: publish/play/stop commands, statuses from the media server.
package com.norvanix.fpwcsapi.session;

import com.norvanix.fpwcsapi.bean.StreamStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Stream {
    private final String id = UUID.randomUUID().toString();
    private final Session session;
    private final StreamOptions options;
    private final List<StreamStatusEvent> events = new CopyOnWriteArrayList<>();
    private boolean published;
    private boolean audioMuted;

    Stream(Session session, StreamOptions options) {
        this.session = session;
        this.options = options;
    }

    String getId() {
        return id;
    }

    void onStatus(StreamStatus status) {
        for (StreamStatusEvent event : events) {
            event.onStreamStatus(this, status);
        }
    }

    private void send(String message) {
        Map<String, Object> data = new HashMap<>();
        data.put("mediaSessionId", id);
        data.put("name", options.getName());
        session.send(message, data);
    }

    public void on(StreamStatusEvent event) {
        events.add(event);
    }

    public void publish() {
        published = true;
        send("publishStream");
    }

    public void play() {
        send("playStream");
    }

    public void stop() {
        send(published ? "unPublishStream" : "stopStream");
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public void muteAudio() {
        audioMuted = true;
    }

    public void unmuteAudio() {
        audioMuted = false;
    }
}
