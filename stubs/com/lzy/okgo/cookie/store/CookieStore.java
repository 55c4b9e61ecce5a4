// Stand-in for OkGo 3 (com.lzy.okgo, not served by Maven Central): where CookieJarImpl keeps cookies.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /** 保存应答带回的 cookie */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** 取出发往 url 的请求要带的、未过期的 cookie */
    List<Cookie> loadCookie(HttpUrl url);
}
