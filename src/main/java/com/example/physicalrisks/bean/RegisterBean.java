/*
 * Holds one response whose data part has five string fields for a registration; code, message and
 * data are stored exactly as set. No field is checked or transformed, and both the outer and
 * nested classes implement Serializable.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    /**
     * A primitive int, so a new instance reads 0 before any assignment.
     */
    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Static nested class, so it can be built apart from the outer object. All five fields default
     * to null until assigned.
     */
    public static class DataBean implements Serializable {

        public String authorization;
        public String idEntity;
        /**
         * Kept as a plain String and returned unchanged by getPassword().
         */
        public String password;
        public String telenum;
        public String verification;

        public String getAuthorization() {
            return authorization;
        }

        public String getIdEntity() {
            return idEntity;
        }

        public String getPassword() {
            return password;
        }

        public String getTelenum() {
            return telenum;
        }

        public String getVerification() {
            return verification;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setIdEntity(String idEntity) {
            this.idEntity = idEntity;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setTelenum(String telenum) {
            this.telenum = telenum;
        }

        public void setVerification(String verification) {
            this.verification = verification;
        }
    }
}
