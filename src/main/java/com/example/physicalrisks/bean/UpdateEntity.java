/*
 * Wraps one UpdateBean with a code, a message and two paging values. Unlike the other envelope
 * classes in this package, it does not implement Serializable.
 */
package com.example.physicalrisks.bean;

public class UpdateEntity {

    public int code;
    public UpdateBean data;
    public String message;
    /**
     * totalElement is a String while totalPage is an int, so the two paging values need different
     * handling; totalPage reads 0 when unset.
     */
    public String totalElement;
    public int totalPage;

    public int getCode() {
        return code;
    }

    public UpdateBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTotalElement() {
        return totalElement;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UpdateBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalElement(String totalElement) {
        this.totalElement = totalElement;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


}
