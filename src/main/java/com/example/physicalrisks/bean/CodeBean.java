package com.example.physicalrisks.bean;

/**
 * Reply with only a result code and a message.
 */
public class CodeBean {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
