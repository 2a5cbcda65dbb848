// Stand-in for the video SDK's session.Session: talks to the media server over WebSocketChannelClient.
package com.norvanix.fpwcsapi.session;

import com.norvanix.fpwcsapi.bean.Connection;
import com.norvanix.fpwcsapi.bean.StreamStatus;
import com.norvanix.fpwcsapi.util.LooperExecutor;
import com.norvanix.fpwcsapi.ws.WSMessage;
import com.norvanix.fpwcsapi.ws.WebSocketChannelClient;
import com.norvanix.fpwcsapi.ws.WebSocketChannelEvents;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Session {
    private final SessionOptions options;
    private final Map<String, Stream> streams = new ConcurrentHashMap<>();
    private final WebSocketChannelClient client;
    private SessionEvent sessionEvent;
    private Connection connection;

    public Session(SessionOptions options) {
        this.options = options;
        client = new WebSocketChannelClient(new WebSocketChannelEvents() {
            @Override
            public void onWebSocketOpen() {
                client.execute("connection", connection);
            }

            @Override
            public void onWebSocketMessage(WSMessage message) {
                Map<?, ?> data = (Map<?, ?>) message.getData();
                if ("connected".equals(message.getMessage())) {
                    connection.setStatus("ESTABLISHED");
                    if (sessionEvent != null) {
                        sessionEvent.onConnected(connection);
                    }
                } else if ("streamStatus".equals(message.getMessage())) {
                    Stream stream = streams.get(data.get("mediaSessionId"));
                    if (stream != null) {
                        stream.onStatus(StreamStatus.valueOf((String) data.get("status")));
                    }
                }
            }

            @Override
            public void onWebSocketClose(int code) {
                disconnected("DISCONNECTED");
            }

            @Override
            public void onWebSocketError(String description) {
                disconnected("FAILED");
            }
        }, new LooperExecutor());
    }

    private void disconnected(String status) {
        connection.setStatus(status);
        if (sessionEvent != null) {
            sessionEvent.onDisconnection(connection);
        }
    }

    public void on(SessionEvent sessionEvent) {
        this.sessionEvent = sessionEvent;
    }

    public void connect(Connection connection) {
        this.connection = connection;
        client.connect(options);
    }

    public void disconnect() {
        client.disconnect(false);
    }

    public Stream createStream(StreamOptions options) {
        Stream stream = new Stream(this, options);
        streams.put(stream.getId(), stream);
        return stream;
    }

    public void send(String message, Object data) {
        client.execute(message, data);
    }
}
