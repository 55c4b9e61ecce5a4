/*
 * Carries a single NetType value, given at construction and replaceable afterwards through the
 * setter.
 */
package com.mk.hanyu.event;

import com.mk.hanyu.ui.enums.NetType;

public class NetStatusChangeEvent {
    private NetType netType;

    public NetStatusChangeEvent(NetType type) {
        this.netType = type;
    }

    public NetType getNetType() {
        return netType;
    }

    public void setNetType(NetType netType) {
        this.netType = netType;
    }
}
