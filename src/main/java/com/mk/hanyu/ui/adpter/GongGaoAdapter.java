/*
 * Displays GongGao notices in list rows: a title, a time, a plain-text excerpt of the HTML
 * content, and a picture. For each row, getView reuses or inflates gonggao_items and renders the
 * content's HTML into the tv_hide HtmlTextView. It then copies that view's trimmed text into the
 * visible content view, so the hidden view acts as the HTML-to-text step. The picture is loaded
 * asynchronously with Glide from the item's picture URL.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.GongGao;
import com.mk.hanyu.main.R;
import com.mk.hanyu.view.HtmlTextView.HtmlTextView;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class GongGaoAdapter extends BaseAdapter {
    Context context;
    List<GongGao> list = new ArrayList<GongGao>();

    public GongGaoAdapter(List<GongGao> list, Context context) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns the same list the adapter reads, not a copy, so changes made through it appear once
     * the list view is notified.
     */
    public List<GongGao> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Obtained on every call but used only when a row has to be inflated.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gonggao_items, null);
            ViewHodler viewHodler = new ViewHodler(convertView);
            convertView.setTag(viewHodler);

        }

        ViewHodler viewHodler = (ViewHodler) convertView.getTag();
        GongGao gongGao = (GongGao) getItem(position);
        
        viewHodler.tv_gonggao_title.setText(gongGao.getTitle());
        
        // &nbsp; entities are removed before HTML parsing. getContent must not return null here.
        String html = gongGao.getContent().replaceAll("&nbsp;", "");
        // LocalImageGetter is handed to the parser to supply images for any img tags in the
        // content.
        viewHodler.tv_hide.setHtmlFromString(html, new HtmlTextView.LocalImageGetter());
        // Reads the text back after setHtmlFromString, so the excerpt holds the text HtmlTextView
        // produced, with whitespace cut from both ends.
        viewHodler.tv_gonggao_item_content.setText(viewHodler.tv_hide.getText().toString().trim());//去掉字符串两端的空白

        viewHodler.tv_gonggao_time.setText(gongGao.getFtime());

        //加载图片
        Glide.with(context)
                .load(list.get(position).getnPicture())
                .into(viewHodler.iv_gonggao_comment);      

        return convertView;
    }


    /**
     * Created only when a row is inflated and kept as its tag. tv_hide must be an HtmlTextView in
     * gonggao_items, or the cast fails.
     */
    public class ViewHodler {
        
        RoundImageView iv_r_gg;
        TextView tv_gonggao_title;
        TextView tv_gonggao_time;
        TextView tv_gonggao_item_content;
        ImageView iv_gonggao_comment;
        HtmlTextView tv_hide;

        public ViewHodler(View view) {
           
            tv_gonggao_title = (TextView) view.findViewById(R.id.tv_gonggao_title);
            tv_gonggao_time = (TextView) view.findViewById(R.id.tv_gonggao_time);
            tv_gonggao_item_content = (TextView) view.findViewById(R.id.tv_gonggao_item_content);
            iv_gonggao_comment = (ImageView) view.findViewById(R.id.iv_gonggao_comment);
            tv_hide = (HtmlTextView) view.findViewById(R.id.tv_hide);

        }
    }
}
