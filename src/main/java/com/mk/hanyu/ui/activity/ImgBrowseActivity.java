/*
 * Full-screen image browser built on BaseActivity's hooks. getLayoutResID supplies the layout, and
 * afterInstanceView builds one zoomable PhotoView per URL from the "imgList" extra. Glide loads
 * each image into its view. All views are handed to CommonPageAdapter up front. A page listener
 * keeps the "n/total" label in step with the pager, and a tap on any photo finishes the activity.
 * The two load hooks are left empty because everything comes from the intent.
 */
package com.mk.hanyu.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.CommonPageAdapter;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 看大图：extra "imgList" 为图片地址列表，"position" 为点开的那一张。每页一个可缩放的 PhotoView，
 * 点图片关闭。
 */
public class ImgBrowseActivity extends BaseActivity implements PhotoViewAttacher.OnPhotoTapListener {

    private ViewPager mViewPager;
    private TextView mTvIndex;
    private ArrayList<String> imgList;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_img_browse;
    }

    @Override
    protected void afterInstanceView() {
        mViewPager = (ViewPager) findViewById(R.id.vp_img_browse);
        mTvIndex = (TextView) findViewById(R.id.tv_img_browse_index);
        imgList = getIntent().getStringArrayListExtra("imgList");
        // Defaults to 0, the first image, when the extra is missing.
        int position = getIntent().getIntExtra("position", 0);
        // With a missing or empty list, no adapter is set and the index label keeps whatever text
        // the layout gives it.
        if (imgList != null && imgList.size() > 0) {
            // Every page view is created eagerly here and lives as long as the activity. The
            // adapter only attaches and detaches them.
            ArrayList<View> listImgs = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                //照片浏览控件
                PhotoView iv = new PhotoView(this);
                iv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // 加载中和加载失败都显示 photo2
                Glide.with(this).load(imgList.get(i))
                        .placeholder(R.drawable.photo2)
                        .error(R.drawable.photo2)
                        .into(iv);
                iv.setOnPhotoTapListener(this);
                listImgs.add(iv);
            }
            mViewPager.setAdapter(new CommonPageAdapter(listImgs));
            // Registered before setCurrentItem, so later swipes keep the label current.
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showIndex(position);
                }
            });
            // ViewPager 会把超出范围的位置限制到最后一页
            mViewPager.setCurrentItem(position);
            // Reads the item back instead of using position, so a clamped value is shown: position
            // 5 with 3 images displays "3/3". This call is also needed for position 0, where the
            // pager reports no page change.
            showIndex(mViewPager.getCurrentItem());
        }
    }

    /**
     * 例：3 张图的第 1 张显示 "1/3"
     */
    private void showIndex(int position) {
        mTvIndex.setText((position + 1) + "/" + imgList.size());
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // Tap coordinates are ignored; a tap anywhere on a photo closes the browser.
        finish();
    }
}
