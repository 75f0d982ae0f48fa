/*
 * Holds a response with an int code, a String message and a data payload whose list entries each
 * carry seven String values. Every class in the tree implements Serializable, so a whole instance
 * can go through Java serialization as long as the List placed in bannerList is itself
 * serializable. Nothing is validated or defaulted: unset references stay null and code stays 0.
 */
package com.example.physicalrisks.bean;

import java.io.Serializable;
import java.util.List;

public class HomePageBannerBean implements Serializable {

    /**
     * Primitive, so it reads 0 when never set, and 0 cannot be told apart from an absent value.
     */
    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {
        public String status;
        /**
         * Kept as text and never compared with bannerList here, so it need not equal the list
         * size.
         */
        public String totalNum;
        /**
         * May be null as well as empty, so callers that iterate it must check for null first.
         */
        public List<BannerListBean> bannerList;

        public String getStatus() {
            return status;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * Stores the given list itself, so later additions to that list show up here too.
         */
        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        /**
         * Each entry is independent; nothing enforces unique bannerId values or any order.
         */
        public static class BannerListBean implements Serializable {
            public String bannerId;
            public String contentPictureString;
            public String createTime;
            public String lablePicture;
            public String status;
            public String title;
            public String updateTime;

            public String getBannerId() {
                return bannerId;
            }

            public String getContentPictureString() {
                return contentPictureString;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLablePicture() {
                return lablePicture;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setBannerId(String bannerId) {
                this.bannerId = bannerId;
            }

            public void setContentPictureString(String contentPictureString) {
                this.contentPictureString = contentPictureString;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setLablePicture(String lablePicture) {
                this.lablePicture = lablePicture;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
