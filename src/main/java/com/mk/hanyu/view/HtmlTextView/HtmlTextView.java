/*
 * Shows HTML parsed with Html.fromHtml and makes its links respond to taps through
 * LinkMovementMethod. The caller supplies the image loader. LocalImageGetter reads img sources as
 * local file paths and sizes each image to its intrinsic dimensions.
 */
package com.mk.hanyu.view.HtmlTextView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示 HTML 内容的 TextView（公告正文），链接可点
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 把 html 字符串解析后显示，图片交给 imageGetter 取
     */
    @SuppressWarnings("deprecation")
    public void setHtmlFromString(String html, Html.ImageGetter imageGetter) {
        // A null string is shown as empty text. No tag handler is passed, so tags that Html does
        // not support are not handled specially.
        setText(Html.fromHtml(html == null ? "" : html, imageGetter, null));
        // Without a movement method, the parsed link spans show but do not react to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 取本地图片：img 的 src 为本机文件路径，读不出来时不显示
     */
    public static class LocalImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String source) {
            // A null source, or a file that cannot be decoded into a Drawable, returns null, and
            // no image is shown for that img.
            if (source == null) {
                return null;
            }
            Drawable d = Drawable.createFromPath(source);
            if (d != null) {
                // The bounds are set to the intrinsic size because a Drawable's bounds start empty
                // and it would otherwise draw at zero size.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            }
            return d;
        }
    }
}
