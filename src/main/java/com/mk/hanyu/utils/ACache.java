/*
 * Stores each key as one file in an ACache folder under the app's cache directory, named by the
 * URL-encoded key. Strings are written as raw UTF-8 bytes and objects through Java serialization,
 * so a key has to be read back with the getter that matches how it was written. Each put replaces
 * the whole file. Every I/O failure is printed and swallowed: puts fail without notice, and
 * getters return null. get builds a new instance on every call, and instances share nothing but
 * the directory.
 */
package com.mk.hanyu.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 小型文件缓存: 每个 key 存成缓存目录 ACache 下的一个文件, 值可以是字符串或 Serializable 对象。
 * 数据一直保留, 直到 remove 或系统清理缓存目录。
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // A failed mkdirs is not checked; later writes then fail inside put and are only logged.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public static ACache get(Context ctx) {
        return new ACache(new File(ctx.getCacheDir(), "ACache"));
    }

    /**
     * 保存字符串
     */
    public void put(String key, String value) {
        FileOutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so a shorter new value leaves no
            // trailing bytes from the old one.
            out = new FileOutputStream(newFile(key));
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * 读取字符串, 没有时返回 null
     */
    public String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the file length at open time; the loop stops early at end
            // of stream, and only the off bytes actually read are decoded.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(data, 0, off, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 保存 Serializable 对象
     */
    public void put(String key, Serializable value) {
        ObjectOutputStream out = null;
        try {
            // Closing out also flushes and closes the wrapped file stream.
            out = new ObjectOutputStream(new FileOutputStream(newFile(key)));
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * 读取 Serializable 对象, 没有或读不出时返回 null
     */
    public Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fin = null;
        ObjectInputStream in = null;
        try {
            fin = new FileInputStream(file);
            in = new ObjectInputStream(fin);
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
            close(fin);
        }
    }

    /**
     * 删除一个 key
     */
    public boolean remove(String key) {
        // Returns false when the file did not exist or could not be deleted.
        return newFile(key).delete();
    }

    private File newFile(String key) {
        try {
            // URL-encoding keeps a key containing path characters as a single file name inside
            // cacheDir; for example, "a/b" becomes "a%2Fb".
            return new File(cacheDir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform is required to support UTF-8, so this branch does not run in
            // practice.
            return new File(cacheDir, String.valueOf(key.hashCode()));
        }
    }

    /**
     * Close errors are logged and ignored so that a failing close in a finally block does not
     * replace the method's result.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
