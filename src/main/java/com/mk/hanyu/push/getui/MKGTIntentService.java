/*
 * Receives Getui SDK callbacks and feeds them into the app. A new client id is saved to login
 * preferences, announced as a PushIDevent on EventBus, and reported to Push.onRegister, in that
 * order. A pass-through payload is decoded as UTF-8, wrapped in a Message with a fresh id from
 * Const, and handed to Push.onCustomMessage. Push may still drop it while push is paused.
 * Online-state changes are only logged.
 */
package com.mk.hanyu.push.getui;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.mk.hanyu.event.PushIDevent;
import com.mk.hanyu.push.Const;
import com.mk.hanyu.push.Message;
import com.mk.hanyu.push.Push;
import com.mk.hanyu.utils.preferences.LoginSharedPreferencesConfig;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

/**
 * 个推消息接收：clientid 保存并通知登录页，透传消息转给 Push
 */
public class MKGTIntentService extends GTIntentService {

    private static final String TAG = "MKGTIntentService";

    /**
     * 保存 clientid（登录时作为 cid 带给服务器），发 PushIDevent，并报给 Push
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> clientid = " + clientid);
        // Saved before the event is posted, so any subscriber reacting to PushIDevent can already
        // read the cid from preferences.
        new LoginSharedPreferencesConfig(context).setCid(clientid);
        EventBus.getDefault().post(new PushIDevent(clientid));
        Push.onRegister(context, clientid);
    }

    /**
     * 透传内容（UTF-8 JSON）包成 Message，分配通知栏编号后交给 Push
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A message without a payload is logged with its id and not forwarded at all.
        if (payload == null) {
            Log.e(TAG, "onReceiveMessageData -> 透传内容为空, messageId = " + msg.getMessageId());
            return;
        }
        Message message = new Message();
        try {
            message.setMessage(new String(payload, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Java requires UTF-8 on every platform, so this branch only satisfies the checked
            // exception. It decodes with the default charset.
            message.setMessage(new String(payload));
        }
        // Each message takes the next id from Const, so successive messages get distinct
        // notification slots.
        message.setNotifyID(Const.nextNotifyId());
        Push.onCustomMessage(context, message);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }
}
