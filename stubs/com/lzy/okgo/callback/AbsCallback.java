// Stand-in for OkGo 3 (com.lzy.okgo, not served by Maven Central): callback base with a default onError.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onError(Response<T> response) {
        Log.e("OkGo", "request failed, code " + response.code(), response.getException());
    }
}
