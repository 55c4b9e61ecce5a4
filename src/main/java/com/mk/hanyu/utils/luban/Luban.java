/*
 * Compresses an image file into a new JPEG under cache/luban, either asynchronously through the
 * builder (get, load, putGear, setCompressListener, launch) or synchronously through the
 * package-level compress that Luban2 uses. launch calls onStart on the caller's thread, runs
 * compress on a new thread and posts onSuccess or onError to the main looper. compress reads the
 * bounds, picks a power-of-two sample size, decodes, scales the long side down to the gear's
 * limit, rotates by the EXIF orientation and writes the result. Only THIRD_GEAR changes the size;
 * any other gear value keeps it and uses quality 80.
 */
package com.mk.hanyu.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：get(context).load(file).putGear(THIRD_GEAR).setCompressListener(listener).launch()
 * 在子线程压缩，结果回调在主线程。压缩后的 JPEG 写在 cache/luban 目录下。
 */
public class Luban {

    /**
     * 三挡：长边缩到 1280 以内，质量 60；其它档只按质量 80 重新压缩，尺寸不变
     */
    public static final int THIRD_GEAR = 3;

    private static final int THIRD_GEAR_MAX_SIDE = 1280;
    private static final String CACHE_DIR = "luban";

    private final Context context;
    private File file;
    /**
     * Defaults to THIRD_GEAR, so calling putGear is optional.
     */
    private int gear = THIRD_GEAR;
    private OnCompressListener compressListener;

    private Luban(Context context) {
        // Keeping the application context means a running compression does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public static Luban get(Context context) {
        return new Luban(context);
    }

    /**
     * 要压缩的图片
     */
    public Luban load(File file) {
        this.file = file;
        return this;
    }

    /**
     * 压缩档次
     */
    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.compressListener = listener;
        return this;
    }

    /**
     * 开始压缩
     */
    public void launch() {
        // Bound to the main looper, so callbacks land on the UI thread whichever thread calls
        // launch.
        final Handler handler = new Handler(Looper.getMainLooper());
        if (compressListener != null) {
            compressListener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null file fails with a NullPointerException inside compress, which the
                    // catch below reports through onError.
                    final File result = compress(context, file, gear);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener field is read when the posted runnable runs, so a
                            // listener set after launch still receives the result.
                            if (compressListener != null) {
                                compressListener.onSuccess(result);
                            }
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) {
                                compressListener.onError(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 同步压缩一张图片：按 EXIF 方向转正，按档次缩放并写成 JPEG
     */
    static File compress(Context context, File source, int gear) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode fills outWidth and outHeight without allocating pixels; both stay
        // non-positive when the file cannot be decoded as an image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("不是图片: " + source.getAbsolutePath());
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        // For any other gear maxSide equals the long side, so the sampling loop stays at 1 and no
        // scaling happens.
        int maxSide = gear == THIRD_GEAR ? THIRD_GEAR_MAX_SIDE : longSide;
        int quality = gear == THIRD_GEAR ? 60 : 80;

        // 先按 2 的幂粗略采样，再精确缩放到 maxSide
        int sampleSize = 1;
        // Example at THIRD_GEAR with 4000x3000: 4000/2 = 2000 ≥ 1280 gives 2; 4000/4 = 1000 < 1280
        // stops, so the decode is about 2000x1500 and never drops below the limit.
        while (longSide / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("图片解码失败: " + source.getAbsolutePath());
        }

        Matrix matrix = new Matrix();
        int sampledLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (sampledLong > maxSide) {
            // Continuing the example: 1280 / 2000 = 0.64, giving about 1280x960.
            float scale = (float) maxSide / sampledLong;
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(source.getAbsolutePath());
        if (degree != 0) {
            // The scale is uniform, so adding the rotation after it still leaves the long side
            // within maxSide.
            matrix.postRotate(degree);
        }
        // Skips the extra bitmap copy when neither scaling nor rotation is needed.
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the source itself; recycling in that case would destroy the
            // bitmap about to be written.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Current millis plus a random 0–999 number, so calls in the same millisecond usually get
        // distinct files.
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } finally {
            // The stream is closed and the bitmap recycled even if compress or flush throws.
            out.close();
            bitmap.recycle();
        }
        return target;
    }

    /**
     * EXIF 中记录的旋转角度
     */
    private static int readDegree(String path) {
        // A failed EXIF read, or any orientation other than the three rotations (flips included),
        // gives 0.
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
