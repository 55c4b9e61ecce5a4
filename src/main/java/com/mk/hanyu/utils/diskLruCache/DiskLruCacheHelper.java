/*
 * Keeps Serializable values on disk under the app cache directory, one file per key named by the
 * key's MD5 hex digest, within a 10 MiB total. put serializes a value into its file and then calls
 * trimToSize, which sorts the directory by last-modified time and deletes the oldest files until
 * the total fits. getAsSerializable refreshes a file's modification time after a successful read,
 * so that time is the recency order trimming relies on. Every public method reaches a file only
 * through fileOf.
 */
package com.mk.hanyu.utils.diskLruCache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 磁盘缓存：每个 key 一个文件（文件名为 key 的 MD5），存放序列化对象。
 * 总大小超过上限时按最久未用先删。
 */
public class DiskLruCacheHelper {

    private static final String DIR_NAME = "diskLruCache";
    /**
     * 10 * 1024 * 1024 = 10485760 bytes, compared against the summed lengths of every file in the
     * directory.
     */
    private static final long MAX_SIZE = 10 * 1024 * 1024;

    private final File directory;

    /**
     * Throws only when the directory is missing and mkdirs fails; an existing directory is reused
     * along with its old entries.
     */
    public DiskLruCacheHelper(Context context) throws IOException {
        directory = new File(context.getCacheDir(), DIR_NAME);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("无法创建缓存目录: " + directory.getAbsolutePath());
        }
    }

    /**
     * 存入对象（覆盖同 key 的旧值）
     */
    public void put(String key, Serializable value) {
        File file = fileOf(key);
        ObjectOutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, which is how an older value under the
            // same key is replaced.
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written file so it is neither read back later nor counted toward
            // the size.
            file.delete();
        } finally {
            closeQuietly(out);
        }
        // Runs even after a failed write. A single value larger than the limit is deleted here as
        // well, since trimming keeps deleting until the total fits.
        trimToSize();
    }

    /**
     * 取出对象，没有或读取失败时为 null
     */
    public Serializable getAsSerializable(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fileIn = null;
        try {
            // If the ObjectInputStream constructor throws, in stays null, which is why fileIn is
            // also closed on its own in finally.
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            Serializable value = (Serializable) in.readObject();
            // 记录最近使用
            file.setLastModified(System.currentTimeMillis());
            return value;
        } catch (Exception e) {
            // Any failure, including ClassNotFoundException or a ClassCastException from the cast,
            // ends in null.
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(fileIn);
        }
    }

    /**
     * 删除 key 对应的缓存
     */
    public void remove(String key) {
        fileOf(key).delete();
    }

    private void trimToSize() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        if (size <= MAX_SIZE) {
            return;
        }
        // Ascending by modification time, so the least recently written or read files come first.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.valueOf(a.lastModified()).compareTo(b.lastModified());
            }
        });
        for (File file : files) {
            if (size <= MAX_SIZE) {
                break;
            }
            // Example: total 11 MiB and the oldest file is 2 MiB, so after deleting it 9 MiB
            // remains and the next check stops the loop.
            size -= file.length();
            file.delete();
        }
    }

    private File fileOf(String key) {
        return new File(directory, md5(key));
    }

    private static String md5(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes("UTF-8"));
            // Signum 1 keeps the digest non-negative, and %032x left-pads with zeros so the name
            // is always 32 hex digits even when the digest starts with zero bytes.
            return String.format("%032x", new BigInteger(1, bytes));
        } catch (NoSuchAlgorithmException e) {
            // Without MD5 the name falls back to the key's decimal hashCode.
            return String.valueOf(key.hashCode());
        } catch (IOException e) {
            // getBytes("UTF-8") declares UnsupportedEncodingException, an IOException subclass,
            // handled with the same fallback.
            return String.valueOf(key.hashCode());
        }
    }

    /**
     * Close failures are swallowed so cleanup in finally cannot replace the result or exception
     * already on its way out.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
