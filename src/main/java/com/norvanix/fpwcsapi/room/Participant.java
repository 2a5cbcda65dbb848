/*
 * Represents one room member by name, optionally tied to a stream name, and lets the client play
 * that stream or send the member a text message. play and stop synchronize on the instance and
 * share the stream field, and play stops the current stream before creating a new one through the
 * room manager's session. Messages go out as a sendMessage app command that carries the recipient
 * and the room name.
 */
package com.norvanix.fpwcsapi.room;

import com.norvanix.fpwcsapi.session.Session;
import com.norvanix.fpwcsapi.session.Stream;
import com.norvanix.fpwcsapi.session.StreamOptions;

import org.webrtc.SurfaceViewRenderer;

/**
 * Room participant
 */
public class Participant {

    private String name;
    private Room room;
    private String streamName;

    private Stream stream;

    public Participant(String name, Room room) {
        this.name = name;
        this.room = room;
    }

    public String getName() {
        return name;
    }

    public Stream getStream() {
        return stream;
    }

    public String getStreamName() {
        return streamName;
    }

    /**
     * Play participant stream
     * @param remoteRenderer renderer for stream
     * @return stream object or null
     */
    public synchronized Stream play(SurfaceViewRenderer remoteRenderer) {
        // With no stream name set, play returns null and leaves any stream already held running.
        if (streamName != null) {
            // Stops the previous stream before the field is overwritten, so the old stream is not
            // left playing.
            stop();
            Session session = room.getRoomManager().getSession();
            StreamOptions so = new StreamOptions(streamName);
            so.setRenderer(remoteRenderer);
            stream = session.createStream(so);
            stream.play();
            return stream;
        } else {
            return null;
        }
    }

    /**
     * Send message to the participant
     * @param msg message text
     */
    public void sendMessage(String msg) {
        Message m = new Message();
        m.setTo(name);
        m.setText(msg);
        m.getRoomConfig().put("name", room.getName());
        room.sendAppCommand("sendMessage", m, null);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Changing the name does not touch a stream already playing; it takes effect on the next play
     * call.
     */
    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    /**
     * Stop participant stream
     */
    public synchronized void stop() {
        // Calling stop with nothing playing does nothing, and clearing the field lets a later play
        // start fresh.
        if (stream != null) {
            stream.stop();
            stream = null;
        }
    }
}
