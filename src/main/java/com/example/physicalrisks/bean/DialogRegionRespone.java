package com.example.physicalrisks.bean;

import java.util.List;

/**
 * Root of select_city.json: the list of provinces.
 */
public class DialogRegionRespone {
    public List<DialogRegionBean> city;

    public List<DialogRegionBean> getCity() {
        return city;
    }
}
