// Stand-in for OkGo 3 (com.lzy.okgo, not served by Maven Central): a POST request built fluently and sent with okhttp.
// Params go as an url-encoded form; with upFile the params and the file go as multipart/form-data.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    private final String url;
    private final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    private final HttpHeaders headers = new HttpHeaders();
    private File file;
    private Object tag;

    public PostRequest(String url) {
        this.url = url;
    }

    /** isReplace 缺省为 true：同名参数被替换；false 时追加一个同名值。值为 null 的参数不发送 */
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        if (value == null) {
            return this;
        }
        boolean replace = isReplace.length == 0 || isReplace[0];
        List<String> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return this;
    }

    public PostRequest<T> params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public PostRequest<T> params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public PostRequest<T> headers(HttpHeaders httpHeaders) {
        headers.headersMap.putAll(httpHeaders.headersMap);
        return this;
    }

    /** 请求的标记，OkGo.cancelTag(tag) 用它取消请求 */
    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** 上传文件：请求体改为 multipart，文件放在 "file" 字段 */
    public PostRequest<T> upFile(File file) {
        this.file = file;
        return this;
    }

    /**
     * 异步执行，回调在主线程。参数写成 Callback<?>，这样 OkGo.post(url)（T 推断为 Object）
     * 也能传入 StringCallback。
     */
    public void execute(Callback<?> callback) {
        // In this stub the callback only ever gets convertResponse, onSuccess and onError. OkGo 3
        // also calls onStart before the request is sent and onFinish after the result is
        // delivered.
        send(callback);
    }

    private <R> void send(final Callback<R> callback) {
        final Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url).post(buildBody()).tag(tag);
            for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, null, e);
            return;
        }
        enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), callback, OkGo.getInstance().getRetryCount());
    }

    private RequestBody buildBody() {
        if (file != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart("file", file.getName(), RequestBody.create(mediaType, file));
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                form.add(entry.getKey(), value);
            }
        }
        return form.build();
    }

    private <R> void enqueue(final Call call, final Callback<R> callback, final int retriesLeft) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) {
                    return;
                }
                // This stub retries any IOException, up to the client's retry count. OkGo 3
                // retries only on a socket timeout and reports every other failure at once.
                if (retriesLeft > 0) {
                    enqueue(c.clone(), callback, retriesLeft - 1);
                } else {
                    deliverError(callback, null, e);
                }
            }

            @Override
            public void onResponse(final Call c, okhttp3.Response raw) {
                try {
                    // This stub sends every non-2xx code to onError. OkGo 3 routes only 404 and
                    // codes from 500 up to onError, and passes other codes through
                    // convertResponse.
                    if (!raw.isSuccessful()) {
                        deliverError(callback, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
                        return;
                    }
                    final Response<R> response = Response.success(callback.convertResponse(raw), raw);
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!c.isCanceled()) {
                                callback.onSuccess(response);
                            }
                        }
                    });
                } catch (Throwable t) {
                    deliverError(callback, raw, t);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private <R> void deliverError(final Callback<R> callback, okhttp3.Response raw, Throwable e) {
        final Response<R> response = Response.error(raw, e);
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
            }
        });
    }
}
