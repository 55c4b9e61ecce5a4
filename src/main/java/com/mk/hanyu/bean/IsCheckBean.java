package com.mk.hanyu.bean;

/**
 * 列表适配器里的勾选状态对象。
 */
public class IsCheckBean {
}
