// Stand-in for a Getui SDK internal (com.igexin, not served by Maven Central), only so that the copied
// com.igexin.push.e.g compiles: one bound connection (remote interface, client package, id, listener).
package com.igexin.push.e;

public class b {

    /** 连接建立/网络连通时通知的对象 */
    public interface Listener {
        int onASNLConnected(com.igexin.sdk.aidl.a remote, String packageName, String key, long time);

        void onASNLNetworkConnected();
    }

    private final String packageName;
    private final String id;
    private final Listener listener;
    private com.igexin.sdk.aidl.a remote;

    public b(String packageName, String id, Listener listener) {
        this.packageName = packageName;
        this.id = id;
        this.listener = listener;
    }

    public void a(com.igexin.sdk.aidl.a remote) {
        this.remote = remote;
    }

    public com.igexin.sdk.aidl.a a() {
        return remote;
    }

    public String b() {
        return packageName;
    }

    public Listener c() {
        return listener;
    }

    public String e() {
        return id;
    }
}
