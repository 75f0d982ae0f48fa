/*
 * Holds one response as plain data: an int status code, a message string and a nested DataBean
 * with one event's string fields plus a list of LogsBean entries. Nothing here parses, validates
 * or converts values. Each field is public and also has a getter and setter, so both routes read
 * and write the same storage. The outer class and both nested classes implement Serializable, so
 * the whole object graph down to the log entries can be serialized as long as the List
 * implementation also supports it.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;
import java.util.List;

public class ProgressReportBean implements Serializable {

    /**
     * Primitive int, so a new instance reads 0 until it is set, and that default looks the same as
     * an explicit zero code.
     */
    public int code;
    /**
     * Null until set, so a caller must check getData() for null before reading any nested field.
     */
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
     * Static nested class, so it can be created without an outer instance. Every value is kept as
     * a String, including time, page and flag-like fields, so the caller must parse any number or
     * date.
     */
    public static class DataBean implements Serializable {

        public String caseMark;
        public String deadlineTime;
        /**
         * deleted is text rather than a boolean, so a check has to compare strings and handle null
         * separately.
         */
        public String deleted;
        public String eventId;
        public String eventStartTime;
        public String finishedTime;
        public String multiple;
        /**
         * pageNum and pageSize are strings, so arithmetic or comparison needs Integer.parseInt,
         * which throws NumberFormatException on null or non-numeric text; for example "20" becomes
         * 20 but "" throws.
         */
        public String pageNum;
        public String pageSize;
        public String physicalClasses;
        public String platformFeedback;
        public String supplier;
        /**
         * setLogs stores the reference as given without copying it, so later changes to the
         * caller's list show through getLogs(). Null means no list was set, and an empty list
         * means zero entries.
         */
        public List<LogsBean> logs;

        public String getCaseMark() {
            return caseMark;
        }

        public String getDeadlineTime() {
            return deadlineTime;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventStartTime() {
            return eventStartTime;
        }

        public String getFinishedTime() {
            return finishedTime;
        }

        public String getMultiple() {
            return multiple;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getPhysicalClasses() {
            return physicalClasses;
        }

        public String getPlatformFeedback() {
            return platformFeedback;
        }

        public String getSupplier() {
            return supplier;
        }

        /**
         * Returns the live list, so a caller that adds or removes entries changes this bean's
         * state.
         */
        public List<LogsBean> getLogs() {
            return logs;
        }

        public void setCaseMark(String caseMark) {
            this.caseMark = caseMark;
        }

        public void setDeadlineTime(String deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventStartTime(String eventStartTime) {
            this.eventStartTime = eventStartTime;
        }

        public void setFinishedTime(String finishedTime) {
            this.finishedTime = finishedTime;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setPhysicalClasses(String physicalClasses) {
            this.physicalClasses = physicalClasses;
        }

        public void setPlatformFeedback(String platformFeedback) {
            this.platformFeedback = platformFeedback;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }

        /**
         * One entry of the logs list. Its eventId and platformFeedback fields are independent of
         * the same-named fields on DataBean, and no code here keeps the two in step.
         */
        public static class LogsBean implements Serializable {

            public String deleted;
            public String document;
            public String eventId;
            /**
             * invoiceImg, logSceneimg and maintenanceReceiptImg are plain strings; nothing here
             * loads, resolves or checks what they point to.
             */
            public String invoiceImg;
            /**
             * logCreateTime is unparsed text, so ordering entries by time needs an explicit
             * conversion, or a string comparison that works only if the format sorts lexically.
             */
            public String logCreateTime;
            public String logId;
            public String logSceneimg;
            public String maintenanceReceiptImg;
            public String platformAsSupplier;
            public String platformFeedback;
            public String theProgress;

            public String getDeleted() {
                return deleted;
            }

            public String getDocument() {
                return document;
            }

            public String getEventId() {
                return eventId;
            }

            public String getInvoiceImg() {
                return invoiceImg;
            }

            public String getLogCreateTime() {
                return logCreateTime;
            }

            public String getLogId() {
                return logId;
            }

            public String getLogSceneimg() {
                return logSceneimg;
            }

            public String getMaintenanceReceiptImg() {
                return maintenanceReceiptImg;
            }

            public String getPlatformAsSupplier() {
                return platformAsSupplier;
            }

            public String getPlatformFeedback() {
                return platformFeedback;
            }

            public String getTheProgress() {
                return theProgress;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }

            public void setDocument(String document) {
                this.document = document;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public void setInvoiceImg(String invoiceImg) {
                this.invoiceImg = invoiceImg;
            }

            public void setLogCreateTime(String logCreateTime) {
                this.logCreateTime = logCreateTime;
            }

            public void setLogId(String logId) {
                this.logId = logId;
            }

            public void setLogSceneimg(String logSceneimg) {
                this.logSceneimg = logSceneimg;
            }

            public void setMaintenanceReceiptImg(String maintenanceReceiptImg) {
                this.maintenanceReceiptImg = maintenanceReceiptImg;
            }

            public void setPlatformAsSupplier(String platformAsSupplier) {
                this.platformAsSupplier = platformAsSupplier;
            }

            public void setPlatformFeedback(String platformFeedback) {
                this.platformFeedback = platformFeedback;
            }

            public void setTheProgress(String theProgress) {
                this.theProgress = theProgress;
            }
        }
    }
}
