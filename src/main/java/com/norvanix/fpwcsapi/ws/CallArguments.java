package com.norvanix.fpwcsapi.ws;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Container for arguments passed from WCS server to application on service message received
 */
public class CallArguments {
    /**
     * Arguments in server's order
     */
    private List<Object> arguments = new ArrayList<>();

    /**
     * Constructor at CallArguments container
     * @param arguments arguments collection
     */
    public CallArguments(List<Object> arguments) {
        this.arguments = arguments;
    }

    /**
     * Get argument by its index
     * @param index argument index
     * @return argument data or null if there is no such argument in collection
     */
    public Object getArgument(Integer index) {
        if (index < arguments.size()) {
            return arguments.get(index);
        }
        return null;
    }

    /**
     * Get argument as boolean by its index
     * @param index argument index
     * @return argument data or false if there is no such argument or its type is not boolean
     */
    public boolean getArgumentAsBoolean(Integer index) {
        boolean result = false;
        Object argument = getArgument(index);
        if (argument != null && argument instanceof Boolean) {
            result = (boolean) argument;
        }
        return result;
    }

    /**
     * Get argument as Map by its index
     * @param index argument index
     * @return argument data or null if there is no such argument or its type is not Map
     */
    public Map<String, Object> getArgumentAsMap(Integer index) {
        Map<String, Object> results = null;
        Object argument = getArgument(index);
        if (argument != null && argument instanceof Map) {
            results = (Map<String, Object>) argument;
        }
        return results;
    }

    /**
     * Get argument as String by its index
     * @param index argument index
     * @return argument data or null if there is no such argument or its type is not String
     */
    public String getArgumentAsString(Integer index) {
        String result = null;
        Object argument = getArgument(index);
        if (argument != null && argument instanceof String) {
            result = (String) argument;
        }
        return result;
    }

    /**
     * Set argument on its index to collection
     * @param index argument index
     * @param object argument data
     */
    public void setArgument(int index, Object object) {
        while (arguments.size() <= index) {
            arguments.add(null);
        }
        arguments.set(index, object);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CallArguments{");
        sb.append("arguments=").append(arguments);
        sb.append('}');
        return sb.toString();
    }
}
