/*
 * Holds a response with an int code, a String message and one flat data record of 36 String
 * fields. The record carries the same field names as EventOfferBean's EventBean, plus
 * autoNegotiatePrice, deliveryTime, logSceneimg and supplier. Of these extra fields, deliveryTime
 * and supplier also appear on EventOfferBean's nested OfferBean, so one object here holds what
 * that class splits across two. Both classes here implement Serializable and hold only an int and
 * Strings below, so default Java serialization covers the whole tree. Values enter through setters
 * or public fields and leave through getters unchanged, and unset ones stay null.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;

/**
 * Envelope with no custom serialization hooks, so every field is written and read by default.
 */
public class InformationReportinBean implements Serializable {
    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from an explicit 0.
     */
    public int code;
    /**
     * Null until set, so chained access such as getData().getCity() throws NullPointerException
     * when it is missing.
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

    /**
     * Stores the reference, not a copy, so later edits through the passed DataBean are seen here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Flat record; unlike EventOfferBean it does not nest event and offer parts, so code
     * converting between the two must copy field by field.
     */
    public static class DataBean implements Serializable {
        public String address;
        public String area;
        /**
         * Exists only on this record, not on EventOfferBean's EventBean, and is held as text with
         * no parsing.
         */
        public String autoNegotiatePrice;
        public String caseMark;
        public String city;
        public String contactNumber;
        /**
         * Raw text with no date format checked; the same holds for deliveryTime, eventStartTime
         * and updateTime.
         */
        public String createTime;
        public String damagedOffer;
        /**
         * A String rather than a boolean, so callers compare its text; null or empty are not
         * mapped to any value here.
         */
        public String deleted;
        public String deliveryTime;
        /**
         * A single String that nothing here checks against any other record.
         */
        public String eventId;
        public String eventStartTime;
        public String insuranceCompany;
        public String insuranceOffer;
        /**
         * Exists only on this record; no code here sets its relation to sceneimg, and the two are
         * stored independently.
         */
        public String logSceneimg;
        public String multiple;
        /**
         * Spelled with a lower-case i, matching EventBean.offerimg but not OfferBean.offerImg, and
         * name-based mapping is case-sensitive.
         */
        public String offerimg;
        /**
         * Like damagedOffer, insuranceOffer, referencePrice and specificPrice, this is held as
         * text, so any arithmetic needs explicit parsing, which throws on null or non-numeric
         * text.
         */
        public String otherCosts;
        public String paySeparately;
        public String pcimg;
        public String physicalClasses;
        public String plateNumber;
        public String postscript;
        public String province;
        /**
         * Kept separately from userId, and neither is derived from the other.
         */
        public String recipientUserId;
        public String referencePrice;
        public String salesman;
        public String salesmanName;
        public String sceneimg;
        public String specificPrice;
        /**
         * Shares its name with EventOfferBean's OfferBean.supplier, but the two classes are
         * unrelated and nothing copies one into the other.
         */
        public String supplier;
        public String textExplain;
        public String theInsuredNumber;
        public String updateTime;
        public String userId;
        public String whetherNeed;

        /**
         * Getters return the stored field unchanged, with no default, trimming or parsing.
         */
        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getAutoNegotiatePrice() {
            return autoNegotiatePrice;
        }

        public String getCaseMark() {
            return caseMark;
        }

        public String getCity() {
            return city;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDamagedOffer() {
            return damagedOffer;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventStartTime() {
            return eventStartTime;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public String getInsuranceOffer() {
            return insuranceOffer;
        }

        public String getLogSceneimg() {
            return logSceneimg;
        }

        public String getMultiple() {
            return multiple;
        }

        public String getOfferimg() {
            return offerimg;
        }

        public String getOtherCosts() {
            return otherCosts;
        }

        public String getPaySeparately() {
            return paySeparately;
        }

        public String getPcimg() {
            return pcimg;
        }

        public String getPhysicalClasses() {
            return physicalClasses;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getPostscript() {
            return postscript;
        }

        public String getProvince() {
            return province;
        }

        public String getRecipientUserId() {
            return recipientUserId;
        }

        public String getReferencePrice() {
            return referencePrice;
        }

        public String getSalesman() {
            return salesman;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public String getSceneimg() {
            return sceneimg;
        }

        public String getSpecificPrice() {
            return specificPrice;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getTextExplain() {
            return textExplain;
        }

        public String getTheInsuredNumber() {
            return theInsuredNumber;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getWhetherNeed() {
            return whetherNeed;
        }

        /**
         * Setters overwrite unconditionally and accept null or empty strings; writing the public
         * field directly does exactly the same.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAutoNegotiatePrice(String autoNegotiatePrice) {
            this.autoNegotiatePrice = autoNegotiatePrice;
        }

        public void setCaseMark(String caseMark) {
            this.caseMark = caseMark;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDamagedOffer(String damagedOffer) {
            this.damagedOffer = damagedOffer;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventStartTime(String eventStartTime) {
            this.eventStartTime = eventStartTime;
        }

        public void setInsuranceCompany(String insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public void setInsuranceOffer(String insuranceOffer) {
            this.insuranceOffer = insuranceOffer;
        }

        public void setLogSceneimg(String logSceneimg) {
            this.logSceneimg = logSceneimg;
        }

        public void setMultiple(String multiple) {
            this.multiple = multiple;
        }

        public void setOfferimg(String offerimg) {
            this.offerimg = offerimg;
        }

        public void setOtherCosts(String otherCosts) {
            this.otherCosts = otherCosts;
        }

        public void setPaySeparately(String paySeparately) {
            this.paySeparately = paySeparately;
        }

        public void setPcimg(String pcimg) {
            this.pcimg = pcimg;
        }

        public void setPhysicalClasses(String physicalClasses) {
            this.physicalClasses = physicalClasses;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRecipientUserId(String recipientUserId) {
            this.recipientUserId = recipientUserId;
        }

        public void setReferencePrice(String referencePrice) {
            this.referencePrice = referencePrice;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public void setSceneimg(String sceneimg) {
            this.sceneimg = sceneimg;
        }

        public void setSpecificPrice(String specificPrice) {
            this.specificPrice = specificPrice;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public void setTextExplain(String textExplain) {
            this.textExplain = textExplain;
        }

        public void setTheInsuredNumber(String theInsuredNumber) {
            this.theInsuredNumber = theInsuredNumber;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWhetherNeed(String whetherNeed) {
            this.whetherNeed = whetherNeed;
        }
    }
}
