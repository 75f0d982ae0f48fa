/*
 * Holds a paged list response: an int code and a message around a DataBean that pairs a totalNum
 * string with a list of OlistBean rows, each a flat set of string fields for one event. No code
 * here links totalNum to olist.size(), so a caller that needs the number of rows actually present
 * should count the list rather than parse totalNum. Values pass through the getters and setters
 * unchanged.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierEventsBean implements Serializable {

    /**
     * Defaults to 0 on a new instance, like every int field.
     */
    public int code;
    /**
     * Null until set, so callers must null-check before calling getOlist() or getTotalNum().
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

    public static class DataBean implements Serializable {

        /**
         * String, so using it as a number needs parsing; Integer.parseInt("37") gives 37, while
         * null or "" throws NumberFormatException.
         */
        public String totalNum;
        /**
         * Stored by reference: setOlist keeps the caller's list, and getOlist returns that same
         * object, so changes on either side are shared.
         */
        public List<OlistBean> olist;

        public List<OlistBean> getOlist() {
            return olist;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setOlist(List<OlistBean> olist) {
            this.olist = olist;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * Static nested row type. Area, city, province and address are separate strings, so a
         * caller building a full location must join them and handle any that are null.
         */
        public static class OlistBean implements Serializable {

            public String address;
            public String area;
            public String city;
            /**
             * deleted is a String, not a boolean, so a test compares text and must treat null as
             * its own case.
             */
            public String deleted;
            public String eventId;
            /**
             * finishedTime is unparsed text; null and "" are distinct values that callers must
             * handle separately.
             */
            public String finishedTime;
            public String offerUpdate;
            /**
             * pcimg is just a string; nothing here loads or validates what it refers to.
             */
            public String pcimg;
            public String physicalClasses;
            public String platformFeedback;
            public String province;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getDeleted() {
                return deleted;
            }

            public String getEventId() {
                return eventId;
            }

            public String getFinishedTime() {
                return finishedTime;
            }

            public String getOfferUpdate() {
                return offerUpdate;
            }

            public String getPcimg() {
                return pcimg;
            }

            public String getPhysicalClasses() {
                return physicalClasses;
            }

            public String getPlatformFeedback() {
                return platformFeedback;
            }

            public String getProvince() {
                return province;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public void setFinishedTime(String finishedTime) {
                this.finishedTime = finishedTime;
            }

            public void setOfferUpdate(String offerUpdate) {
                this.offerUpdate = offerUpdate;
            }

            public void setPcimg(String pcimg) {
                this.pcimg = pcimg;
            }

            public void setPhysicalClasses(String physicalClasses) {
                this.physicalClasses = physicalClasses;
            }

            public void setPlatformFeedback(String platformFeedback) {
                this.platformFeedback = platformFeedback;
            }

            public void setProvince(String province) {
                this.province = province;
            }
        }
    }
}
