/*
 * Wraps a String-to-Object map of extra values that subclasses inherit. Each typed reader returns
 * the stored value only when its runtime type matches exactly; otherwise it returns the caller's
 * default. A missing key and a stored null also give the default.
 */
package com.norvanix.fpwcsapi.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomObject {

    private Map<String, Object> custom = new HashMap<>();

    public CustomObject() {
    }

    /**
     * Keeps the given map itself, not a copy, so later changes through either reference are seen
     * by both; a null map makes every later read or write throw NullPointerException.
     */
    public CustomObject(Map<String, Object> custom) {
        this.custom = custom;
    }

    public Map<String, Object> getCustom() {
        return custom;
    }

    public Boolean getCustomAsBoolean(String name, Boolean defaultValue) {
        Object castedObject = custom.get(name);
        if (castedObject != null && castedObject instanceof Boolean) {
            return (Boolean) castedObject;
        }
        return defaultValue;
    }

    /**
     * A nested Map is wrapped in a new CustomObject that shares that same map, so setCustom on the
     * result writes into this object's nested value. The cast is unchecked, and the keys are not
     * verified to be Strings.
     */
    public CustomObject getCustomAsContext(String name, CustomObject defaultValue) {
        Object castedObject = custom.get(name);
        if (castedObject != null && castedObject instanceof Map) {
            return new CustomObject((Map<String, Object>) castedObject);
        }
        return defaultValue;
    }

    /**
     * Matches Integer only: a stored Long 5 or Double 5.0 returns defaultValue.
     */
    public Integer getCustomAsInteger(String name, Integer defaultValue) {
        Object castedObject = custom.get(name);
        if (castedObject != null && castedObject instanceof Integer) {
            return (Integer) castedObject;
        }
        return defaultValue;
    }

    public List getCustomAsList(String name, List defaultValue) {
        Object castedObject = custom.get(name);
        if (castedObject != null && castedObject instanceof List) {
            return (List) castedObject;
        }
        return defaultValue;
    }

    /**
     * Matches Double only: a stored Integer 3 returns defaultValue rather than 3.0.
     */
    public Double getCustomAsNumber(String name, Double defaultValue) {
        Object castedObject = custom.get(name);
        if (castedObject != null && castedObject instanceof Double) {
            return (Double) castedObject;
        }
        return defaultValue;
    }

    public String getCustomAsString(String name, String defaultValue) {
        Object castedObject = custom.get(name);
        if (castedObject != null && castedObject instanceof String) {
            return (String) castedObject;
        }
        return defaultValue;
    }

    /**
     * Removing a key that is absent does nothing.
     */
    public void removeCustom(String key) {
        if (custom.containsKey(key)) {
            custom.remove(key);
        }
    }

    public void setCustom(String key, Object value) {
        custom.put(key, value);
    }

    @Override
    public String toString() {
        return "CustomObject{" +
                "custom=" + custom +
                '}';
    }
}
