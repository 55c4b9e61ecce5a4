/*
 * result is the success flag and reads false when its key is absent; resultDesc is the
 * accompanying text.
 */
package com.mk.hanyu.bean;

/**
 * 保存审批步骤的返回, Gson 按 JSON 键填充。
 */
public class SaveFlowstepBean {
    private boolean result;
    private String resultDesc;

    public boolean isResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }
}
