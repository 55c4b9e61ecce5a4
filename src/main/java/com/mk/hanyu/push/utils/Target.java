package com.mk.hanyu.push.utils;

/**
 * 推送走的通道, 由手机的 ROM 决定(RomUtil.rom())。
 */
public enum Target {

    /**
     * 华为 EMUI
     */
    EMUI,

    /**
     * 小米 MIUI
     */
    MIUI,

    /**
     * 其他手机, 走极光推送
     */
    JPUSH
}
