/*
 * Joins the configured server address and a suffix into a request address, then in the constructor
 * passes it, with the result class and listener, to AsyncDataComment. When no server address is
 * configured, it only shows a toast asking the user to set network parameters.
 */
package com.mk.hanyu.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

/**
 * @desc: 带后缀的地址请求(不带参数)
 */
public class Net {
    private Activity activity;
    String connection;
    String url;
    Class clazz ;
    AsyncDataComment.DataCommentListener  listener;
    AsyncDataComment mAsyncDataComment;
    public Net(Activity activity, String suffix, Class clazz, AsyncDataComment.DataCommentListener listener){
        this.activity = activity;
        this.clazz = clazz;
        this.listener=listener;
        connection=new PublicConnection(activity).getConnection();
        url=connection+suffix;
        Log.i("Net: ",url);
        getData();
    }

    private void getData() {
        if(connection ==null){
            Toast.makeText(activity,"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else {
             mAsyncDataComment=new AsyncDataComment(activity,url,listener,clazz);
        }
    }

    /**
     * Returns null whenever getData did not create the request object.
     */
    public AsyncHttpClient  getAsyncHttpClient(){
        if(mAsyncDataComment!=null)
         return mAsyncDataComment.getAsyncHttpClient();
        return null;
    }
}
