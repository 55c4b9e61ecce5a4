package com.mk.hanyu.ui.callback;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 定位监听事件
 */

public interface LocationListener extends BDLocationListener {
    /**
     * 收到定位结果
     * @param location 定位结果
     */
    @Override
    void onReceiveLocation(final BDLocation location);
}
