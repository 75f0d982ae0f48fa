/*
 * Maps a reply whose data is directly a list of news items rather than an object wrapping one.
 * Each item holds a title, an update time, a picture reference and journalismId, all strings read
 * through getters.
 */
package com.example.physicalrisks.bean;

import java.util.List;

/**
 * Home page news list.
 */
public class HomePageBean {
    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String title;
        public String updateTime;
        public String lablePicture;
        public String journalismId;

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getLablePicture() {
            return lablePicture;
        }

        public String getJournalismId() {
            return journalismId;
        }
    }
}
