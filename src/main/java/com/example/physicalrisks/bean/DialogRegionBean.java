/*
 * Holds one node of a region tree: code and name come from the parsed data, subLevelModelList
 * holds the next level down, and allName and the child list can both be replaced after parsing
 * through their setters.
 */
package com.example.physicalrisks.bean;

import java.util.List;

/**
 * A province, city or district of select_city.json; allName is filled in by DialogFactory.
 */
public class DialogRegionBean {
    public String code;
    public String name;
    public String allName;
    /**
     * The elements are of this same type, so the tree can nest as many levels as the data has.
     */
    public List<DialogRegionBean> subLevelModelList;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAllName() {
        return allName;
    }

    public List<DialogRegionBean> getSubLevelModelList() {
        return subLevelModelList;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public void setSubLevelModelList(List<DialogRegionBean> subLevelModelList) {
        this.subLevelModelList = subLevelModelList;
    }
}
