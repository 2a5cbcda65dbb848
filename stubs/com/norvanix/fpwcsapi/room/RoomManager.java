// Stand-in for the video SDK's room.RoomManager (rooms are not used by the app).
package com.norvanix.fpwcsapi.room;

import com.norvanix.fpwcsapi.session.Session;

public class RoomManager {
    private final Session session;

    public RoomManager(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
