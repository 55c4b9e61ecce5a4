/*
 * Maps the active network reported by ConnectivityManager, obtained through the application
 * context, to a NetType.
 */
package com.mk.hanyu.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.ui.enums.NetType;

/**
 * 网络状态工具
 */
public class NetUtils {

    /**
     * 当前网络状态：WIFI、移动数据，或没有可用连接时 NET_ERROR
     */
    public static NetType getNetState() {
        ConnectivityManager manager = (ConnectivityManager) MKApplication.application
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as NET_ERROR.
        if (info == null || !info.isConnected()) {
            return NetType.NET_ERROR;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.NET_WIFI;
        }
        // Every connected network that is not WiFi, including Ethernet or Bluetooth, is reported
        // as NET_MOBILE.
        return NetType.NET_MOBILE;
    }
}
