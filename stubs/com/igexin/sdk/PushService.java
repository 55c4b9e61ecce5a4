// Stand-in for the Getui SDK (com.igexin, not served by Maven Central): base of the app's GTPushService.
// The push connection is not rebuilt, so the service does no work and cannot be bound.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
