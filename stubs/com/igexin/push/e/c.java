// Stand-in for a Getui SDK internal (com.igexin, not served by Maven Central), only so that the copied
// com.igexin.push.e.g compiles: the connection manager (state, connections by key, pending sequence ids).
package com.igexin.push.e;

import com.igexin.push.core.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c {

    d_2 b;
    /** key -> 已连接的连接 */
    final Map<String, b> g_2 = new ConcurrentHashMap<>();
    /** 待回应的序号 -> 连接 id */
    final Map<String, String> h_2 = new ConcurrentHashMap<>();

    /** 属于连接 id 的所有待回应序号 */
    List<String> a(String connectionId) {
        List<String> seqList = new ArrayList<>();
        for (Map.Entry<String, String> entry : h_2.entrySet()) {
            if (entry.getValue().equals(connectionId)) {
                seqList.add(entry.getKey());
            }
        }
        return seqList;
    }
}
