/*
 * Full-screen dialog that pages through a list of images and closes on a tap. Either constructor
 * sets a black ViewPagerFixed as the whole content, sets the window width to the display width,
 * and then checks the first list element. Bitmaps are shown directly, while Strings are treated as
 * image addresses and loaded by Glide. Each page is a zoomable PhotoView whose tap listener is
 * this dialog, and the pager opens on the page given by clickItem.
 */
package com.mk.hanyu.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.CommonPageAdapter;
import com.mk.hanyu.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * @说明 图片 浏览helper
 * 
 */
public class ImgScanHelper extends Dialog implements PhotoViewAttacher.OnPhotoTapListener {
	private Context mContext;
	private ViewPager mViewPager;
	/**
	 * Starting page. It is applied only after an adapter has been set.
	 */
	private int mClickItem;
	/**
	 * 初始化bitmap
	 * @param context
	 * @param bitmaps
     * @param clickItem  当前点击的位置
     */
	public ImgScanHelper(Context context, List bitmaps, int clickItem){
		super(context, R.style.CustomDialog_fill);
		mContext = context;
		mClickItem = clickItem;
		initView(bitmaps);
	}
	/**
	 * 初始化bitmap
	 * @param context
	 * @param bitmaps
	 * @param clickItem  当前点击的位置
	 * @param theme
     */
	public ImgScanHelper(Context context, List bitmaps, int clickItem, int theme){
		super(context, theme);
		mContext = context;
		mClickItem = clickItem;
		initView(bitmaps);
	}
	/**初始化 ViewPager**/
	private void initView(List images){
		mViewPager = new ViewPagerFixed(mContext);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mViewPager.setLayoutParams(params);
		
		mViewPager.setBackgroundColor(Color.BLACK);
		this.setContentView(mViewPager);
		setParams();
		// The raw list's element type is unknown, so only the first element is checked. An empty
		// list, or one starting with something other than a Bitmap or a String, leaves the pager
		// without an adapter, and the dialog shows plain black.
		if(images.size()>0) {//判断集合的参数类型
			if (images.get(0) instanceof Bitmap) {
				initViewPager(images);
			} else if (images.get(0) instanceof String) {
				initViewPagerWithUrl(images);
			}
		}
	}
	
	/**设置 dialog 宽度属性等**/
	private void setParams(){
		WindowManager.LayoutParams lay = getWindow().getAttributes(); 
		DisplayMetrics dm = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		Rect rect = new Rect();
		View view = getWindow().getDecorView();
		view.getWindowVisibleDisplayFrame(rect);
		// Sets the width field of the attributes object to the screen width in pixels, for example
		// 1080 on a display 1080 pixels wide.
		lay.width=dm.widthPixels;
	}
	
	
	/**
	 * 初始化ViewPger_bitmap
	 * bitmaps 的集合
	 */
	private void initViewPager(List<Bitmap> bitmaps){
		if(bitmaps.size()>0&&bitmaps!=null){
			ArrayList<View> listImgs = new ArrayList<>();
			for (int i = 0; i <bitmaps.size(); i++) {
				//照片浏览控件
				PhotoView iv = new PhotoView(mContext);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				iv.setLayoutParams(params);
				listImgs.add(iv);
				// With the dialog as tap listener, a tap on any page calls onPhotoTap and closes
				// the dialog.
				iv.setOnPhotoTapListener(this);
				iv.setImageBitmap(bitmaps.get(i));
			}
			if(listImgs.size()>0){
				CommonPageAdapter pageAdapter = new CommonPageAdapter(listImgs);
				mViewPager.setAdapter(pageAdapter);
				// ViewPager clamps an out-of-range clickItem to the first or last page.
				mViewPager.setCurrentItem(mClickItem);
			}
		}
		
	}

	/**
	 * 初始化ViewPger//通过url方式
	 * url 的集合
	 */
	private void initViewPagerWithUrl(List<String> url){
		if(url.size()>0&&url!=null){
			ArrayList<View> listImgs = new ArrayList<>();
			for (int i = 0; i <url.size(); i++) {
				//照片浏览控件
				PhotoView iv = new PhotoView(mContext);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				iv.setLayoutParams(params);
				// Each address starts loading at once. photo2 shows while loading and stays if the
				// load fails.
				Glide.with(mContext).load(url.get(i))
						.placeholder(R.drawable.photo2)
						.error(R.drawable.photo2)
						.into(iv);
				listImgs.add(iv);
				iv.setOnPhotoTapListener(this);
			}
			if(listImgs.size()>0){
				CommonPageAdapter pageAdapter = new CommonPageAdapter(listImgs);
				mViewPager.setAdapter(pageAdapter);
				mViewPager.setCurrentItem(mClickItem);
			}
		}

	}
	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		dismiss();
	}

	/**
	 * Closes the dialog, just as onPhotoTap does.
	 */
	public void onOutsidePhotoTap() {
		dismiss();
	}
}
