/*
 * Maps a reply whose data holds a user's phone number, name and ID card number as strings. Nothing
 * here validates or formats them.
 */
package com.example.physicalrisks.bean;

/**
 * Real-name data of a user.
 */
public class SelectUserInfoByWodBean {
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
        public String telnum;
        public String userName;
        public String idCardnum;

        public String getTelnum() {
            return telnum;
        }

        public String getUserName() {
            return userName;
        }

        public String getIdCardnum() {
            return idCardnum;
        }
    }
}
