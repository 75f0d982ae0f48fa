/*
 * Holds two lists, exposed as list and, through the businessDistrict accessors, as city, with a
 * toString that prints both.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 包含级联的总类
 */
public class ListBean implements Serializable {
    public List<Bean> list;
    public List<ProvinceBean> city;

    /**
     * Both businessDistrict accessors read and write the city field; no field named
     * businessDistrict exists.
     */
    public List<ProvinceBean> getBusinessDistrict() {
        return city;
    }

    public void setBusinessDistrict(List<ProvinceBean> list) {
        this.city = list;
    }

    public  List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ListBean{" +
                "list=" + list +
                ", city=" + city +
                '}';
    }
}
