/*
 * Groups patrol cache data, as the class comment says, into two lists: PatorMsg records still
 * open, and FinishedData entries. Each FinishedData wraps one such record together with a url, a
 * time, a remark and a list of selected photo strings. Both lists and every field are handed in
 * and out by reference, with no copying. Serializing an instance also serializes its lists and
 * their elements, so PatorMsg must be serializable for that to succeed.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡更缓存数据
 */
public class PatorCacheData implements Serializable {

    /**
     * Builds its text from each list's own toString, so a null list prints as null. FinishedData
     * does not override toString, so its entries print as class name and hash code.
     */
    @Override
    public String toString() {
        return "PatorCacheData{" +
                "mUnFinishedData=" + mUnFinishedData +
                ", mFinishedData=" + mFinishedData +
                '}';
    }

    private List<PatorMsg> mUnFinishedData;
    private List<FinishedData> mFinishedData;

    /**
     * Leaves both lists null, so callers must check before iterating getUnFinishedData or
     * getFinishedData.
     */
    public PatorCacheData(){}
    public PatorCacheData(List<PatorMsg> unFinishedData, List<FinishedData> finishedData) {
        mUnFinishedData = unFinishedData;
        mFinishedData = finishedData;
    }

    public List<PatorMsg> getUnFinishedData() {
        return mUnFinishedData;
    }

    public void setUnFinishedData(List<PatorMsg> unFinishedData) {
        mUnFinishedData = unFinishedData;
    }

    public List<FinishedData> getFinishedData() {
        return mFinishedData;
    }

    public void setFinishedData(List<FinishedData> finishedData) {
        mFinishedData = finishedData;
    }

    public static  class FinishedData implements Serializable{

        private PatorMsg mUnFinishedData;
        private String url;
        private String time;
        private String remark;
        /**
         * ArrayList implements Serializable and String does too, so this field does not block
         * serializing a FinishedData; a null value is kept as null.
         */
        private ArrayList<String> selectedPhotos;

        public FinishedData(){}
        public FinishedData(PatorMsg unFinishedData, String url, String time, String remark, ArrayList<String> selectedPhotos) {
            mUnFinishedData = unFinishedData;
            this.url = url;
            this.time = time;
            this.remark = remark;
            this.selectedPhotos = selectedPhotos;
        }

        public PatorMsg getUnFinishedData() {
            return mUnFinishedData;
        }

        public void setUnFinishedData(PatorMsg unFinishedData) {
            mUnFinishedData = unFinishedData;
        }

        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


        public ArrayList<String> getSelectedPhotos() {
            return selectedPhotos;
        }

        public void setSelectedPhotos(ArrayList<String> selectedPhotos) {
            this.selectedPhotos = selectedPhotos;
        }
    }
}
