/*
 * Holds a response with an int code, a String message and a data payload that pairs one event
 * record with one offer record, every value below the envelope kept as a String. Values go in
 * through the public fields or the setters and come out through the getters or the fields
 * directly. Both routes touch the same storage, so there is no hidden state and no required call
 * order. Nothing is validated or defaulted: any field not filled stays null, code stays 0, and
 * callers must null-check each level, for example data before getEvent().
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;

/**
 * Root of a three-level tree: this envelope, then DataBean, then EventBean and OfferBean side by
 * side.
 */
public class EventOfferBean implements Serializable {
    /**
     * The only primitive in the tree, so an unset code reads as 0 rather than null, and a caller
     * cannot tell an absent code from an explicit 0.
     */
    public int code;
    /**
     * Null until set, and getData() returns it as is, so a chained call such as
     * getData().getEvent() throws NullPointerException when it is missing.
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
     * Keeps the passed reference rather than a copy, so later edits made through that DataBean are
     * visible here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups the two records, but nothing here links them: event.eventId and offer.eventId may
     * differ, and code that joins them must compare them itself.
     */
    public static class DataBean {
        public EventBean event;
        /**
         * Inside this class the simple name OfferBean resolves to the nested DataBean.OfferBean
         * below, which shadows the top-level OfferBean of the same package; reaching that other
         * class needs its fully qualified name.
         */
        public OfferBean offer;

        public EventBean getEvent() {
            return event;
        }

        public OfferBean getOffer() {
            return offer;
        }

        public void setEvent(EventBean event) {
            this.event = event;
        }

        public void setOffer(OfferBean offer) {
            this.offer = offer;
        }

        /**
         * Flat record of 32 String fields. Times, prices and flag-like values such as deleted are
         * all text, so any parsing, formatting or range check lies with the caller, and an empty
         * string is stored exactly as given.
         */
        public static class EventBean {
            public String address;
            public String area;
            public String caseMark;
            public String city;
            public String contactNumber;
            /**
             * Kept as the raw text received, with no date format assumed or checked here; the same
             * holds for eventStartTime and updateTime.
             */
            public String createTime;
            public String damagedOffer;
            /**
             * A String, not a boolean, so callers compare text values; null and empty are both
             * possible, and neither is mapped to false here.
             */
            public String deleted;
            /**
             * Also present on OfferBean; the two copies are separate fields, and setting one does
             * not update the other.
             */
            public String eventId;
            public String eventStartTime;
            public String insuranceCompany;
            /**
             * Like damagedOffer, otherCosts, referencePrice and specificPrice, this is held as
             * text, so any arithmetic on it needs explicit parsing, which throws on null or
             * non-numeric text.
             */
            public String insuranceOffer;
            public String multiple;
            /**
             * Differs only in letter case from OfferBean.offerImg; Java treats them as unrelated
             * fields, and any name-based mapping must match the exact case.
             */
            public String offerimg;
            public String otherCosts;
            public String paySeparately;
            public String pcimg;
            public String physicalClasses;
            public String plateNumber;
            public String postscript;
            public String province;
            /**
             * Distinct from userId below; the class keeps both ids side by side and never derives
             * one from the other.
             */
            public String recipientUserId;
            public String referencePrice;
            public String salesman;
            public String salesmanName;
            public String sceneimg;
            public String specificPrice;
            public String textExplain;
            public String theInsuredNumber;
            public String updateTime;
            public String userId;
            public String whetherNeed;

            /**
             * Each getter returns its field unchanged, with no default for null and no trimming.
             */
            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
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
             * Each setter overwrites its field unconditionally and accepts null and empty strings;
             * assigning the public field directly has exactly the same effect.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public void setArea(String area) {
                this.area = area;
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

        /**
         * Nested offer record with 12 String fields. It is separate from the top-level OfferBean
         * class, which has different fields and its own custom serialization.
         */
        public static class OfferBean {
            public String deleted;
            public String deliveryTime;
            public String eventId;
            /**
             * Held as text, so the read state is whatever string was received; no boolean
             * conversion happens here.
             */
            public String isRead;
            public String offerDate;
            public String offerId;
            public String offerImg;
            public String offerPay;
            public String offerUpdate;
            /**
             * Free text: the class defines no set of allowed values and accepts any string.
             */
            public String status;
            public String supplier;
            public String userId;

            /**
             * Getters return their fields unchanged; each one is null until assigned.
             */
            public String getDeleted() {
                return deleted;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public String getEventId() {
                return eventId;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getOfferDate() {
                return offerDate;
            }

            public String getOfferId() {
                return offerId;
            }

            public String getOfferImg() {
                return offerImg;
            }

            public String getOfferPay() {
                return offerPay;
            }

            public String getOfferUpdate() {
                return offerUpdate;
            }

            public String getStatus() {
                return status;
            }

            public String getSupplier() {
                return supplier;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Setters assign without checks, and the public fields can be written directly with
             * the same effect.
             */
            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public void setOfferDate(String offerDate) {
                this.offerDate = offerDate;
            }

            public void setOfferId(String offerId) {
                this.offerId = offerId;
            }

            public void setOfferImg(String offerImg) {
                this.offerImg = offerImg;
            }

            public void setOfferPay(String offerPay) {
                this.offerPay = offerPay;
            }

            public void setOfferUpdate(String offerUpdate) {
                this.offerUpdate = offerUpdate;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSupplier(String supplier) {
                this.supplier = supplier;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
