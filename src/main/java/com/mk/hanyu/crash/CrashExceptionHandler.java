/*
 * Serves as an uncaught-exception handler. It writes one text report per crash, then passes the
 * same thread and throwable to the handler that was the default when this object was constructed.
 * The report goes to a timestamped file under the external storage root. Any Exception while
 * writing is logged and swallowed, so the forward still runs.
 */
package com.mk.hanyu.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：把崩溃报告（时间、应用版本、设备、堆栈）写到 外部存储/主目录/崩溃目录 下，
 * 再交给原来的默认处理器（由它结束进程）。
 */
public class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashExceptionHandler";

    private final Context context;
    private final String mainFolder;
    private final String crashFolder;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * @param mainFolder  外部存储下的应用主目录名
     * @param crashFolder 主目录下存放崩溃报告的目录名
     */
    public CrashExceptionHandler(Context context, String mainFolder, String crashFolder) {
        // The application context is kept so that a passed-in Activity is not held for the life of
        // the process.
        this.context = context.getApplicationContext();
        this.mainFolder = mainFolder;
        this.crashFolder = crashFolder;
        // Captured at construction and possibly null; in that case nothing is forwarded after the
        // report.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Catching Exception keeps a write failure from stopping the forward below; an Error
        // thrown while writing is not caught.
        try {
            saveCrashReport(thread, ex);
        } catch (Exception e) {
            Log.e(TAG, "崩溃报告写入失败", e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashReport(Thread thread, Throwable ex) throws IOException {
        // When storage is not mounted, the trace is only logged and no file is made.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Log.e(TAG, "外部存储不可用, 崩溃报告未保存", ex);
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), mainFolder + File.separator + crashFolder);
        // mkdirs creates both folder levels. Checking exists first stops its false return for an
        // already present directory from being taken as a failure.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录: " + dir.getAbsolutePath());
        }
        Date now = new Date();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now);
        // The file name has one-second resolution, and FileOutputStream truncates an existing
        // file, so a second report in the same second replaces the first.
        File file = new File(dir, "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(now) + ".log");

        StringBuilder report = new StringBuilder();
        report.append("time: ").append(time).append('\n');
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            report.append("versionName: ").append(info.versionName).append('\n');
            report.append("versionCode: ").append(info.versionCode).append('\n');
        } catch (PackageManager.NameNotFoundException e) {
            report.append("version: unknown\n");
        }
        report.append("brand: ").append(Build.BRAND).append('\n');
        report.append("model: ").append(Build.MODEL).append('\n');
        report.append("android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        report.append("thread: ").append(thread.getName()).append('\n');
        StringWriter stack = new StringWriter();
        ex.printStackTrace(new PrintWriter(stack));
        report.append('\n').append(stack.toString());

        // finally closes the stream even when write throws; that exception still propagates to
        // uncaughtException, which logs it.
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(report.toString().getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }
}
