/*
 * Holds one approval response: a result code and message, a FlowInfoBean of form settings and a
 * list of WorkflowListBean entries. Every member is a plain getter or setter with no checks, so
 * unset fields stay null, or zero and false for primitives, and callers must test for that
 * themselves.
 */
package com.mk.hanyu.bean;

import java.util.List;

/**
 * Approval workflow response. If it is parsed by field name, as Gson does in BaseActivity.fromJson,
 * then renaming a field stops it being filled. That includes the spelling resultCose.
 */
public class ApprovalPurposeCusBean {
    /**
     * resultCose : 200
     */

    private String resultCose;
    /**
     * Left null, not an empty FlowInfoBean, when the response does not fill it, so check it before
     * reaching into it.
     */
    private FlowInfoBean flowInfo;
    private String resultMsg;
    /**
     * Null, not an empty list, when the response has no workflowList key, so loops over it need a
     * null check first.
     */
    private List<WorkflowListBean> workflowList;

    /**
     * Returns the code as text, so the sample value 200 must be compared as "200", not as a
     * number.
     */
    public String getResultCose() {
        return resultCose;
    }

    public void setResultCose(String resultCose) {
        this.resultCose = resultCose;
    }

    public FlowInfoBean getFlowInfo() {
        return flowInfo;
    }

    public void setFlowInfo(FlowInfoBean flowInfo) {
        this.flowInfo = flowInfo;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<WorkflowListBean> getWorkflowList() {
        return workflowList;
    }

    public void setWorkflowList(List<WorkflowListBean> workflowList) {
        this.workflowList = workflowList;
    }

    /**
     * Seven settings, each held as a raw String; any structure inside a value has to be parsed by
     * the caller.
     */
    public static class FlowInfoBean {
        /**
         * formItem : {"formUrl":"ShopActiveList","formValue":"TitleContent,protype,starttime,endtime,rankcount,rankused,prayway,promode,productinfo,remark","formKey":"shopactiveform"}
         * formUrl : ShopActiveList
         * formSubmit : {"decode":false,"formSubmit":{"url":"/client/shopApply","method":"post","target":"submit"}}
         * formEdit : {"editHidden":true,"formEdit":{}}
         * formRecall : {"recallHidden":true,"method":"post","url":"client/revoke"}
         * formKey : shopactiveform
         */

        private String formItem;
        private String formUrl;
        private String formSubmit;
        private String formEdit;
        private String formRecall;
        private String formKey;
        private String formValue;

        public String getFormItem() {
            return formItem;
        }

        public void setFormItem(String formItem) {
            this.formItem = formItem;
        }

        public String getFormUrl() {
            return formUrl;
        }

        public void setFormUrl(String formUrl) {
            this.formUrl = formUrl;
        }

        public String getFormSubmit() {
            return formSubmit;
        }

        public void setFormSubmit(String formSubmit) {
            this.formSubmit = formSubmit;
        }

        public String getFormEdit() {
            return formEdit;
        }

        public void setFormEdit(String formEdit) {
            this.formEdit = formEdit;
        }

        public String getFormRecall() {
            return formRecall;
        }

        public void setFormRecall(String formRecall) {
            this.formRecall = formRecall;
        }

        public String getFormKey() {
            return formKey;
        }

        public void setFormKey(String formKey) {
            this.formKey = formKey;
        }

        public String getFormValue() {
            return formValue;
        }

        public void setFormValue(String formValue) {
            this.formValue = formValue;
        }

    }

    /**
     * One workflow entry. Sample keys with no matching field, such as warn, org_id and version,
     * are dropped when mapped by name, while wfuser and remark stay null if the response omits
     * them.
     */
    public static class WorkflowListBean {
        /**
         * uuid : 48
         * flowname : 购物订单审批流程
         * warn : false
         * wfkey : gwdd
         * flowsort : 2
         * org_id : 0
         * lastedtime : 2017-10-31 14:59:48
         * formid :
         * deploymentid : gwdd:9:12504
         * is_pub : true
         * version : null
         * wfdate : 2017-06-12 14:26:44
         * wfcontent : T
         */

        private int uuid;
        private String flowname;
        private String wfkey;
        /**
         * Held as text although the sample value is numeric, so sorting these strings puts "10"
         * before "2"; parse them first for numeric order.
         */
        private String flowsort;
        private String wfuser;
        /**
         * wfdate and lastedtime keep the raw text sent, so any time comparison needs parsing
         * first.
         */
        private String wfdate;
        /**
         * Named to match the is_pub key; a missing key leaves false, and the getter isIs_pub takes
         * its name from this field.
         */
        private boolean is_pub;
        private String wfcontent;
        private String remark;
        private String formid;
        private String deploymentid;
        private String lastedtime;

        /**
         * uuid is an int, so a missing key reads as 0 and cannot be told apart from a real 0.
         */
        public int getUuid() {
            return uuid;
        }

        public void setUuid(int uuid) {
            this.uuid = uuid;
        }

        public String getFlowname() {
            return flowname;
        }

        public void setFlowname(String flowname) {
            this.flowname = flowname;
        }

        public String getWfkey() {
            return wfkey;
        }

        public void setWfkey(String wfkey) {
            this.wfkey = wfkey;
        }

        public String getFlowsort() {
            return flowsort;
        }

        public void setFlowsort(String flowsort) {
            this.flowsort = flowsort;
        }

        public String getWfuser() {
            return wfuser;
        }

        public void setWfuser(String wfuser) {
            this.wfuser = wfuser;
        }

        public String getWfdate() {
            return wfdate;
        }

        public void setWfdate(String wfdate) {
            this.wfdate = wfdate;
        }

        public boolean isIs_pub() {
            return is_pub;
        }

        public void setIs_pub(boolean is_pub) {
            this.is_pub = is_pub;
        }

        public String getWfcontent() {
            return wfcontent;
        }

        public void setWfcontent(String wfcontent) {
            this.wfcontent = wfcontent;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getFormid() {
            return formid;
        }

        public void setFormid(String formid) {
            this.formid = formid;
        }

        public String getDeploymentid() {
            return deploymentid;
        }

        public void setDeploymentid(String deploymentid) {
            this.deploymentid = deploymentid;
        }

        public String getLastedtime() {
            return lastedtime;
        }

        public void setLastedtime(String lastedtime) {
            this.lastedtime = lastedtime;
        }
    }
}
