// Stand-in for a Getui SDK internal (com.igexin, not served by Maven Central), only so that the copied
// com.igexin.push.e.g compiles: holds the queue of task messages by key.
package com.igexin.push.core;

import com.igexin.push.d.c.n;

import java.util.LinkedHashMap;
import java.util.Map;

public class f {

    private static final f INSTANCE = new f();

    private final Queue queue = new Queue();

    public static f a() {
        return INSTANCE;
    }

    public Queue g() {
        return queue;
    }

    public static class Queue {

        private final Map<String, n> messages = new LinkedHashMap<>();

        /** 按 key 放入任务消息；replace 为 false 时已有的不覆盖 */
        public synchronized void a(String key, n message, boolean replace) {
            if (replace || !messages.containsKey(key)) {
                messages.put(key, message);
            }
        }
    }
}
