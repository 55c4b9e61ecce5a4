/*
 * Builds a loading dialog entirely in code. A vertical LinearLayout with a rounded, translucent
 * black background holds a spinner and a white label, all sized in dp through the activity's
 * display metrics. Each showLoadDialog call creates and shows a new Dialog, so callers must keep
 * the one they receive and dismiss it themselves.
 */
package com.mk.hanyu.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：圆形进度条加“加载中...”，点外部不消失，返回键可取消
 */
public class LoadingProgressDialog {

    private Activity activity;

    public LoadingProgressDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * 创建并显示对话框
     *
     * @return 已显示的对话框，调用方负责 dismiss
     */
    public Dialog showLoadDialog() {
        int padding = dp(20);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The leading CC is the alpha byte of an ARGB color, so the panel is partly see-through
        // black.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(8));
        content.setBackgroundDrawable(background);

        ProgressBar progressBar = new ProgressBar(activity);
        content.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        TextView message = new TextView(activity);
        message.setText("加载中...");
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(10);
        content.addView(message, textParams);

        Dialog dialog = new Dialog(activity);
        // requestWindowFeature must be called before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // The window's own background is made transparent so that only the rounded panel shows,
        // without the default dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back still cancels, because setCancelable is left at its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Converts dp to pixels with the current density, truncating the result; for example, 20 dp at
     * density 2.0 gives 40 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
