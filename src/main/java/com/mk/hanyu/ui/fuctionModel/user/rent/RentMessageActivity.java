/*
 * Shows one rental listing passed in through the launching intent: the text views are filled
 * straight from the entity, then an AsyncTask downloads each photo URL into photoBitmaps. When the
 * task finishes, the photo strip is hidden if there are no URLs. Otherwise one radio indicator and
 * one pager page are built per photo, and a self-reposting Runnable advances pager and indicator
 * every 3.5 seconds. mCurrentItem is shared by the swipe listener, the auto-advance loop and the
 * photo viewer, so all three use the same index. onDestroy cancels the task and stops the loop.
 */
package com.mk.hanyu.ui.fuctionModel.user.rent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.RentEntity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.ImgScanHelper;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RentMessageActivity extends BaseActivity {
    @BindView(R.id.tv_rent_msg_back)
    TextView tvRentMsgBack;
    @BindView(R.id.rent_viewpager)
    ViewPager rentViewpager;
    @BindView(R.id.rg_rent_msg)
    RadioGroup rgRentMsg;
    @BindView(R.id.tv_rent_msg_status)
    TextView tvRentMsgStatus;
    @BindView(R.id.tv_rent_msg_space)
    TextView tvRentMsgSpace;
    @BindView(R.id.tv_rent_msg_turn)
    TextView tvRentMsgTurn;
    @BindView(R.id.tv_rent_msg_layout)
    TextView tvRentMsgLayout;
    @BindView(R.id.tv_rent_msg_address)
    TextView tvRentMsgAddress;
    @BindView(R.id.activity_rent_message)
    LinearLayout activityRentMessage;
    @BindView(R.id.relativeLayout_rent)
    RelativeLayout relativeLayoutRent;
    @BindView(R.id.tv_rent_msg_complain)
    TextView tvRentMsgComplain;
    @BindView(R.id.tv_rent_msg_time)
    TextView tvRentMsgTime;
    @BindView(R.id.tv_rent_msg_xiaoqu)
    TextView tvRentMsgXiaoqu;

    /**
     * Index i here matches pager page i and photoBitmaps entry i.
     */
    private List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Filled on the background thread in doInBackground with one entry per URL, and read only
     * after onPostExecute starts building pages.
     */
    private List<Bitmap> photoBitmaps = new ArrayList<Bitmap>();
    //ViewPager 切换的图片
    private ArrayList<View> items = new ArrayList<View>();
    private PagerAdapter pagerAdapter;
    /**
     * Index of the shown page, from 0 to items.size()-1; also the start index handed to the image
     * viewer.
     */
    private int mCurrentItem = 0;
    /**
     * Stays zero until initAllItems runs; the auto-advance Runnable pages nothing while it is
     * zero.
     */
    private int itemCount = 0;
    /**
     * Makes the first run of mPagerAction show page 0 instead of advancing to page 1.
     */
    private boolean isFrist = true;
    /**
     * Kept in a field so onDestroy can remove its pending post from the pager.
     */
    private Runnable mPagerAction;
    RentEntity rentEntity;
    MyAsync myAsync;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_rent_message;
    }

    @Override
    protected void afterInstanceView() {
        // The intent must carry an extras bundle; if the "rentEntity" key is missing the field
        // stays null and loadDataFirst fills nothing.
        rentEntity = (RentEntity) getIntent().getExtras().get("rentEntity");
    }

    @Override
    protected void loadDataFirst() {
        if (rentEntity != null) {
            addDatas(rentEntity);
        }
    }

    @Override
    protected void loadErrorData() {

    }



    private void addDatas(RentEntity rentEntity) {
        tvRentMsgAddress.setText(rentEntity.getRentAdress());
        tvRentMsgLayout.setText(rentEntity.getLayout());
        tvRentMsgXiaoqu.setText(rentEntity.getBan() + rentEntity.getUnit() + "单元" + rentEntity.getRoom());
        // The size gets a space and the square-metre sign appended.
        tvRentMsgSpace.setText(rentEntity.getSize() + " ㎡");
        tvRentMsgStatus.setText(rentEntity.getStatus());
        tvRentMsgTurn.setText(rentEntity.getTurn());
        tvRentMsgComplain.setText(rentEntity.getAreaName());
        tvRentMsgTime.setText(rentEntity.getRdate());
        // Photo loading starts only after the text is set; the pager is built from the task's
        // results on the UI thread.
        myAsync = new MyAsync();
        myAsync.execute("");
    }




    @Override
    protected void onDestroy() {
        // cancel(false) lets a running download finish, but a cancelled AsyncTask skips
        // onPostExecute, so no pages are built on a destroyed activity.
        if (myAsync != null) {
            myAsync.cancel(false);
        }
        // Removing the pending post ends the loop, which otherwise reposts itself indefinitely.
        if (mPagerAction != null) {
            rentViewpager.removeCallbacks(mPagerAction);
        }
        super.onDestroy();
    }

    @OnClick(R.id.relativeLayout_rent)
    public void onClick() {
    }

    @OnClick({R.id.tv_rent_msg_back})
    public void onClick(View view) {
        // Only the back view is bound to this overload, and it closes the screen.
        switch (view.getId()) {
            case R.id.tv_rent_msg_back:
                finish();
                break;
        }
    }


    /**
     * Adds count buttons in page order, so count must equal the number of pager pages for the index
     * lookups in the pager code.
     */
    public void addRadioButton(int count) {
        for (int i = 0; i < count; i++) {
            RadioButton rb = new RadioButton(this);
            rb.setPadding(5, 0, 0, 0);
            rb.setButtonDrawable(R.drawable.btn_radio_holo_light1);
            rgRentMsg.addView(rb, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.radioButtons.add(i, rb);
        }
    }

    /**
     * 初始化滑动图片
     */
    private void initAllItems() {
        // One page per bitmap, so page i shows photoBitmaps entry i; itemCount is set only after
        // every page exists.
        for (int i = 0; i < photoBitmaps.size(); i++) {
            items.add(initPagerItem(photoBitmaps.get(i)));
        }
        itemCount = items.size();
        pageViewInitial();
    }

    /**
     * 为滑动页面的Item赋值，如果需要可以在这里为资源设置监听
     */
    private View initPagerItem(Bitmap bitmap) {
        View pagerItem = getLayoutInflater().inflate(R.layout.tuijian_header, null);
        ImageView iv = (ImageView) pagerItem.findViewById(R.id.tuijian_header_img);
        iv.setImageBitmap(bitmap);
        return pagerItem;
    }


    private void pageViewInitial() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(View container, int position) {
                // 初始化 item 加入到 viewpager 中
                View pagerItem = items.get(position % items.size());
                rentViewpager.addView(pagerItem);

                // The page view itself is the key object, which lets isViewFromObject match by
                // identity.
                return pagerItem;
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                View pagerItem = items.get(position % items.size());
                rentViewpager.removeView(pagerItem);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return photoBitmaps.size();
            }
        };
        rentViewpager.setAdapter(pagerAdapter);
        rentViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Storing the swiped index lets auto-advance continue from this page instead of
                // jumping back.
                mCurrentItem = position % items.size();
                rentViewpager.setCurrentItem(mCurrentItem);
                rgRentMsg.check(radioButtons.get(mCurrentItem).getId());
                // The listener reads mCurrentItem at click time, so the viewer opens at whatever
                // page is current then.
                items.get(position).findViewById(R.id.tuijian_header_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ImgScanHelper(RentMessageActivity.this, photoBitmaps, mCurrentItem).show();
                    }
                });
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // The first page gets its listener here because onPageSelected is not called for the page
        // shown when the adapter is first set.
        items.get(mCurrentItem).findViewById(R.id.tuijian_header_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImgScanHelper(RentMessageActivity.this, photoBitmaps, mCurrentItem).show();
            }
        });
        mPagerAction = new Runnable() {
            @Override
            public void run() {
                if(itemCount==0){
                }else{
                    if(isFrist){
                        mCurrentItem = 0;
                        isFrist = false;
                    }else{
                        // Wraps from the last page to the first; with 3 pages the order is 0, 1,
                        // 2, 0, 1 and so on.
                        if (mCurrentItem == items.size() - 1) {
                            mCurrentItem = 0;
                        } else {
                            mCurrentItem++;
                        }
                    }
                    rentViewpager.setCurrentItem(mCurrentItem);
                    rgRentMsg.check(radioButtons.get(mCurrentItem).getId());
                }
                // Reposts itself every 3500 ms whether or not it paged, until onDestroy removes
                // it.
                rentViewpager.postDelayed(mPagerAction, 3500);
            }
        };
        // The first run comes after 100 ms and shows page 0 with its indicator checked.
        rentViewpager.postDelayed(mPagerAction, 100);
    }


    public class MyAsync extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            Bitmap bitmap = null;

            if (this != null) {
                // Each URL is loaded synchronously through Picasso's blocking get(), which this
                // background thread permits.
                for (int i = 0; i < rentEntity.getPurl().size(); i++) {
                    try {
                        if (!TextUtils.isEmpty(rentEntity.getPurl().get(i))) {
                            bitmap = Picasso.with(getBaseContext()).load(rentEntity.getPurl().get(i)).get();
                        }

                    } catch (IOException e) {
                        // A failed download is replaced by a bundled placeholder, so the bitmap
                        // count still matches the URL count.
                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo2);
                    } finally {
                        // Adding in finally keeps one entry per URL; an empty URL adds the bitmap
                        // left from the previous iteration, or null for the first one.
                        photoBitmaps.add(bitmap);
                    }
                }
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // With no URLs the photo strip is hidden and no pager, indicators or auto-advance loop
            // are set up.
            if(rentEntity.getPurl().size() <= 0){
                relativeLayoutRent.setVisibility(View.GONE);
            }else {
                // Indicators are added before pages, so radioButtons already has an entry for
                // every index the pager code looks up.
                addRadioButton(rentEntity.getPurl().size());
                initAllItems();
            }

        }
    }
}
