/*
 * Shows a web page in a bound WebView, using the address passed in the launching intent's "url"
 * extra. afterInstanceView reads that extra and hands it to init, which turns on JavaScript and
 * DOM storage, turns off file and content access, and then loads the page. The activity finishes
 * itself whenever it stops.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

public class ResultZxingActivity extends BaseActivity {

    @BindView(R.id.result_zxing_web)
    WebView mWebView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_result_zxing;
    }

    @Override
    protected void afterInstanceView() {
        init(getIntent().getStringExtra("url"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(String url) {
        // 设置WebView支持JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAllowContentAccess(false);
        mWebView.loadUrl(url);
    }

    @Override
    protected void loadDataFirst() {
    }

    @Override
    protected void loadErrorData() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on every stop means the page is not kept when the user leaves this screen;
        // coming back needs a new launch with the url extra.
        this.finish();
    }
}
