// Stand-in for the video SDK's room.Message bean.
package com.norvanix.fpwcsapi.room;

import java.util.HashMap;
import java.util.Map;

public class Message {
    private String to;
    private String text;
    private Map<String, String> roomConfig = new HashMap<>();

    public Map<String, String> getRoomConfig() {
        return roomConfig;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setText(String text) {
        this.text = text;
    }
}
