/*
 * Pairs a command name with an untyped options object in a mutable holder that has a no-argument
 * constructor, getters and setters; either field may be null.
 */
package com.norvanix.fpwcsapi.room;

public class RoomCommand {

    private String command;
    private Object options;

    public RoomCommand() {
    }

    public RoomCommand(String command, Object options) {
        this.command = command;
        this.options = options;
    }

    public String getCommand() {
        return command;
    }

    public Object getOptions() {
        return options;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setOptions(Object options) {
        this.options = options;
    }
}
