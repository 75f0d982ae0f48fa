/*
 * Maps a reply whose data holds a single field, accessoryImg, the voucher image reference as text,
 * with code and message beside it.
 */
package com.example.physicalrisks.bean;

/**
 * Company recharge record reply with its voucher image.
 */
public class SelectcompanyvoBean {
    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String accessoryImg;

        public String getAccessoryImg() {
            return accessoryImg;
        }
    }
}
