package com.example.physicalrisks.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A region of the city picker; type is its item type in the picker list (1 = header row).
 */
public class BaseRegionBean implements MultiItemEntity, Serializable {
    public String code;
    public String name;
    public int type;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
