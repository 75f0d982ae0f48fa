package com.example.physicalrisks.bean;

/**
 * Reply whose data is a count or a plain text value.
 */
public class EventCenterNubmerBean {
    public int code;
    public String message;
    public String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
