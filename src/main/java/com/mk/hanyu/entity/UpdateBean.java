/*
 * Update check reply holding status, path and apkName strings, filled reflectively and null when
 * absent.
 */
package com.mk.hanyu.entity;

/**
 * 版本更新信息（Gson 按键名解析）。
 */
public class UpdateBean {
    private String status;
    private String path;
    private String apkName;

    public String getStatus() {
        return status;
    }

    public String getPath() {
        return path;
    }

    public String getApkName() {
        return apkName;
    }
}
