/*
 * Follows the same flow as Net but adds request parameters. The constructor stores the parameters
 * and checks that a server address is configured. If one is, it passes the address, listener,
 * result class and params to AsyncDataCommentAndParams; otherwise it shows a toast.
 */
package com.mk.hanyu.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

/**
 * @desc: 带后缀的地址请求(带参数)
 */
public class NetWithParams {
    private Activity activity;
    String connection;
    String url;
    Class aClass ;
    RequestParams params;
    AsyncDataCommentAndParams mAsyncDataCommentAndParams;
    AsyncDataCommentAndParams.DataCommentParamsListener  listener;
    public NetWithParams(Activity activity, String suffix, RequestParams params, Class aClass, AsyncDataCommentAndParams.DataCommentParamsListener listener){
        this.activity = activity;
        this.params = params;
        this.aClass = aClass;
        this.listener=listener;
        connection=new PublicConnection(activity).getConnection();
        // Unlike Net, the suffix is used as the whole address and connection is only tested for
        // null, so callers must pass a complete address.
        url=suffix;
        Log.i("Net: ",url);
        getData();
    }

    private void getData() {
        if(connection ==null){
            Toast.makeText(activity,"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else {
            mAsyncDataCommentAndParams=new AsyncDataCommentAndParams(activity,url ,listener,aClass, params);
        }
    }

    /**
     * Returns null when no server address was configured.
     */
    public AsyncHttpClient  getAsyncHttpClient(){
        if(mAsyncDataCommentAndParams!=null)
            return mAsyncDataCommentAndParams.getAsyncHttpClient();
        return null;
    }
}
