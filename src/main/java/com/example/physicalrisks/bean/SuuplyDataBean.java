/*
 * Pairs a key string and a value string with a mutable selection flag, so a list of these can
 * record which entries are currently marked as selected.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;

/**
 * 供应商数据
 */
public class SuuplyDataBean implements Serializable {
    public String key;
    public String value;
    /**
     * Defaults to false; setSelected writes it directly and isSelected reads it back.
     */
    public boolean isSelected;


    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
