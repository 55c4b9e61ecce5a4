/*
 * Static helpers for a permission check against the module codes cached in ACache, the device's
 * first non-loopback IPv4 address, and a dp-to-pixel conversion. checkPower depends on a List of
 * strings having been stored earlier under ConstantValue.APP_MODULE_STR; until then, it returns
 * false for every code.
 */
package com.mk.hanyu.utils;

import android.content.Context;

import com.mk.hanyu.main.MKApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

/**
 * 通用工具：功能权限、本机 IP、dp 转 px
 */
public class Uitls {

    /**
     * 登录时保存的功能编号（ACache 中 appModelList）是否包含 code
     */
    public static boolean checkPower(String code) {
        // Reads the cache file on every call through a new ACache; nothing is kept in memory
        // between calls.
        List<String> appModelList = (List<String>) ACache.get(MKApplication.application).getAsObject(ConstantValue.APP_MODULE_STR);
        return appModelList != null && appModelList.contains(code);
    }

    /**
     * 本机（首个非回环）IPv4 地址，取不到时为空串
     */
    public static String getIP() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // Interfaces and addresses are visited in the order the system reports them, and the
            // first IPv4 match is returned, which may be WiFi or mobile depending on that order.
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; for example, 3
        // dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
