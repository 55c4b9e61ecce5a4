package com.mk.hanyu.bean;

/**
 * 删除临时费用的返回, Gson 按 JSON 键填充(调用方不读取内容)。
 */
public class LinShiFeiYongDelBean {
}
