package com.example.physicalrisks.bean;

/**
 * Company audit reply: data is the audit note text.
 */
public class FeedbackBean {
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
