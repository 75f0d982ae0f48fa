/*
 * Maps the reply of an upload: data is a list of small objects, each holding one url string read
 * through getUrl.
 */
package com.example.physicalrisks.bean;

import java.util.List;

/**
 * Upload reply: one url per uploaded file.
 */
public class UrlBean {
    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One object per uploaded file, holding only its url.
     */
    public static class DataBean {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
