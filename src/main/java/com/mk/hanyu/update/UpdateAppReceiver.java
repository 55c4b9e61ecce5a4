/*
 * Handles two DownloadManager broadcasts. On completion, it compares the broadcast's download id
 * with the one DownloadAppUtils saved, removes the saved id, asks DownloadManager for the file's
 * URI and starts the package installer on it. On a notification click, it opens the system
 * downloads list. The receiver's context is not an activity, so each started intent carries
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.mk.hanyu.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * 安装包下载完成时打开安装界面；点下载通知时打开系统下载列表
 */
public class UpdateAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // -1 marks a broadcast without an id, and it is also the preference default; the id ==
            // -1 test below keeps a missing extra from matching a missing stored id.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            SharedPreferences preferences = context.getSharedPreferences(DownloadAppUtils.PREFS_NAME, Context.MODE_PRIVATE);
            // 只处理 DownloadAppUtils 发起的那次下载，处理后清掉编号，同一广播不会装两次
            if (id == -1 || id != preferences.getLong(DownloadAppUtils.KEY_DOWNLOAD_ID, -1)) {
                return;
            }
            preferences.edit().remove(DownloadAppUtils.KEY_DOWNLOAD_ID).commit();
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The saved id was removed before this lookup, so a download that produced no file is
            // not matched again by any later broadcast.
            Uri apkUri = manager.getUriForDownloadedFile(id);
            if (apkUri == null) {
                // 下载失败
                return;
            }
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // The read-permission flag lets the installer open the URI that DownloadManager handed
            // out, which it could not read otherwise.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            Intent downloads = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            downloads.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(downloads);
        }
    }
}
