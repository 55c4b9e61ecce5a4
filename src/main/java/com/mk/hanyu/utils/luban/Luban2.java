/*
 * Compresses a list of image paths one after another on the calling thread, each through
 * Luban.compress at THIRD_GEAR, and returns the output files in the same order as the input.
 */
package com.mk.hanyu.utils.luban;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 同步批量压缩：with(context).load(paths).get()，须在子线程调用。按 Luban 三挡压缩。
 */
public class Luban2 {

    private final Context context;
    /**
     * Starts empty, so get without load returns an empty list.
     */
    private List<String> paths = new ArrayList<String>();

    private Luban2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban2 with(Context context) {
        return new Luban2(context);
    }

    /**
     * 要压缩的图片路径
     */
    public Luban2 load(List<String> paths) {
        this.paths = paths;
        return this;
    }

    /**
     * 依次压缩，返回与 paths 同序的压缩文件；任一张失败时抛出 IOException
     */
    public List<File> get() throws IOException {
        List<File> files = new ArrayList<File>();
        for (String path : paths) {
            // A failure stops the loop and propagates; files already written for earlier paths
            // stay in the cache directory and are not returned.
            files.add(Luban.compress(context, new File(path), Luban.THIRD_GEAR));
        }
        return files;
    }
}
