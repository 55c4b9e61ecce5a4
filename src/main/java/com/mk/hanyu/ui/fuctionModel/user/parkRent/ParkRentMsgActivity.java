/*
 * Shows the details of one Park passed in the launching intent, plus a self-advancing gallery of
 * its photos. afterInstanceView reads the Park, and loadDataFirst fills the text views and starts
 * MyAsync, which fetches one bitmap per URL off the UI thread. When the task finishes,
 * onPostExecute either hides the gallery (no URLs) or builds one radio indicator and one pager
 * page per URL. pageViewInitial then installs the adapter, a page-change listener and a repeating
 * runnable. The page listener, the runnable and the image click handlers share mCurrentItem, and
 * onDestroy cancels both the task and the runnable.
 */
package com.mk.hanyu.ui.fuctionModel.user.parkRent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Park;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.ImgScanHelper;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ParkRentMsgActivity extends BaseActivity {

    @BindView(R.id.tv_park_rent_msg_back)
    TextView tvParkRentMsgBack;
    @BindView(R.id.park_rent_viewpager)
    ViewPager parkRentViewpager;
    @BindView(R.id.rg_park_rent_msg)
    RadioGroup rgParkRentMsg;
    @BindView(R.id.relativeLayout_park_rent)
    RelativeLayout relativeLayoutParkRent;
    @BindView(R.id.tv_park_rent_msg_project)
    TextView tvParkRentMsgProject;
    @BindView(R.id.tv_park_rent_msg_name)
    TextView tvParkRentMsgName;
    @BindView(R.id.tv_park_rent_msg_type)
    TextView tvParkRentMsgType;
    @BindView(R.id.tv_park_rent_msg_num)
    TextView tvParkRentMsgNum;
    @BindView(R.id.tv_park_rent_msg_size)
    TextView tvParkRentMsgSize;
    @BindView(R.id.tv_park_rent_msg_date)
    TextView tvParkRentMsgDate;
    @BindView(R.id.tv_park_rent_msg_phone)
    TextView tvParkRentMsgPhone;
    @BindView(R.id.tv_park_rent_msg_remark)
    TextView tvParkRentMsgRemark;

    /**
     * Indicator buttons in page order: index i marks page i, which the page listener and the
     * runnable rely on when they call radioButtons.get(mCurrentItem).
     */
    private List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Filled by MyAsync on its background thread and read on the UI thread only after
     * onPostExecute. Its size is the pager's page count.
     */
    private List<Bitmap> photoBitmaps = new ArrayList<>();
    /**
     * Page views built from photoBitmaps, in the same order and with the same size.
     */
    private ArrayList<View> items = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    /**
     * Index of the shown page, written by the page listener and the runnable and read when an
     * image is clicked.
     */
    private int mCurrentItem = 0;
    String imageUrl;
    MyAsync myAsync;
    Park park;
    private Runnable mPagerAction;
    private int itemCount = 0;
    /**
     * One-shot flag: the runnable's first tick shows page 0 instead of advancing.
     */
    private boolean isFrist = true;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_park_rent_msg;
    }

    @Override
    protected void afterInstanceView() {
        // The intent must carry extras with a Park under "park". If that key is missing, park
        // stays null and loadDataFirst shows nothing.
        park = (Park) getIntent().getExtras().get("park");


    }

    @Override
    protected void loadDataFirst() {
        if (park != null) {
            addDatas(park);
        }

    }

    @Override
    protected void loadErrorData() {

    }

    private void addDatas(Park park) {
        tvParkRentMsgProject.setText(park.getProject());
        tvParkRentMsgName.setText(park.getName());
        tvParkRentMsgType.setText(park.getType());
        tvParkRentMsgNum.setText(park.getNumber());
        tvParkRentMsgSize.setText(park.getSize());
        tvParkRentMsgDate.setText(park.getDate());
        tvParkRentMsgPhone.setText(park.getPhone());
        tvParkRentMsgRemark.setText(park.getRemark());
        // doInBackground ignores its string argument and reads park directly.
        myAsync = new MyAsync();
        myAsync.execute("");
    }

    public class MyAsync extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            Bitmap photoBitmap = null;
            if (this != null) {
                // Exactly one bitmap is added per URL, so photoBitmaps keeps URL order.
                // photoBitmap carries over between iterations: for URLs ["a", "", "b"] the list
                // becomes [a, a, b], and an empty first URL adds null.
                for (int i = 0; i < park.getUrls().size(); i++) {
                    try {
                        if (!TextUtils.isEmpty(park.getUrls().get(i))) {
                            imageUrl = park.getUrls().get(i);
                            // Picasso's get() loads synchronously, which is allowed here because
                            // doInBackground runs off the UI thread.
                            photoBitmap = Picasso.with(getBaseContext()).load(park.getUrls().get(i)).get();
                            Log.d("imageUrl", park.getUrls().get(i));
                        }

                    } catch (IOException e) {
                        // A failed download is replaced by a bundled drawable, so the page count
                        // still matches the URL count.
                        photoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo2);
                    } finally {
                        photoBitmaps.add(photoBitmap);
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
            // Runs on the UI thread, so views can be touched here. With no URLs the whole gallery
            // block is hidden and no pager or runnable is set up.
            if (park.getUrls().size() <= 0) {
                relativeLayoutParkRent.setVisibility(View.GONE);
            } else {
                // Both counts come from the URL list because photoBitmaps holds one entry per URL,
                // so indicators and pages end up the same length.
                addRadioButton(park.getUrls().size());
                initAllItems();
            }
        }
    }

    public void addRadioButton(int count) {
        for (int i = 0; i < count; i++) {
            RadioButton r = new RadioButton(this);
            r.setPadding(5, 0, 0, 0);
            r.setButtonDrawable(R.drawable.btn_radio_holo_light1);
            // Added to the group for display and to radioButtons at index i, so the list index
            // matches the page index.
            rgParkRentMsg.addView(r, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            radioButtons.add(i, r);
        }
    }


    private void initAllItems() {

        for (int i = 0; i < photoBitmaps.size(); i++) {
            items.add(initPagerItem(photoBitmaps.get(i)));
        }
        // itemCount holds the page count. The auto-advance runnable changes nothing while it is 0.
        itemCount = items.size();
        // Must run after items is filled, because the adapter, the listener and the runnable all
        // index into items.
        pageViewInitial();
    }

    private View initPagerItem(Bitmap bitmap) {
        // Inflated with no parent, so the view stays unattached until instantiateItem adds it to
        // the pager.
        View convertView = getLayoutInflater().inflate(R.layout.tuijian_header, null);
        ImageView img = (ImageView) convertView.findViewById(R.id.tuijian_header_img);
        img.setImageBitmap(bitmap);
        return convertView;
    }

    private void pageViewInitial() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(View container, int position) {
                // getCount returns photoBitmaps.size(), which equals items.size(), so the modulo
                // leaves position unchanged.
                View view = items.get(position % items.size());
                parkRentViewpager.addView(view);
                return view;
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                View view = items.get(position % items.size());
                parkRentViewpager.removeView(view);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // the match.
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return photoBitmaps.size();
            }
        };
        parkRentViewpager.setAdapter(pagerAdapter);

        parkRentViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the runnable in step with manual swipes: its next tick advances from the
                // page the user chose.
                mCurrentItem = position % items.size();
                parkRentViewpager.setCurrentItem(mCurrentItem);
                rgParkRentMsg.check(radioButtons.get(mCurrentItem).getId());

                // Re-binds the click handler on the newly selected page's image. The handler reads
                // mCurrentItem when clicked, so the viewer opens at whatever page is shown at that
                // moment.
                items.get(position).findViewById(R.id.tuijian_header_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ImgScanHelper(ParkRentMsgActivity.this, photoBitmaps, mCurrentItem).show();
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
        // ViewPager shows its first page without calling onPageSelected, so that page's image gets
        // its click handler here.
        items.get(mCurrentItem).findViewById(R.id.tuijian_header_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImgScanHelper(ParkRentMsgActivity.this, photoBitmaps, mCurrentItem).show();
            }
        });
        // Auto-advances the image pager every 3.5 seconds, wrapping to the first page
        mPagerAction = new Runnable() {
            @Override
            public void run() {
                if (itemCount != 0) {
                    // On the first tick only, the pager stays on page 0 instead of advancing. With
                    // 3 pages, the ticks then show 0, 1, 2, 0, 1 and so on.
                    if (isFrist) {
                        mCurrentItem = 0;
                        isFrist = false;
                    } else {
                        if (mCurrentItem == items.size() - 1) {
                            mCurrentItem = 0;
                        } else {
                            mCurrentItem += 1;
                        }
                    }
                    parkRentViewpager.setCurrentItem(mCurrentItem);
                    rgParkRentMsg.check(radioButtons.get(mCurrentItem).getId());
                }
                // Reposts itself on every run, including when itemCount is 0, so the loop never
                // stops on its own.
                parkRentViewpager.postDelayed(mPagerAction, 3500);
            }
        };
        // The first tick comes after 100 ms. Each later tick is scheduled from inside run.
        parkRentViewpager.postDelayed(mPagerAction, 100);

    }

    @Override
    protected void onDestroy() {
        if (myAsync != null) {
            // cancel(false) lets a running download loop finish, but AsyncTask then skips
            // onPostExecute, so this activity's views are not touched after destruction.
            myAsync.cancel(false);
        }
        if (mPagerAction != null) {
            // The runnable reposts itself on every run, so it has to be removed here or it keeps
            // firing against the pager after the activity is gone.
            parkRentViewpager.removeCallbacks(mPagerAction);
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_park_rent_msg_back)
    public void onClick() {
        // Bound to the back view, so tapping it closes this screen.
        this.finish();
    }
}
