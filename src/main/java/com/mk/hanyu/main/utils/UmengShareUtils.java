// Stand-in for the app's Umeng share helper (the Umeng social SDK is not served by Maven Central): shares
// through Android's own ACTION_SEND chooser instead of the Umeng share board.
package com.mk.hanyu.main.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 分享：文字内容，后附图片地址与链接（有的话），用系统分享选择框发出
 */
public class UmengShareUtils {

    private final Activity activity;
    private final String content;
    private final String imageUrl;
    private final String url;

    /**
     * @param content  分享文字
     * @param imageUrl 图片地址，可为空
     * @param url      链接，可为空
     */
    public UmengShareUtils(Activity activity, String content, String imageUrl, String url) {
        this.activity = activity;
        this.content = content;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public void share() {
        StringBuilder text = new StringBuilder(content == null ? "" : content);
        if (!TextUtils.isEmpty(imageUrl)) {
            text.append('\n').append(imageUrl);
        }
        if (!TextUtils.isEmpty(url)) {
            text.append('\n').append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * 友盟授权回调（onActivityResult）的交接处；系统分享不返回结果，无事可做
     */
    public void authSSO(int requestCode, int resultCode, Intent data) {
    }
}
