/*
 * Handles push-service callbacks. On registration it sets the stored cid as the push alias. Custom
 * JSON messages become custom-layout notifications, filtered by login, target user and module
 * permission. Notification clicks are routed to a screen chosen by a "WY" field in the message
 * extras. State is shared only through the "setting" SharedPreferences (uname, ifclient, login
 * fields) and an ACache module list keyed by user name and role code. A custom message flows
 * onCustomMessage → dealPushPower → checkUserPower → customNotification, while a "reLogin" message
 * without the notification flag clears stored login fields and posts a LoginStatusChangeEvent
 * instead.
 */
package com.mk.hanyu.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.mk.hanyu.entity.PushMsg;
import com.mk.hanyu.event.LoginStatusChangeEvent;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.activity.PassMsgActivity;
import com.mk.hanyu.ui.fuctionModel.admin.provisionalPass.ProvisionalPassBAActivity;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoActivity;
import com.mk.hanyu.ui.fuctionModel.user.huodong.HuoDongActivity;
import com.mk.hanyu.utils.ACache;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.preferences.LoginSharedPreferencesConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:处理自定义消息
 */

public class PushMsgDealService implements PushInterface {

    @Override
    public void onRegister(final Context context, String registerID) {
        LogUtil.e("onRegister", registerID);
        LoginSharedPreferencesConfig mConfig = new LoginSharedPreferencesConfig(context);
        // The alias passed to Push.setAlias is the cid read from LoginSharedPreferencesConfig at
        // the moment the register id arrives; onAlias below only logs the result.
        Push.setAlias(context, mConfig.getCid());
    }

    @Override
    public void onUnRegister(Context context) {
        LogUtil.e("onUnRegister", "----------------------------------");
    }

    @Override
    public void onPaused(Context context) {
        LogUtil.e("onPaused", "--------------------------------------------");
    }

    @Override
    public void onResume(Context context) {
        LogUtil.e("onResume", "--------------------------------------------");
    }

    @Override
    public void onMessage(Context context, Message message) {
        // Pass-through messages are only logged; messages with custom content are handled in
        // onCustomMessage.
        LogUtil.e("onMessage", message.toString());
    }

    private void delete(Context context) {
        // Removes the login and address fields from the "setting" preferences and leaves any other
        // keys in place. commit writes synchronously, so the fields are already gone when
        // dealPushPower posts its event.
        SharedPreferences sp = context.getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editSp = sp.edit();
        editSp.remove("item");
        editSp.remove("build");
        editSp.remove("danyuan");
        editSp.remove("floor");
        editSp.remove("roomid");
        editSp.remove("rno");
        editSp.remove("name");
        editSp.remove("uname");
        editSp.remove("password");
        editSp.remove("telephone");
        editSp.remove("areaid");
        editSp.remove("uid");
        editSp.remove("ifclient");
        editSp.remove("channelId");
        editSp.commit();
    }

    @Override
    public void onCustomMessage(final Context context, Message message) {
        LogUtil.e("onCustomMessage", message.toString());
        Gson gson = new Gson();
        PushMsg pushmsg = null;
        // Malformed JSON leaves pushmsg null, so after the log line the message is dropped without
        // further action.
        try {
            pushmsg = gson.fromJson(message.getMessage(), PushMsg.class);
        } catch (Exception e) {
            LogUtil.e("onCustomMessage", "数据解析异常");
        }
        if (pushmsg != null) {
            LoginSharedPreferencesConfig mConfig = new LoginSharedPreferencesConfig(context);
            // While logged out, every custom message is ignored, including reLogin.
            if (mConfig.isLogin()) {
                // Activity and notice messages with an empty uname go to any logged-in user;
                // anything else must carry exactly the stored uname. For example, a pinformation
                // message with uname "" passes only if no uname is stored, because getString then
                // returns the default "".
                if (TextUtils.isEmpty(pushmsg.getUname()) && (pushmsg.getWy().equals("activity") || pushmsg.getWy().equals("notice"))) {
                    dealPushPower(context, message, pushmsg);
                } else {
                    SharedPreferences sp = context.getSharedPreferences("setting",
                            Context.MODE_PRIVATE);
                    String uname = sp.getString("uname", "");
                    if (uname.equals(pushmsg.getUname())) {
                        dealPushPower(context, message, pushmsg);
                    } else {
                        LogUtil.e("onCustomMessage", "用户不对应  过期数据");
                    }
                }
            } else {
                LogUtil.e("onCustomMessage", "没有登录");
            }
        }
    }

