package com.example.physicalrisks.bean;

/**
 * Company registration reply carrying the new company id.
 */
public class CompanyRegisterBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String companyId;

        public String getCompanyId() {
            return companyId;
        }
    }
}
