/*
 * Handles a bound service connecting and disconnecting, acting only while the manager's b field
 * equals d_2.active. On connect, the binder is passed through com.igexin.sdk.aidl.a.a and given to
 * the connection object, which is then stored in the manager's g_2 map under key. That entry is
 * removed again if onASNLConnected returns -1 or any step throws. On disconnect the entry is
 * removed, and each string in the list the manager's a returns for conn.e() is cleared from h_2.
 */
package com.igexin.push.e;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.igexin.push.core.d_2;
import com.igexin.push.d.c.n;

import java.util.List;

class g implements ServiceConnection {
    final c c_3;
    final b a_3;
    final String b;

    g(c manager, b connection, String key) {
        this.c_3 = manager;
        this.a_3 = connection;
        this.b = key;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
        if (this.c_3.b == d_2.active) {
            try {
                this.a_3.a(com.igexin.sdk.aidl.a.a(service));
                this.c_3.g_2.put(this.b, this.a_3);
                if (this.a_3.c().onASNLConnected(this.a_3.a(), this.a_3.b(), this.b, 0L) == -1) {
                    this.c_3.g_2.remove(this.b);
                } else if (com.igexin.push.core.g.l) {
                    this.a_3.c().onASNLNetworkConnected();
                }
            } catch (Exception e) {
                this.c_3.g_2.remove(this.b);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (this.c_3.b == d_2.active) {
            b conn = (b) this.c_3.g_2.get(this.b);
            // No map entry means the connection never registered or was already dropped, so there
            // is nothing to clean up.
            if (conn == null) {
                return;
            }
            this.c_3.g_2.remove(this.b);
            List<String> seqList = this.c_3.a(conn.e());
            if (seqList.size() != 0) {
                // Entries of the lost connection are dropped; "S-" entries are passed on with their numeric id first
                for (int i = 0; i < seqList.size(); i++) {
                    String seq = (String) seqList.get(i);
                    if (seq.startsWith("S-")) {
                        n taskMessage = new n();
                        // Example: "S-42" yields id 42 and is handed on under the key "S-42"; a
                        // non-numeric suffix throws NumberFormatException.
                        taskMessage.a = Long.valueOf(seq.substring(2));
                        com.igexin.push.core.f.a().g().a("S-" + taskMessage.a, taskMessage, true);
                    }
                    this.c_3.h_2.remove(seq);
                }
            }
        }
    }
}
