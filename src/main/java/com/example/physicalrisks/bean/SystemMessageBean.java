/*
 * Holds a response whose data part pairs a totalNum string with a list of ClistBean entries, each
 * a flat set of string fields for one message. Every value, including the read flag and the two
 * delete markers, stays a String exactly as set. No defaulting takes place beyond Java's null for
 * references and 0 for the int code.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;
import java.util.List;

public class SystemMessageBean implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * Free text; it is never compared with clist.size() here, so the two can disagree.
         */
        public String totalNum;
        /**
         * The list is kept by reference, so edits made through getClist() change this bean.
         */
        public List<ClistBean> clist;

        public List<ClistBean> getClist() {
            return clist;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setClist(List<ClistBean> clist) {
            this.clist = clist;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * One message entry; all seven fields are independent strings that default to null.
         */
        public static class ClistBean implements Serializable {

            public String content;
            /**
             * insertdate is unparsed text, so sorting or comparing dates needs an explicit
             * conversion by the caller.
             */
            public String insertdate;
            /**
             * isRead is a String, so a read test must compare text and handle null separately
             * instead of relying on a boolean default.
             */
            public String isRead;
            public String messageId;
            /**
             * receivedelete and senddelete are separate fields with no link between them; setting
             * one leaves the other unchanged.
             */
            public String receivedelete;
            public String receiverId;
            public String senddelete;

            public String getContent() {
                return content;
            }

            public String getInsertdate() {
                return insertdate;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getMessageId() {
                return messageId;
            }

            public String getReceivedelete() {
                return receivedelete;
            }

            public String getReceiverId() {
                return receiverId;
            }

            public String getSenddelete() {
                return senddelete;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setInsertdate(String insertdate) {
                this.insertdate = insertdate;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public void setMessageId(String messageId) {
                this.messageId = messageId;
            }

            public void setReceivedelete(String receivedelete) {
                this.receivedelete = receivedelete;
            }

            public void setReceiverId(String receiverId) {
                this.receiverId = receiverId;
            }

            public void setSenddelete(String senddelete) {
                this.senddelete = senddelete;
            }
        }
    }
}
