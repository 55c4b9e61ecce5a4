// Stand-in for OkGo 3 (com.lzy.okgo, not served by Maven Central): request callback.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    /** 在子线程把 okhttp 的应答转换成结果 */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** 主线程：请求成功（HTTP 2xx） */
    void onSuccess(Response<T> response);

    /** 主线程：网络失败、HTTP 非 2xx 或转换失败 */
    void onError(Response<T> response);
}
