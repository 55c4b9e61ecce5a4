package com.mk.hanyu.ui.enums;

/**
 * 网络状态: NetUtils.getNetState() 的返回值, 由 NetStatusChangeEvent 传给界面。
 */
public enum NetType {

    /**
     * WIFI 网络
     */
    NET_WIFI,

    /**
     * 移动数据网络
     */
    NET_MOBILE,

    /**
     * 没有网络
     */
    NET_ERROR
}
