/*
 * Permission name constants: one for the Getui service and one each for JPush and Mi push message
 * delivery.
 */
package com.mk.hanyu.main;

public final class Manifest {
  public static final class permission {
    public static final String main = "getui.permission.GetuiService"
      + ".com.mk.hanyu.main";

    public static final String JPUSH_MESSAGE="com.mk.hanyu.main.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE="com.mk.hanyu.main.permission.MIPUSH_RECEIVE";
  }
}
