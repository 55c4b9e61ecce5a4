/*
 * Shows the privacy statement in a WebView, loading it from the server address held in the
 * inherited connection string.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

/**
 * 隐私协议
 */

public class XyActivity extends BaseActivity{
	private WebView webView;
	@Override
	protected int getLayoutResID() {
		return R.layout.xy_activity;
	}

	@SuppressLint("SetJavaScriptEnabled") @Override
	protected void afterInstanceView() {
		webView=(WebView) this.findViewById(R.id.xy_web);
		// Scripts and DOM storage are switched on so the loaded page can run its JavaScript and
		// use web storage.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.loadUrl(connection + "/APPWY/resource/html/PrivacyStatement.html");
	}

	@Override
	protected void loadDataFirst() {

	}

	@Override
	protected void loadErrorData() {

	}
}
