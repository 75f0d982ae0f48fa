/*
 * Holds one response whose data part is eight counter fields, each stored as a String. Nothing
 * here totals, parses or defaults the counters, so a caller must convert each one before doing
 * arithmetic.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;

public class YwyIsReadBean implements Serializable {

    /**
     * Defaults to 0 until assigned.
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
     * All eight fields are independent strings ending in Count, and each defaults to null.
     */
    public static class DataBean {

        /**
         * Converting a counter: Integer.parseInt("12") gives 12, while null or "" throws
         * NumberFormatException, so callers must guard each field before converting it.
         */
        public String clCount;
        public String dqrCount;
        public String fbCount;
        public String jsCount;
        public String wcCount;
        public String wdCount;
        public String wjCount;
        public String xtCount;

        public String getClCount() {
            return clCount;
        }

        public String getDqrCount() {
            return dqrCount;
        }

        public String getFbCount() {
            return fbCount;
        }

        public String getJsCount() {
            return jsCount;
        }

        public String getWcCount() {
            return wcCount;
        }

        public String getWdCount() {
            return wdCount;
        }

        public String getWjCount() {
            return wjCount;
        }

        public String getXtCount() {
            return xtCount;
        }

        public void setClCount(String clCount) {
            this.clCount = clCount;
        }

        public void setDqrCount(String dqrCount) {
            this.dqrCount = dqrCount;
        }

        public void setFbCount(String fbCount) {
            this.fbCount = fbCount;
        }

        public void setJsCount(String jsCount) {
            this.jsCount = jsCount;
        }

        public void setWcCount(String wcCount) {
            this.wcCount = wcCount;
        }

        public void setWdCount(String wdCount) {
            this.wdCount = wdCount;
        }

        public void setWjCount(String wjCount) {
            this.wjCount = wjCount;
        }

        public void setXtCount(String xtCount) {
            this.xtCount = xtCount;
        }
    }
}
