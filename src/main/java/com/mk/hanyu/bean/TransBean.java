/*
 * Holds a result flag, a description and a list of step records as plain mutable state, with no
 * logic beyond get and set. The nested static step type is filled field by field and placed in the
 * data list. The outer object keeps that list by reference.
 */
package com.mk.hanyu.bean;

import java.util.List;

public class TransBean {

    /**
     * A String rather than a boolean, so callers compare text to decide the outcome, and it is
     * null until set.
     */
    private String result;
    private String resultDesc;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying, and null is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Nothing here links records to one another. fromstep, tostep and stepsort are plain text,
     * with no ordering or consistency enforced.
     */
    public static class DataBean {

        private String fromstep;
        private String lastedtime;
        private String stepname;
        private String stepsort;
        private String stepvalue;
        /**
         * A primitive int defaults to 0, so an unset strategy cannot be told apart from an
         * explicit 0.
         */
        private int strategy;
        private String tostep;
        /**
         * An int, while the record type in VideoCameraBean stores uuid as a long. Values above
         * 2147483647 do not fit here, and an unset value reads as 0.
         */
        private int uuid;
        private String wfkey;

        public String getFromstep() {
            return fromstep;
        }

        public void setFromstep(String fromstep) {
            this.fromstep = fromstep;
        }

        public String getLastedtime() {
            return lastedtime;
        }

        public void setLastedtime(String lastedtime) {
            this.lastedtime = lastedtime;
        }

        public String getStepname() {
            return stepname;
        }

        public void setStepname(String stepname) {
            this.stepname = stepname;
        }

        public String getStepsort() {
            return stepsort;
        }

        public void setStepsort(String stepsort) {
            this.stepsort = stepsort;
        }

        public String getStepvalue() {
            return stepvalue;
        }

        public void setStepvalue(String stepvalue) {
            this.stepvalue = stepvalue;
        }

        public int getStrategy() {
            return strategy;
        }

        public void setStrategy(int strategy) {
            this.strategy = strategy;
        }

        public String getTostep() {
            return tostep;
        }

        public void setTostep(String tostep) {
            this.tostep = tostep;
        }

        public int getUuid() {
            return uuid;
        }

        public void setUuid(int uuid) {
            this.uuid = uuid;
        }

        public String getWfkey() {
            return wfkey;
        }

        public void setWfkey(String wfkey) {
            this.wfkey = wfkey;
        }
    }
}
