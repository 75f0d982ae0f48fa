/*
 * Maps a reply whose data wraps flist, the user's feedback entries. Each entry carries an id,
 * insert date, content and status, all kept as strings and read only through getters; nothing here
 * converts or checks them.
 */
package com.example.physicalrisks.bean;

import java.util.List;

/**
 * A user's feedback list.
 */
public class DocumentFeedbackBean {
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
        public List<FlistBean> flist;

        public List<FlistBean> getFlist() {
            return flist;
        }

        public static class FlistBean {
            public String feedbackId;
            public String insertDate;
            public String content;
            /**
             * The status is kept as text, so any test of it is a string comparison, not a numeric
             * one.
             */
            public String feedbackStatus;

            public String getFeedbackId() {
                return feedbackId;
            }

            public String getInsertDate() {
                return insertDate;
            }

            public String getContent() {
                return content;
            }

            public String getFeedbackStatus() {
                return feedbackStatus;
            }
        }
    }
}
