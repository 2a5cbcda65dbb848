// Stand-in for the video SDK's room.Room (rooms are not used by the app).
package com.norvanix.fpwcsapi.room;

public class Room {
    private final RoomManager roomManager;
    private final String name;

    public Room(RoomManager roomManager, String name) {
        this.roomManager = roomManager;
        this.name = name;
    }

    public RoomManager getRoomManager() {
        return roomManager;
    }

    public String getName() {
        return name;
    }

    public void sendAppCommand(String command, Object options, Object callback) {
        roomManager.getSession().send("sendAppCommand", new RoomCommand(command, options));
    }
}
