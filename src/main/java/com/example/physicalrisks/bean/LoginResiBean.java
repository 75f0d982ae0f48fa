package com.example.physicalrisks.bean;

/**
 * Reply of the password reset: code 200 means success.
 */
public class LoginResiBean {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
