/*
 * Holds update details for each platform: separate URL and version strings for Android and iOS,
 * creation and update times as text, and int flag and id values. Nothing here compares versions or
 * reads flag. A caller must parse the version strings before deciding whether one is newer.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    public String androidUrl;
    public String androidVersion;
    public String createTime;
    /**
     * An int that defaults to 0 when never set, and that default can't be told apart from an
     * explicit 0.
     */
    public int flag;
    public int id;
    public String iosUrl;
    public String iosVersion;
    public String updateTime;
    /**
     * Declared as Object, so its runtime type is whatever was assigned; callers must test with
     * instanceof before casting.
     */
    public Object updateUser;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

}
