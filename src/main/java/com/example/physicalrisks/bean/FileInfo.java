/*
 * Plain holder for three String values, each reachable both as a public field and through a getter
 * and setter pair; nothing is validated, so unset values stay null.
 */
package com.example.physicalrisks.bean;

public class FileInfo {
    public String accessoryid ;
    public String filecontent ;
    public String fileurl ;

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getFilecontent() {
        return filecontent;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setFilecontent(String filecontent) {
        this.filecontent = filecontent;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }
}
