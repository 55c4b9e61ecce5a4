// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by Maven Central): initialize only remembers the
// application context, which BMapManager.getContext() hands back.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        BMapManager.context = context.getApplicationContext();
    }
}
