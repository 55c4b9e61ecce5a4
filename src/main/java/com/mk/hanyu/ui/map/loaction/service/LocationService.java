/*
 * Wraps a single Baidu LocationClient that is created with the default options. Callers register a
 * BDLocationListener, call start, and call stop once they have a result. start and stop check
 * isStarted under objLock, so repeated calls neither restart a running client nor stop one twice.
 * setLocationOption stops a running client before swapping options, and getOption reports the
 * swapped-in options or, if none were set, the defaults.
 */
package com.mk.hanyu.ui.map.loaction.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位封装：应用里只建一个（MKApplication），各界面注册自己的监听后 start，收到结果后 stop。
 */
public class LocationService {

    private LocationClient client;
    private LocationClientOption defaultOption;
    private LocationClientOption option;
    /**
     * This lock guards creation, start and stop only. Registering, unregistering and changing
     * options run without it.
     */
    private final Object objLock = new Object();

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            client = new LocationClient(locationContext);
            // The defaults stay in force until setLocationOption replaces them. They are built
            // once and cached in defaultOption.
            client.setLocOption(getDefaultLocationClientOption());
        }
    }

    /**
     * 注册定位结果监听
     */
    public void registerListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    /**
     * 注销定位结果监听
     */
    public void unregisterListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * 换定位参数：正在定位时先停下，下次 start 按新参数定位
     */
    public void setLocationOption(LocationClientOption option) {
        if (client.isStarted()) {
            client.stop();
        }
        // Stored so that getOption can report it.
        this.option = option;
        client.setLocOption(option);
    }

    /**
     * 默认参数：百度经纬度坐标（bd09ll），每 3 秒定位一次，需要地址，打开 GPS
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(3000);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setOpenGps(true);
        }
        return defaultOption;
    }

    /**
     * 当前参数：setLocationOption 设过的，没设过时为默认参数
     */
    public LocationClientOption getOption() {
        // Before any call to setLocationOption this returns the cached default object itself, so
        // changes made to it also change the defaults.
        return option != null ? option : getDefaultLocationClientOption();
    }

    public void start() {
        synchronized (objLock) {
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }
}
