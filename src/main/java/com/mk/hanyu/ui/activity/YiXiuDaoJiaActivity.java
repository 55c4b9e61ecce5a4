/*
 * Shows web content in a WebView that keeps link navigation inside the view. The back key steps
 * back through the page history before it leaves the activity.
 */
package com.mk.hanyu.ui.activity;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

public class YiXiuDaoJiaActivity extends BaseActivity {

    @BindView(R.id.yixiudaojia_web)
    WebView mWebView;

    @Override
    protected int getLayoutResID() {
        return R.layout.yixiudaojia_activity;
    }

    @Override
    protected void afterInstanceView() {
        // Returning false lets the WebView itself load each clicked URL instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                return false;
            }
        });
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both branches by returning true; other keys return false without
        // calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) { // 表示按返回键
                mWebView.goBack(); // 后退
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

}