    private void dealPushPower(Context context, Message message, PushMsg pushmsg) {

        // Only a notification flag of exactly "Y" can raise a notification; any other value falls
        // through to the reLogin check.
        if ("Y".equals(pushmsg.getNotification())) {
            ACache mCache = ACache.get(context);
            // 1：业主    2：管理员   3：             4：维修员       5：保安         6：商家
            int userPower = checkUserPower(context);
            // Code 0 means the stored ifclient matched none of the known role strings, so no
            // notification is built.
            if (userPower == 0) {
                LogUtil.e("push 权限", "登录用户没有功能权限");
            } else {
                SharedPreferences sp = context.getSharedPreferences("setting",
                        Context.MODE_PRIVATE);
                String uname = sp.getString("uname", "");

                // For example, uname "abc" with role code 1 gives "abc_models_1_appModelList". If
                // no list is cached under that key, every notification for this user is
                // suppressed.
                String cacheKey = uname + "_" + "models" + "_" + userPower + "_" + "appModelList";

                ArrayList<String> appModelListlocal = (ArrayList<String>) mCache.getAsObject(cacheKey);
                if (appModelListlocal != null) {
                    // Each known type needs its module id in the cached list: application 25,
                    // notice 1, pinformation 26, activity 5. Any other type is shown without a
                    // module check.
                    if (pushmsg.getWy().equals("application")) {
                        if (appModelListlocal.contains("25")) {
                            customNotification(context, pushmsg, message.getNotifyID());
                        }
                    } else if (pushmsg.getWy().equals("notice")) {
                        if (appModelListlocal.contains("1")) {
                            customNotification(context, pushmsg, message.getNotifyID());
                        }
                    } else if (pushmsg.getWy().equals("pinformation")) {
                        if (appModelListlocal.contains("26")) {
                            customNotification(context, pushmsg, message.getNotifyID());
                        }
                    } else if (pushmsg.getWy().equals("activity")) {
                        if (appModelListlocal.contains("5")) {
                            customNotification(context, pushmsg, message.getNotifyID());
                        }
                    } else {
                        customNotification(context, pushmsg, message.getNotifyID());
                    }
                }
            }
        } else {
            // Clears the stored login fields before posting, so event subscribers already see the
            // logged-out preferences, along with the message title and content.
            if (pushmsg.getWy().equals("reLogin")) {
                delete(context);
                EventBus.getDefault().post(new LoginStatusChangeEvent(true, pushmsg.getTitle(), pushmsg.getContent()));
            }
        }

    }

    /**
     * @param context
     * @return 1：业主    2：管理员   4：维修员       5：保安         6：商家      0 为无权限
     */
    private int checkUserPower(Context context) {
        SharedPreferences sp = context.getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        // An absent ifclient reads as "" and reaches the default branch, giving 0. Role code 3 is
        // never produced by this switch.
        String ifClient = sp.getString("ifclient", "");
        int power = 1;
        switch (ifClient) {
            case "业主":
                power = 1;
                break;
            case "管理者":
                power = 2;
                break;
            case "维修员":
                power = 4;
                break;
            case "保安":
                power = 5;
                break;
            case "商户":
                power = 6;
                break;
            default:
                power = 0;
        }
        return power;
    }

    // 构建自定义view的Notification的方法
    private void customNotification(Context context, PushMsg pushmsg, int notify_id) {

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        // 创建自定义RemoteView内容，并设置显示的参数
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);

        long ms = System.currentTimeMillis();
        // The layout's time text is the device-local hour and minute when the notification is
        // built, for example 14:05, independent of setWhen.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String hms = formatter.format(ms);

        contentView.setTextViewText(R.id.tv_title, pushmsg.getTitle());
        contentView.setTextViewText(R.id.tv_content, pushmsg.getContent());
        contentView.setTextViewText(R.id.tv_time, hms);

