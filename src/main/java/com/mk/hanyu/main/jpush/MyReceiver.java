/*
 * Receives JPush broadcasts and acts on the intent action. A custom message is parsed to a
 * JPushBean; if its alert title is 强制退出 (force quit), a LoginStatusChangeEvent is posted on
 * EventBus. A received notification has its title and alert text saved to the "msg" preferences,
 * which MyPushActivity reads. An opened notification starts MyPushActivity with the same extras.
 * Other actions are only logged, and any exception inside onReceive is caught and logged, so a bad
 * payload does not escape the receiver.
 */
package com.mk.hanyu.main.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.helper.Logger;

import com.google.gson.Gson;
import com.mk.hanyu.bean.JPushBean;
import com.mk.hanyu.event.LoginStatusChangeEvent;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.d(TAG, "==========onReceive");
            Bundle bundle = intent.getExtras();
            // printBundle is evaluated before the action is checked; an intent with no extras
            // makes it throw, and the broadcast goes straight to the catch block.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                Log.d(TAG, "==========ACTION_REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                // The extras must be JSON holding a string under "message extras key" that is
                // itself JSON for JPushBean; a missing key throws JSONException, which is caught
                // below.
                JSONObject jsonObject = new JSONObject(extras);
                String message_extras_key = jsonObject.getString("message extras key");
                    Gson gson = new Gson();
                JPushBean jPushBean = gson.fromJson(message_extras_key, JPushBean.class);
                // Only an exact title match posts the event, which carries true plus the alert
                // title and subtitle; a null alert throws and is caught below.
                if ("强制退出".equals(jPushBean.getAlert().getTitle())){
                    EventBus.getDefault().post(new LoginStatusChangeEvent(true,jPushBean.getAlert().getTitle(),jPushBean.getAlert().getSubtitle()));
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                String message = bundle.getString("cn.jpush.android.ALERT");
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // Each new notification overwrites the previous title and message, so only the
                // latest one is kept.
                SharedPreferences sp = context.getSharedPreferences("msg", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("message",message);
                edit.putString("title",title);

                // commit writes synchronously, so the values are stored before this broadcast
                // returns.
                edit.commit();

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                Intent i = new Intent(context, MyPushActivity.class);
                // The whole bundle is forwarded so MyPushActivity can read cn.jpush.android.EXTRA
                // from its own intent.
                i.putExtras(bundle);
                // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP
                // removes any activities above an existing MyPushActivity in that task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
                Log.d(TAG, "==========ACTION_RICHPUSH_CALLBACK");
            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
                Log.d(TAG, "==========ACTION_CONNECTION_CHANGE");
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            // Only the exception message is logged; the broadcast is otherwise ignored.
            Log.d(TAG, "==========Exception" + e.getMessage());
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds a log string with one line per extra. The notification id and connection flag use
        // their typed getters. The EXTRA JSON is expanded to one line per top-level field, e.g.
        // {"a":1,"b":"x"} gives [a - 1] and [b - x].
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA is logged and skipped, so no line is added for it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON adds no lines for EXTRA, but any keys appended before the
                    // parse failed stay in the output.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key falls back to the untyped get, printed through string
                // concatenation.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

}
