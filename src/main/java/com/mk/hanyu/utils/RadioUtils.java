/*
 * Formats numeric values to a fixed number of decimals with DecimalFormat.
 */
package com.mk.hanyu.utils;

import java.text.DecimalFormat;

/**
 * @desc: 数字的转换工具类 如：得到的小数 转换成百分比显示
 */
public class RadioUtils {
    public  static String formarRadio (String floatNum){
        //保留一位小数，以百分比形式返回
        DecimalFormat  df   = new DecimalFormat("0.0");//格式化小数
        // For example, "0.5" becomes 50.0 and returns "50.0%". A non-numeric string throws
        // NumberFormatException.
        return df.format(Float.parseFloat(floatNum)*100) + "%";//返回的是String类型的
    }

    public  static String formarNum (String floatNum){
        //保留一位小数
        DecimalFormat  df   = new DecimalFormat("0.0");//格式化小数
        return df.format(Float.parseFloat(floatNum));//返回的是String类型的
    }
    /**
     * Rounds to two decimals by formatting and then parsing again; for example, 1.5 gives "1.50"
     * and returns 1.5.
     */
    public  static Double formarNum(Double floatNum){
        DecimalFormat df = new DecimalFormat("0.00");
        String s = df.format(floatNum);//返回的是String类型的
        return Double.parseDouble(s);
    }
}
