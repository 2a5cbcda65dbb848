// Stand-in for the video SDK's callback interface ws.WebSocketChannelEvents.
package com.norvanix.fpwcsapi.ws;

public interface WebSocketChannelEvents {
    void onWebSocketOpen();

    void onWebSocketMessage(WSMessage message);

    void onWebSocketClose(int code);

    void onWebSocketError(String description);
}
