/*
 * Activity that implements the WeChat SDK event handler. On creation it shows a short toast. It
 * logs each incoming request, and for each response it logs the error code and error string, then
 * toasts the string.
 */
package com.mk.hanyu.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This toast only confirms that the activity started. This method hands no intent to an
        // SDK handler.
        Toast.makeText(this, "jiuweixinhuidiao", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("WXEntryActivity", "==========baseReq:" + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("WXEntryActivity", "=========baseResp.errCode:" + baseResp.errCode);
        Log.d("WXEntryActivity", "=========baseResp.errStr:" + baseResp.errStr);
        Toast.makeText(this,baseResp.errStr, Toast.LENGTH_SHORT).show();
    }
}
