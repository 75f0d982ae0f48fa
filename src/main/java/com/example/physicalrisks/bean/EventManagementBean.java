/*
 * Maps the reply of the salesman's event list: data carries totalNum, a count kept as text, beside
 * appList. Each AppListBean is Serializable, holds no reportedTime, and adds start time, multiple,
 * platform feedback and finish time to the fields of the event centre's events. Every field has a
 * getter, and setEventId is its one setter.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Event list of the salesman's event management.
 */
public class EventManagementBean {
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
        /**
         * A string, so a caller that needs a number must parse it and cope with null or
         * non-numeric text.
         */
        public String totalNum;
        public List<AppListBean> appList;

        public String getTotalNum() {
            return totalNum;
        }

        public List<AppListBean> getAppList() {
            return appList;
        }

        /**
         * Serializable requires every field to be serializable too; all are Strings, so a new
         * field of another type must keep that true.
         */
        public static class AppListBean implements Serializable {
            public String eventId;
            public String issueTime;
            public String physicalClasses;
            public String province;
            public String city;
            public String area;
            public String address;
            public String caseMark;
            public String pcimg;
            public String eventStartTime;
            public String deleted;
            public String multiple;
            public String platformFeedback;
            public String finishedTime;

            public String getEventId() {
                return eventId;
            }

            public String getIssueTime() {
                return issueTime;
            }

            public String getPhysicalClasses() {
                return physicalClasses;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }

            public String getCaseMark() {
                return caseMark;
            }

            public String getPcimg() {
                return pcimg;
            }

            public String getEventStartTime() {
                return eventStartTime;
            }

            public String getDeleted() {
                return deleted;
            }

            public String getMultiple() {
                return multiple;
            }

            public String getPlatformFeedback() {
                return platformFeedback;
            }

            public String getFinishedTime() {
                return finishedTime;
            }

            /**
             * The one setter; other fields change only through the parser or a direct write to the
             * public field.
             */
            public void setEventId(String eventId) {
                this.eventId = eventId;
            }
        }
    }
}
