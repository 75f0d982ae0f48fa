package com.example.physicalrisks.bean;

/**
 * A city of the picker; firstChar is the initial that sorts it into a letter group.
 */
public class CityBean extends BaseRegionBean {
    public String firstChar;

    public String getFirstChar() {
        return firstChar;
    }
}
