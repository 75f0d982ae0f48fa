/*
 * Server reply for a company looked up by id, made of a result code, a message and the company's
 * data. DataBean carries the same registration fields that EnterpriseCertificationPresenter sends
 * when registering or updating, plus the company name and a status. The screen can therefore fill
 * the form from it.
 */
package com.example.physicalrisks.bean;

/**
 * Registered company of a supplier.
 */
public class ComByCompanyIdBean {
    public int code;
    public String message;
    /**
     * The company's record. It is read through getData(), and its fields are only as filled as the
     * reply made them.
     */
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

    /**
     * The names match the JSON keys sent at registration, so a stored value can be sent back
     * unchanged on update.
     */
    public static class DataBean {
        public String companyname;
        /**
         * The status is a string, and the values the server uses for it are not defined by this
         * class.
         */
        public String status;
        public String province;
        public String city;
        public String area;
        public String address;
        public String legalperson;
        public String operatorUser;
        public String linkphone;
        public String telnum;
        public String logo;
        /**
         * This holds the uploaded picture URLs in the same text form that was sent as pictureurls.
         */
        public String pictureurls;

        public String getCompanyname() {
            return companyname;
        }

        public String getStatus() {
            return status;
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

        public String getLegalperson() {
            return legalperson;
        }

        public String getOperatorUser() {
            return operatorUser;
        }

        public String getLinkphone() {
            return linkphone;
        }

        public String getTelnum() {
            return telnum;
        }

        public String getLogo() {
            return logo;
        }

        public String getPictureurls() {
            return pictureurls;
        }
    }
}
