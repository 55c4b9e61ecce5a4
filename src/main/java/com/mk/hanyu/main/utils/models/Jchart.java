package com.mk.hanyu.main.utils.models;

/**
 * 图表(IChart)的一项数据。
 */
public class Jchart {
}
