package com.brarerex.user.event;

import java.util.HashMap;
import java.util.Map;

/**
 * EventBus message: a type code plus one int, string or boolean payload, and named strings.
 */
public class Event {
    private final int type;
    private int intValue;
    private String stringValue;
    private boolean booleanValue;
    private final Map<String, String> strings = new HashMap<>();

    public Event(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Event put(int value) {
        intValue = value;
        return this;
    }

    public Event put(String value) {
        stringValue = value;
        return this;
    }

    public Event put(boolean value) {
        booleanValue = value;
        return this;
    }

    public Event put(String key, String value) {
        strings.put(key, value);
        return this;
    }

    public int getInt() {
        return intValue;
    }

    public String getString() {
        return stringValue;
    }

    public String getString(String key) {
        return strings.get(key);
    }

    public boolean getBoolean() {
        return booleanValue;
    }
}
