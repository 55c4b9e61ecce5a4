/*
 * Shows one activity entry taken from a WordAndPic in the launch intent: title, start and end
 * dates, body text, and a grid of images. afterInstanceView copies the entry's fields into
 * members, and initial puts the text into the views. loadDataFirst calls addDatas, which reads
 * urls set earlier. For each URL it starts a Glide bitmap load, or adds a placeholder when the URL
 * is empty, then installs the grid adapter. The bitmaps list is shared state: it is the adapter's
 * data, it grows as loads finish, and it is handed to ImgScanHelper with the tapped position.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WordAndPic;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.ImgScanHelper;

import java.util.ArrayList;
import java.util.List;

public class HuoDongCommentActivity extends BaseActivity {

    @BindView(R.id.tv_huodong_message_back)
    TextView tv_huodong_message_back;
    @BindView(R.id.tv_huodong_title)
    TextView tv_huodong_title;
    @BindView(R.id.tv_huodong_message)
    TextView tv_huodong_message;
    @BindView(R.id.gv_huodong_message)
    GridView gv_huodong_message;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_tv_endtime)
    TextView tv_tv_endtime;
    private ImgAdapter mAdapter;
    private String[] urls;
    private String title;
    private String content;
    private String abdate;
    private String aedate;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar1;
    @BindView(R.id.textView1)
    TextView mTextView1;
    @BindView(R.id.ll_huodong_pic_loading)
    LinearLayout ll_huodong_pic_loading;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_huo_dong_comment;
    }

    @Override
    protected void afterInstanceView() {
        // Requires the launching intent to carry a WordAndPic under the key "wordAndPic". The cast
        // fails if the value is any other type.
        WordAndPic wordAndPic = (WordAndPic) getIntent().getExtras().get("wordAndPic");
        urls = wordAndPic.getUrls();
        title = wordAndPic.getAtitle();
        content = wordAndPic.getWord();
        abdate = wordAndPic.getAbdate();
        aedate = wordAndPic.getAedate();
        initial();
    }

    @Override
    protected void loadDataFirst() {
        addDatas();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initial() {
        tv_huodong_title.setText(title);
        tv_starttime.setText(abdate);
        tv_tv_endtime.setText(aedate);
        tv_huodong_message_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_huodong_message.setText(content);

    }

    /**
     * The order here follows arrival, not the URL order. For urls ["a", "", "b"], the placeholder
     * for "" is added at index 0 straight away. "a" and "b" are then appended in whichever order
     * their loads finish.
     */
    List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * 添加数据
     */
    private void addDatas() {
        // urls must be non-null. An empty array just leaves the grid empty.
        for (int i = 0; i < urls.length; i++) {
            if (!TextUtils.isEmpty(urls[i])) {
                // Each load is asynchronous. Its bitmap is added in the callback, not in this
                // loop.
                Glide.with(this).load(urls[i]).asBitmap().error(R.drawable.photo2).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        bitmaps.add(resource);
                        // images arrive asynchronously, refresh the grid once the adapter exists
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                bitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.photo2));
            }
        }

        // The loading row is hidden as soon as the loads have started, before any remote image has
        // arrived.
        ll_huodong_pic_loading.setVisibility(View.GONE);
        // The adapter is created after the loop. A callback that arrives before this line skips
        // the refresh, but setAdapter still reads the current list size.
        mAdapter = new ImgAdapter();
        gv_huodong_message.setAdapter(mAdapter);
        gv_huodong_message.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same arrival-ordered bitmaps list, so the viewer opens on
                // the image in the tapped cell.
                new ImgScanHelper(HuoDongCommentActivity.this, bitmaps, position).show();

            }
        });
    }

    //网格布局适配器
    private class ImgAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count grows as images arrive, which is why each load callback calls
            // notifyDataSetChanged.
            return bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null and id 0 because only getView and the click position are used to reach
            // the data.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled cells skip inflation. Their ImageView is kept in the tag, so it is looked
            // up and sized only once per cell.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.lv_item_img, null);
                ImageView iv = (ImageView) convertView.findViewById(R.id.lv_item_iv_img);
                ViewGroup.LayoutParams p = iv.getLayoutParams();
                // Each cell is a square about a third of the screen wide, with integer division.
                // For example, 1080 px wide gives 1080 / 3 - 20 = 340 px per side.
                p.width = mGetScreenWidth() / 3 - 20;
                p.height = mGetScreenWidth() / 3 - 20;
                convertView.setTag(iv);
            }

            ImageView img = (ImageView) convertView.getTag();
            img.setImageBitmap(bitmaps.get(position));

            return convertView;
        }
    }


    /**
     * 获取屏幕的宽度
     */
    public int mGetScreenWidth() {
        // Fills the metrics for the default display and returns its width in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
