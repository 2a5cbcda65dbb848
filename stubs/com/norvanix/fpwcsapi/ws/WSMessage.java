// Stand-in for the video SDK's wire envelope ws.WSMessage, sent and read as JSON by Gson.
package com.norvanix.fpwcsapi.ws;

public class WSMessage {
    private String message;
    private Object data;

    public WSMessage(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WSMessage{message='" + message + "', data=" + data + '}';
    }
}
