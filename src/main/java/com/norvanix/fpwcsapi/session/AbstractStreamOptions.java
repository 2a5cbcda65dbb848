/*
 * Holds the name and record flag shared by stream option types, on top of what CustomObject
 * provides.
 */
package com.norvanix.fpwcsapi.session;

import com.norvanix.fpwcsapi.bean.CustomObject;

/**
 * Abstract stream options
 */
public class AbstractStreamOptions extends CustomObject {
    private String name;
    /**
     * Stays false unless setRecord(true) is called; both constructors leave it false.
     */
    private boolean record = false;

    public AbstractStreamOptions() {
    }

    public AbstractStreamOptions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isRecord() {
        return record;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