        // DEFAULT_ALL turns on the default sound, vibration and lights, and auto-cancel removes
        // the notification once it is tapped.
        mBuilder.setAutoCancel(true)//点击后消失
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.push_mini)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.push_jx))
                .setTicker(pushmsg.getContent())
                .setDefaults(Notification.DEFAULT_ALL)
                .setCustomContentView(contentView);

        Intent resultIntent = new Intent();
        Class sourceActivityClass;
        // The target screen uses the same wy types as the permission check in dealPushPower; any
        // unknown type opens HomeActivity.
        if (pushmsg.getWy().equals("application")) {
            sourceActivityClass = ProvisionalPassBAActivity.class;
        } else if (pushmsg.getWy().equals("notice")) {
            sourceActivityClass = GongGaoActivity.class;
        } else if (pushmsg.getWy().equals("pinformation")) {
            sourceActivityClass = WeiXiuActivity.class;
        } else if (pushmsg.getWy().equals("activity")) {
            sourceActivityClass = HuoDongActivity.class;
        } else {
            sourceActivityClass = HomeActivity.class;
        }
        resultIntent.setClass(context, sourceActivityClass);
        // A unique action per build makes each Intent distinct for PendingIntent matching. Without
        // it, FLAG_UPDATE_CURRENT with request code 0 would rewrite the extras of an earlier
        // pending notification.
        resultIntent.setAction(String.valueOf(System.currentTimeMillis()));// 防止消息从新定义
        if (sourceActivityClass == ProvisionalPassBAActivity.class) {
            // The "who" extra of 3 is added only when the target is ProvisionalPassBAActivity.
            resultIntent.putExtra("who", 3);
        }
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This ensures that navigating backward from the Activity leads out of
        // your app to the Home screen.

        // TaskStackBuilder 创建一个合成后退栈的通知
        TaskStackBuilder stackBulider = TaskStackBuilder.create(context);
        // Adds the back stack for the Intent (but not the Intent itself)
        stackBulider.addParentStack(sourceActivityClass);
        // Adds the Intent that starts the Activity to the top of the stack
        stackBulider.addNextIntent(resultIntent);
        // Request code 0 is shared by all these PendingIntents; they stay separate only through
        // the unique action set above.
        PendingIntent pendingIntent = stackBulider.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // 点击的意图ACTION是跳转到Intent
        mBuilder.setContentIntent(pendingIntent);
        Notification notification = mBuilder.build();
        // The id comes from the push Message, so a later message with the same notify id replaces
        // the shown notification instead of adding another.
        mNotificationManager.notify(notify_id, notification);
    }

    @Override
    public void onMessageClicked(Context context, Message message) {
        LogUtil.e("onMessageClicked", message.toString());
        dealPushClick(context, message);
    }

    private void dealPushClick(Context context, Message message) {

        // Click routing reads the message's extra JSON, not the PushMsg body, and needs a
        // non-empty "WY" string; an absent or null WY starts nothing.
        if (!TextUtils.isEmpty(message.getExtra())) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(message.getExtra());
                Log.e("onNotificationClicked: ", customJson.toString());
                String myvalue = null;

                if (!customJson.isNull("WY")) {
                    myvalue = customJson.getString("WY");
                }
                if (!TextUtils.isEmpty(myvalue)) {
                    //跳转首页
                    Intent intent = new Intent();
                    // HomeActivity is started first for every non-empty WY, and a matching type
                    // then opens its screen on top; an unknown WY leaves the user on HomeActivity.
                    intent.setClass(context.getApplicationContext(), HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                    if (myvalue.equals("notice")) {
                        //跳转公告
                        Intent intent2 = new Intent();
                        intent2.setClass(context.getApplicationContext(), GongGaoActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent2);
                    } else if (myvalue.equals("pinformation")) {
                        //跳转维修
                        SharedPreferences sp = context.getSharedPreferences("setting",
                                Context.MODE_PRIVATE);
                        // The repair screen opens only for the stored role "维修员"; any other role
                        // stays on HomeActivity and only logs an error.
                        String ifClient = sp.getString("ifclient", "");
                        if (!TextUtils.isEmpty(ifClient) && ifClient.equals("维修员")) {
                            Intent intent2 = new Intent();
                            intent2.setClass(context.getApplicationContext(), WeiXiuActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.getApplicationContext().startActivity(intent2);
                        } else {
                            Log.e("onNotificationClicked: ", "state_error");
                        }
                    } else if (myvalue.equals("application")) {
                        // getInt runs before the role check, so a missing or non-numeric "id"
                        // throws a JSONException, caught below, after HomeActivity has already
                        // been started.
                        int id =customJson.getInt("id");

                        //进入 通行备案页面
                        SharedPreferences sp = context.getSharedPreferences("setting",
                                Context.MODE_PRIVATE);
                        String ifClient = sp.getString("ifclient", "");
                        if (!TextUtils.isEmpty(ifClient) && ifClient.equals("保安")) {
                            Intent intent2 = new Intent();
                            // The request id is passed as "appid" to PassMsgActivity, a different
                            // screen from the one a built notification opens for application
                            // messages.
                            intent2.setClass(context.getApplicationContext(), PassMsgActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.putExtra("appid",id);
                            context.getApplicationContext().startActivity(intent2);
                        } else {
                            Log.e("onNotificationClicked:", " state_error");
                        }
                    } else if (myvalue.equals("activity")) {
                        //进入 活动页面
                        SharedPreferences sp = context.getSharedPreferences("setting",
                                Context.MODE_PRIVATE);
                        String ifClient = sp.getString("ifclient", "");
                        // The activity screen is opened only for the stored role "业主".
                        if (!TextUtils.isEmpty(ifClient) && ifClient.equals("业主")) {
                            Intent intent2 = new Intent();
                            intent2.setClass(context.getApplicationContext(), HuoDongActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.getApplicationContext().startActivity(intent2);
                        } else {
                            Log.e("onNotificationClicked:", " state_error");
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSON error only prints a stack trace; any activity started before the failure
                // stays open.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAlias(Context context, String alias) {
        // Only logs the alias the push service confirms; nothing is stored.
        LogUtil.e("onAlias", alias);
    }
}
