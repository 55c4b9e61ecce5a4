// Stand-in for JPush (cn.jpush.android, not served by Maven Central): the service the app subclasses.
// The push connection is not rebuilt, so the service does no work and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
