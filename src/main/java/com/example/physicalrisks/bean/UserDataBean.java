/*
 * Holds one response whose data part is a flat user profile: location strings, identifiers, proof
 * fields and four count fields. All fifteen DataBean fields are strings, counts included, and none
 * is validated, trimmed or parsed. The getters return exactly what the setters or direct field
 * writes stored. The outer and nested classes both implement Serializable.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;

public class UserDataBean implements Serializable {

    /**
     * Primitive int, so a new instance reads 0 until assigned.
     */
    public int code;
    /**
     * Null until set; check it before reading any profile field.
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
     * Static nested class with the implicit no-argument constructor, so it can be created empty
     * and filled field by field.
     */
    public static class DataBean implements Serializable {

        /**
         * area, city and province are held separately, and nothing here checks that they are
         * consistent with each other.
         */
        public String area;
        /**
         * beingCount, finishedCount, releaseCount and takeCount are strings. Adding "3" and "5"
         * with + gives "35", not 8, so each must first go through Integer.parseInt, which throws
         * on null or non-numeric text.
         */
        public String beingCount;
        public String city;
        /**
         * companyId and recipientUserId are identifiers kept as text, so they must be compared
         * with equals, not ==, and null-checked first.
         */
        public String companyId;
        public String finishedCount;
        public String nickName;
        public String profile;
        /**
         * prove and proveCompany are plain strings; nothing here loads or checks their content.
         */
        public String prove;
        public String proveCompany;
        public String province;
        public String recipientUserId;
        public String releaseCount;
        public String supplierCategory;
        public String takeCount;
        /**
         * userName and nickName are separate fields; setting one never fills in the other.
         */
        public String userName;

        public String getArea() {
            return area;
        }

        public String getBeingCount() {
            return beingCount;
        }

        public String getCity() {
            return city;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getFinishedCount() {
            return finishedCount;
        }

        public String getNickName() {
            return nickName;
        }

        public String getProfile() {
            return profile;
        }

        public String getProve() {
            return prove;
        }

        public String getProveCompany() {
            return proveCompany;
        }

        public String getProvince() {
            return province;
        }

        public String getRecipientUserId() {
            return recipientUserId;
        }

        public String getReleaseCount() {
            return releaseCount;
        }

        public String getSupplierCategory() {
            return supplierCategory;
        }

        public String getTakeCount() {
            return takeCount;
        }

        public String getUserName() {
            return userName;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBeingCount(String beingCount) {
            this.beingCount = beingCount;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setFinishedCount(String finishedCount) {
            this.finishedCount = finishedCount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setProve(String prove) {
            this.prove = prove;
        }

        public void setProveCompany(String proveCompany) {
            this.proveCompany = proveCompany;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRecipientUserId(String recipientUserId) {
            this.recipientUserId = recipientUserId;
        }

        public void setReleaseCount(String releaseCount) {
            this.releaseCount = releaseCount;
        }

        public void setSupplierCategory(String supplierCategory) {
            this.supplierCategory = supplierCategory;
        }

        public void setTakeCount(String takeCount) {
            this.takeCount = takeCount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
