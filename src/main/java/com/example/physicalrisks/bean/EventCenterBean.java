/*
 * Maps the reply of an event list: data carries userStatus beside appList, the events. Each
 * AppListBean implements Serializable, so a whole event can be put into an Intent extra or a
 * Bundle. It has getters for most fields and setters for most, so code can also build or edit an
 * event locally. caseMark and reportedTime have no setter, and deleted has no getter; being
 * public, all three can still be read and written as fields.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Event list of the event centre and of the supplier task centre.
 */
public class EventCenterBean {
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
         * Given once for the whole reply, not per event, and kept as text.
         */
        public String userStatus;
        public List<AppListBean> appList;

        public String getUserStatus() {
            return userStatus;
        }

        public List<AppListBean> getAppList() {
            return appList;
        }

        /**
         * Serializable needs every field to be serializable as well; all are Strings now, so any
         * new field must keep that true or writing the object into an Intent or Bundle fails.
         */
        public static class AppListBean implements Serializable {
            public String eventId;
            public String issueTime;
            /**
             * Unlike issueTime there is no setter, so it is set by the parser or a direct field
             * write.
             */
            public String reportedTime;
            public String physicalClasses;
            public String province;
            public String city;
            public String area;
            public String address;
            public String caseMark;
            public String pcimg;
            /**
             * It has setDeleted but no getter; readers use the public field.
             */
            public String deleted;

            public String getEventId() {
                return eventId;
            }

            public String getIssueTime() {
                return issueTime;
            }

            public String getReportedTime() {
                return reportedTime;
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

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public void setIssueTime(String issueTime) {
                this.issueTime = issueTime;
            }

            public void setPhysicalClasses(String physicalClasses) {
                this.physicalClasses = physicalClasses;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setPcimg(String pcimg) {
                this.pcimg = pcimg;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }
        }
    }
}
