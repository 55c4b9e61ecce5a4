// Stand-in for Youth Banner 1.x (com.youth.banner:banner 1.x, not served by Maven Central; 2.x has another API):
// the image-loading hook of Banner; the app subclasses it to load each path into the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * 把 path（setImages 给的一项）显示到 imageView 上
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
