// Stand-in for the Getui SDK (com.igexin, not served by Maven Central): base of the app's MKGTIntentService.
// Subclasses receive the client id, pass-through messages and the online state through the callbacks below;
// the push connection is not rebuilt, so nothing delivers them in this build.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    /** 拿到个推分配的 clientid */
    public abstract void onReceiveClientId(Context context, String clientid);

    /** 透传消息到达 */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    /** 与推送服务器的连接状态变化 */
    public abstract void onReceiveOnlineState(Context context, boolean online);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
