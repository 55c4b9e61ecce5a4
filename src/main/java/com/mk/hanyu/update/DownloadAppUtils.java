/*
 * Queues an APK download with the system DownloadManager into the public Downloads directory and
 * stores the returned download id in the "update" preferences. UpdateAppReceiver reads that id
 * when the completion broadcast arrives, so PREFS_NAME and KEY_DOWNLOAD_ID are shared by both
 * classes and must match.
 */
package com.mk.hanyu.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.mk.hanyu.main.MKApplication;

/**
 * 新版本安装包下载：交给系统 DownloadManager，下载完成后由 UpdateAppReceiver 安装
 */
public class DownloadAppUtils {

    static final String PREFS_NAME = "update";
    static final String KEY_DOWNLOAD_ID = "downloadId";

    /**
     * 下载安装包到公共下载目录，通知栏显示进度与完成
     *
     * @param url      安装包地址
     * @param fileName 保存的文件名
     * @param title    通知栏标题
     */
    public static void downloadForAutoInstall(String url, String fileName, String title) {
        Context context = MKApplication.application;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id is stored with commit, a synchronous write, so it is saved before a quick
        // completion broadcast reads it; a later call overwrites it, so only the newest download
        // is matched.
        long downloadId = manager.enqueue(request);
        // 记下下载编号，完成广播到达时据此认出是本应用的安装包
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(KEY_DOWNLOAD_ID, downloadId)
                .commit();
    }
}
