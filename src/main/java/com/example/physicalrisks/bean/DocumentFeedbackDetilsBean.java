/*
 * Maps a reply whose data pairs the feedback itself, with its date, content and image, and rlist,
 * the replies to it, each a date and a text. Every field is a string read through a getter, with
 * no conversion or checking here.
 */
package com.example.physicalrisks.bean;

import java.util.List;

/**
 * One feedback with the replies to it.
 */
public class DocumentFeedbackDetilsBean {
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
        public FeedbackBean feedback;
        /**
         * A list, so one feedback can carry any number of replies, including none.
         */
        public List<RlistBean> rlist;

        public FeedbackBean getFeedback() {
            return feedback;
        }

        public List<RlistBean> getRlist() {
            return rlist;
        }

        public static class FeedbackBean {
            public String insertDate;
            public String content;
            /**
             * One string field, so each feedback carries a single image reference here.
             */
            public String feedbackImg;

            public String getInsertDate() {
                return insertDate;
            }

            public String getContent() {
                return content;
            }

            public String getFeedbackImg() {
                return feedbackImg;
            }
        }

        public static class RlistBean {
            public String returnDate;
            public String returnContent;

            public String getReturnDate() {
                return returnDate;
            }

            public String getReturnContent() {
                return returnContent;
            }
        }
    }
}
