// Stand-in for OkGo 3 (com.lzy.okgo, not served by Maven Central): cache modes; only NO_CACHE is used.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** 不使用缓存，每次都请求网络 */
    NO_CACHE
}
