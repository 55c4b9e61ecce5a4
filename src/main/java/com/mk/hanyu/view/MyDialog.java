/*
 * Titleless dialog whose content is inflated from my_dialog_layout. Callers reach its controls
 * through getCustomView, and setTitle writes to the layout's own title view.
 */
package com.mk.hanyu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mk.hanyu.main.R;

/**
 * 选择维修人员的对话框：标题 + 下拉框(spinner_dialog) + 确定/取消按钮，内容由调用方通过 getCustomView 取控件
 */
public class MyDialog extends Dialog {

    private View customView;
    private TextView tvTitle;

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Requested before setContentView, as a window feature must be set before content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        customView = LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null);
        tvTitle = (TextView) customView.findViewById(R.id.tv_dialog_title);
        setContentView(customView);
    }

    public View getCustomView() {
        return customView;
    }

    /**
     * Overridden because the window title bar is turned off, so the title must go into the
     * layout's TextView.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }
}
