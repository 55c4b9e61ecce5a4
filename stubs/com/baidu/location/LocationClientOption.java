// Stand-in for the Baidu location SDK (com.baidu.location, not served by Maven Central): options of LocationClient.
package com.baidu.location;

public class LocationClientOption {

    String coorType = "gcj02";
    int scanSpan = 0;
    boolean isNeedAddress = false;
    boolean openGps = false;

    /** 坐标系：gcj02（国测局）、bd09ll（百度经纬度）、wgs84（GPS 原始坐标） */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** 定位间隔（毫秒），小于 1000 只定位一次 */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /** 是否需要地址（城市）：本替身用系统的 Geocoder 解析城市，解析不了时为 null */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** 是否使用 GPS */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
