// Stand-in for a Getui SDK internal (com.igexin, not served by Maven Central), only so that the copied
// com.igexin.push.e.g compiles: global flags.
package com.igexin.push.core;

public class g {

    /** 网络已连接 */
    public static boolean l;
}
