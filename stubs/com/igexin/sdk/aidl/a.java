// Stand-in for a Getui SDK internal (com.igexin, not served by Maven Central), only so that the copied
// com.igexin.push.e.g compiles: the remote side of a bound push service.
package com.igexin.sdk.aidl;

import android.os.IBinder;

public class a {

    public final IBinder binder;

    private a(IBinder binder) {
        this.binder = binder;
    }

    /** 把绑定得到的 IBinder 包成远程接口 */
    public static a a(IBinder binder) {
        return new a(binder);
    }
}
