/*
 * Titleless dialog whose content is inflated from word_loading_dialog_layout; callers reach its
 * controls through getCustomView and update them themselves.
 */
package com.mk.hanyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.mk.hanyu.main.R;

/**
 * 下载公告附件时的进度对话框：进度条(pb_loading_word)、进度数字(tv_loading_num)、退出按钮(bt_exit_word)
 */
public class WordLoadingDialog extends Dialog {

    private View customView;

    public WordLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Requested before setContentView, as a window feature must be set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        customView = LayoutInflater.from(context).inflate(R.layout.word_loading_dialog_layout, null);
        setContentView(customView);
    }

    public View getCustomView() {
        return customView;
    }
}
