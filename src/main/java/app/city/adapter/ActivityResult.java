/*
 * Carries the outcome of an Activity launch: a result code, the returned Intent and an optional
 * extra object. It is a mutable holder, with getters and setters over the same public fields, so
 * any holder of a reference can read or change them.
 */
package app.city.adapter;

import android.content.Intent;

/**
 * 定义Activity跳转结果
 */
public class ActivityResult {
    /**
     * 返回的结果码
     */
    public int resultCode;
    /**
     * 返回的数据
     */
    public Intent data;
    /**
     * 返回的结果数据
     */
    public Object object;

    /**
     * The two-argument form leaves object null, so getObject returns null until setObject is
     * called.
     */
    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(int resultCode, Intent data, Object object) {
        this.resultCode = resultCode;
        this.data = data;
        this.object = object;
    }

    public Intent getData() {
        return data;
    }

    public Object getObject() {
        return object;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setData(Intent data) {
        this.data = data;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }


}
