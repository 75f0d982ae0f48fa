/*
 * Maps the login reply: code and message describe the outcome, and data holds the user's id, phone
 * number, password, idEntity and name, all as strings with getters only.
 */
package com.example.physicalrisks.bean;

/**
 * Login reply: the logged-in user's identity in data.
 */
public class LoginBean {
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
        public String userId;
        public String telnum;
        public String password;
        /**
         * Kept as text; a stored preference of the same name equal to "2" makes
         * EventManagementFragment show the supplier tabs.
         */
        public String idEntity;
        public String userName;

        public String getUserId() {
            return userId;
        }

        public String getTelnum() {
            return telnum;
        }

        public String getPassword() {
            return password;
        }

        public String getIdEntity() {
            return idEntity;
        }

        public String getUserName() {
            return userName;
        }
    }
}
