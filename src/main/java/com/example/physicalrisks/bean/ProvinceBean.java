/*
 * Adds a list of CityBean children to the code and name inherited from BaseRegionBean, forming one
 * level of a region tree.
 */
package com.example.physicalrisks.bean;

import java.util.List;

public class ProvinceBean extends BaseRegionBean{

    public List<CityBean> subLevelModelList;

    public List<CityBean> getSubLevelModelList() {
        return subLevelModelList;
    }

    public void setSubLevelModelList(List<CityBean> subLevelModelList) {
        this.subLevelModelList = subLevelModelList;
    }

    @Override
    public String toString() {
        // A null list prints as "null"; otherwise List.toString prints each CityBean through its
        // own toString.
        return "ProvinceBean{" +
                "code=" + getCode() +
                ", name='" + getName() + '\'' +
                ", subLevelModelList=" + getSubLevelModelList() +
                '}';
    }
}
