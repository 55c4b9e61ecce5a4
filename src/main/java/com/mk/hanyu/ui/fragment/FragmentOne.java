/*
 * Home tab fragment. It shows a role-based title read from the "setting" SharedPreferences, a
 * child fragment chosen by role, an optional hot-shop child, an auto-rotating banner and the
 * current city. afterInstanceView() inflates the module layout and assigns pager, mGroup and both
 * containers, and the banner and child-fragment methods depend on those fields.
 * afterInstanceView(Bundle) restores or picks the child, reads the connection base URL and opens
 * DBManager. loadDataFirst requests banner pictures and starts location, while loadErrorData falls
 * back to cached or bundled images. Each banner source adds one radio button per index and then
 * calls initAllItems, which builds the pages and starts the rotation.
 */
package com.mk.hanyu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.db.DBManager;
import com.mk.hanyu.entity.MainPic;
import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpMainPic;
import com.mk.hanyu.net.AsyncHttpisLoadMainPic;
import com.mk.hanyu.ui.adpter.MoreFangAdapter;
import com.mk.hanyu.ui.callback.LocationListener;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment1.FragmentOneFg1;
import com.mk.hanyu.ui.fragment1.FragmentOneFg3;
import com.mk.hanyu.ui.fragment1.HotShopAndStoreFragment;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.map.loaction.service.LocationService;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

/**
 * The three listener interfaces deliver the callbacks getPicMain, getLoadMsg and
 * onReceiveLocation.
 */
public class FragmentOne extends BaseFragment implements AsyncHttpMainPic.PicMainListener,
        AsyncHttpisLoadMainPic.IsLoadListener, LocationListener {

    /**
     * Tracks which child is shown: 1, 2, 4, 5 or 6 for a FragmentOneFg1 type, 3 for
     * FragmentOneFg3, and 0 when none. onSaveInstanceState saves it so restoreFragment can restore
     * the same child.
     */
    private  int KEY_INDEX;
    @BindView(R.id.fg1_main_framlayout)
    FrameLayout mFg1MainFramlayout;

    @BindView(R.id.tv_user_location)
    TextView tv_user_location;
    @BindView(R.id.tv_user_name_or_build)
    TextView tv_user_name_or_build;

    /**
     * These four lists are parallel by index. Page i shows bannerBitmaps.get(i), a tap opens
     * bannerUrls.get(i), and the page checks radioButtons.get(i). They must stay the same length and
     * order.
     */
    private List<Bitmap> bannerBitmaps = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();
    private List<RadioButton> radioButtons = new ArrayList<>();
    private ArrayList<View> items = new ArrayList<>();
    /**
     * Shared by the rotation Runnable, onPageSelected and the image tap handler, and always used
     * as an index into the parallel lists.
     */
    private int mCurrentItem = 0;
    private PagerAdapter pagerAdapter;
    /**
     * Reposts itself after each run, so a single post keeps the rotation going.
     */
    private Runnable mPagerAction;
    /**
     * Set by initAllItems. While it is 0 the Runnable only reschedules itself.
     */
    private int itemCount = 0;
    /**
     * Makes the first Runnable run select page 0 instead of advancing.
     */
    private boolean isFrist = true;
    private HotShopAndStoreFragment hotShopAndStoreFragment;
    private FragmentOneFg1 fragmentOneFg1;
    private FragmentOneFg3 fragmentOneFg3;
    ViewPager pager;
    RadioGroup mGroup;
    FrameLayout mFg1Framlayout;
    FrameLayout mFg1HotshopStoreLayot;
    String connection;
    /**
     * Set only after the hot-shop load succeeds while the network is up, so it runs once per
     * instance.
     */
    private boolean isShowed=false;

    DBManager dbManager;

    /**
     * Read in loadDataFirst and sent with both picture requests. A missing key gives "".
     */
    private String areaid;
    private String orgid;
    private LocationService locationService;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if(isVisibleToUser){
            // On the first visible call with a network, the hot-shop module loads. On NET_ERROR
            // isShowed stays false, so the next visible call tries again.
            if(isShowed){

            }else{
                LogUtil.e("FragmentOne:","setUserVisibleHint");
                if (netType != NetType.NET_ERROR) {

                    loadHotShopAndStore();
                    isShowed = true;
                } else {
                    showToast(getString(R.string.global_net_error));
                }
            }
            // The static MoreFangAdapter.address replaces the role-based title whenever it is not
            // the empty string.
            if(!"".equals(MoreFangAdapter.address)){
                tv_user_name_or_build.setText(MoreFangAdapter.address);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragmentone;
    }

    @Override
    protected void afterInstanceView() {
        View moules = null;
        // When checkPower("35") passes, the layout that includes the hot-shop container is used.
        // loadHotShopAndStore checks the same condition before it touches that container.
        if (!Uitls.checkPower("35")){
            moules = LayoutInflater.from(getActivity()).inflate(R.layout.fragmentone_moudle, null);
        } else {
            moules = LayoutInflater.from(getActivity()).inflate(R.layout.fragmentone_moudle_and_shop, null);
        }

        pager = (ViewPager) moules.findViewById(R.id.tuijian_pager);
        mGroup = (RadioGroup) moules.findViewById(R.id.radioGroup1);
        mFg1Framlayout = (FrameLayout) moules.findViewById(R.id.fg1_framlayout);
        mFg1HotshopStoreLayot=(FrameLayout)moules.findViewById(R.id.fg1_hotshop_store_layot);
        // mFg1MainFramlayout must already be bound, because this inflated tree goes into it.
        mFg1MainFramlayout.addView(moules);
    }


    @Override
    protected void afterInstanceView(Bundle savedInstanceState) {
        // A saved state means the child was chosen earlier, so its saved KEY_INDEX is reused
        // instead of reading the role again.
        if (savedInstanceState != null) {
            restoreFragment(savedInstanceState);
        } else {
            initFragment();
        }
        // Runs before any picture request, because loadPic and ifLoadPic prefix their paths with
        // connection.
        getConnection();
        //初始化图片读取数据库
        dbManager = new DBManager(getActivity());



    }

    @Override
    protected void loadDataFirst() {
        SharedPreferences sharedPreferences = getActivity()
                .getSharedPreferences("setting", Activity.MODE_PRIVATE);
        areaid = sharedPreferences.getString("areaid", "");
        orgid = sharedPreferences.getString("orgid", "");
        // areaid and orgid are set above because the picture request sends them.
        loadPic();
        initBDLocation();

    }

    @Override
    protected void loadErrorData() {
        addPicUnIntenet();
    }


    /**
     * 加载热门商家和找商家模块
     */
    private void loadHotShopAndStore() {
        if(Uitls.checkPower("35")){

            // After recreation the manager may still hold the hot-shop fragment in its container,
            // so it is reused instead of adding a second one.
            if (hotShopAndStoreFragment == null && getFragmentManager().findFragmentById(R.id.fg1_hotshop_store_layot) instanceof HotShopAndStoreFragment){
                hotShopAndStoreFragment = (HotShopAndStoreFragment) getFragmentManager().findFragmentById(R.id.fg1_hotshop_store_layot);
            }
            if (hotShopAndStoreFragment == null){
                hotShopAndStoreFragment=new HotShopAndStoreFragment();
                getFragmentManager()
                        .beginTransaction()
                        .add(R.id.fg1_hotshop_store_layot, hotShopAndStoreFragment)
                        .show(hotShopAndStoreFragment)
                        .commit();
            }
            // The visible hint is passed on to the child so it can react to being shown.
            if (hotShopAndStoreFragment.isAdded() && hotShopAndStoreFragment != null){
                getFragmentManager()
                        .beginTransaction()
                        .show(hotShopAndStoreFragment)
                        .commit();
                hotShopAndStoreFragment.setUserVisibleHint(true);
            }


        }
    }

    /**
     * 重新恢复FragmentOneFg1界面，无须重新创建
     */
    private void restoreFragment(Bundle savedInstanceState) {

        int index = savedInstanceState.getInt("KEY_INDEX");
        CharSequence title = (CharSequence) savedInstanceState.get("Title");
        tv_user_name_or_build.setText(title);
        // commentFragment adds FragmentOneFg1 with the tag "" + type, so index 2 looks up the tag
        // "2".
        if (getFragmentManager().findFragmentByTag("" + index) == null) {
            fragmentOneFg1 = new FragmentOneFg1(index);
        } else {
            fragmentOneFg1 = (FragmentOneFg1) getFragmentManager()
                    .findFragmentByTag("" + index);
        }

        // Maps the saved index back to its child: 1, 2, 4, 5 and 6 show FragmentOneFg1, 3 shows
        // FragmentOneFg3, and 0 or any other value adds nothing.
        switch (index) {
            case 1:
                commentFragment(1);
                break;
            case 2:
                commentFragment(2);
                break;
            case 3:
                defaultFragmnetNoIfclient();
                break;
            case 4:
                commentFragment(4);
                break;
            case 5:
                commentFragment(5);
                break;
            case 6:
                commentFragment(6);
                break;
            default:
                break;
        }
        loadHotShopAndStore();
    }

    //初始化fragment数据
    private void initFragment() {
        SharedPreferences sharedPreferences = getActivity()
                .getSharedPreferences("setting", Activity.MODE_PRIVATE);
        String ifclient = sharedPreferences.getString("ifclient", null);
        // A null role sets only the visitor title, adds no child and leaves KEY_INDEX at 0. A
        // known role picks FragmentOneFg1 type 1, 2, 4, 5 or 6, and any other non-null role falls
        // back to FragmentOneFg3.
        if (ifclient == null) {
            tv_user_name_or_build.setText("游客");

        } else if ("业主".equals(ifclient)) {
            String item = sharedPreferences.getString("item", "");
            String build = sharedPreferences.getString("build", "");
            String danyuan = sharedPreferences.getString("danyuan", "");
            String floor = sharedPreferences.getString("floor", "");
            String rno = sharedPreferences.getString("rno", "");
            // Absent keys give empty parts. For example, item "A", build "3", danyuan "2", floor
            // "5" and rno "501" give "A-3-2-5-501", and with all keys absent the title is "----".
            tv_user_name_or_build.setText(item + "-" + build + "-" + danyuan
                    + "-" + floor + "-" + rno);
            commentFragment(1);

        } else if ("管理者".equals(ifclient)) {
            String name = sharedPreferences.getString("name", "");
            tv_user_name_or_build.setText(name);
            commentFragment(2);

        } else if (ifclient.equals("维修员")) {
            String name = sharedPreferences.getString("name", "");
            tv_user_name_or_build.setText(name);
            commentFragment(4);

        } else if (ifclient.equals("保安")) {
            String name = sharedPreferences.getString("name", "");
            tv_user_name_or_build.setText(name);
            commentFragment(5);

        } else if (ifclient.equals("商户")) {
            String name = sharedPreferences.getString("name", "");
            tv_user_name_or_build.setText(name);
            commentFragment(6);

        } else {
            defaultFragmnetNoIfclient();
        }



    }

    /**
     * @Description 刷新标题栏的用户或房间信息
     */
    public void nitifyRoomMsg() {
        // Applies the same title rules as initFragment but leaves the child fragments alone. An
        // unrecognised non-null role leaves the title as it was.
        SharedPreferences sharedPreferences = getActivity()
                .getSharedPreferences("setting", Activity.MODE_PRIVATE);
        String ifclient = sharedPreferences.getString("ifclient", null);
        if (ifclient == null) {
            tv_user_name_or_build.setText("游客");

        } else if ("业主".equals(ifclient)) {
            String item = sharedPreferences.getString("item", "");
            String build = sharedPreferences.getString("build", "");
            String danyuan = sharedPreferences.getString("danyuan", "");
            String floor = sharedPreferences.getString("floor", "");
            String rno = sharedPreferences.getString("rno", "");
            tv_user_name_or_build.setText(item + "-" + build + "-" + danyuan
                    + "-" + floor + "-" + rno);

        } else if ("管理者".equals(ifclient)) {
            String name = sharedPreferences.getString("name", "");
            tv_user_name_or_build.setText(name);

        } else if (ifclient.equals("维修员")) {
            String name = sharedPreferences.getString("name", "");
            tv_user_name_or_build.setText(name);

        } else if (ifclient.equals("保安")) {
            String name = sharedPreferences.getString("name", "");
            tv_user_name_or_build.setText(name);

        } else if (ifclient.equals("商户")) {
            String name = sharedPreferences.getString("name", "");
            tv_user_name_or_build.setText(name);

        }
    }

    /* 获得连接号 */
    public void getConnection() {
        connection = new PublicConnection(getActivity()).getConnection();
        // A null connection only shows a toast, and connection stays null afterwards.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        }

    }

    /**
     * 判定是否需要刷新轮播图
     */
    private void ifLoadPic() {
        String mainPic = "/APPWY/appListPictureId";
        String url = connection + mainPic;
        // The reply arrives in getLoadMsg.
        AsyncHttpisLoadMainPic mAsyncHttpisLoadMainPic = new AsyncHttpisLoadMainPic(
                getActivity(), this, url, areaid, orgid);
        if(mAsyncHttpisLoadMainPic!=null&&mAsyncHttpisLoadMainPic.getAsyncHttpClient()!=null){
            // The client is added to the httpRequestList field inherited from BaseFragment.
            httpRequestList.add(mAsyncHttpisLoadMainPic.getAsyncHttpClient());
        }
    }

    @Override
    public void getLoadMsg(List<String> msgs) {
        // Any non-null reply triggers a full reload from the server, and a null reply falls back
        // to the cache.
        if (msgs != null) {
            loadPic();
        } else {
            addPicUnIntenet();
        }
    }

    /**
     * 在网络没有的情况下读取数据显示
     */
    public void addPicUnIntenet() {
        // Any Throwable, including a failing DBManager, is swallowed, and the banner then stays
        // empty.
        try{
            if (dbManager.getCount() > 0) {
                // One radio button is added per cached row, in index order, so button i matches
                // cached image i.
                for (int i = 0; i < dbManager.getCount(); i++) {
                    addRadioButton(i);
                }
                // Both lists are replaced wholesale with DBManager's results, so their order must
                // match the radio button indexes.
                bannerBitmaps = dbManager.getALLImg();
                bannerUrls = dbManager.getALLUrl();


                initAllItems();
                LogUtil.i("message", "我是返回id失败，在缓冲中找的");

            } else {
                System.out.println("没有网络，在apk中找的默认图片");
                // The bundled fallback adds three images and no URLs, so bannerUrls stays empty
                // and the tap handler does nothing.
                bannerBitmaps.add(BitmapFactory.decodeResource(getResources(),
                        R.drawable.mine_top7));
                bannerBitmaps.add(BitmapFactory.decodeResource(getResources(),
                        R.drawable.mine_top8));
                bannerBitmaps.add(BitmapFactory.decodeResource(getResources(),
                        R.drawable.mine_top9));
                for(int i=0;i<3;i++){
                    addRadioButton(i);
                }
                initAllItems();
                LogUtil.i("message", "我是返回失败，在apk里找的");
            }
        }catch (Throwable e){

        }

    }


    /**
     * Compares ids position by position with DBManager.getMessage(). An empty list returns true,
     * and a list longer than the stored messages makes get(i) throw.
     */
    private boolean checkEveryOne(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals(dbManager.getMessage().get(i).getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 读取主页图片
     */
    private void loadPic() {
        String mainPic = "/APPWY/mainPicture";
        String url = connection + mainPic;

        // The result arrives in getPicMain.
        AsyncHttpMainPic mAsyncHttpMainPic = new AsyncHttpMainPic(this,
                getActivity(), url, areaid, orgid);
        if(mAsyncHttpMainPic!=null&&mAsyncHttpMainPic.getAsyncHttpClient()!=null){
            httpRequestList.add(mAsyncHttpMainPic.getAsyncHttpClient());
        }

    }

    @Override
    public void getPicMain(List<MainPic> lists) {
        // A null list adds nothing and has no fallback here. For each picture, index i gets a
        // radio button, a bitmap and a URL in the same order.
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                Log.d("FragmentOne","============getBitmap="+lists.get(i).getBitmap());
                addRadioButton(i);
                bannerBitmaps.add(lists.get(i).getBitmap());
                bannerUrls.add(i,lists.get(i).getUrl());

            }
            initAllItems();
        }
    }

    /**
     * Callers pass i from 0 upward, so add(i, ...) appends. The button has no id of its own, and
     * RadioGroup assigns one when it is added, which mGroup.check relies on.
     */
    public void addRadioButton(int i) {
        RadioButton radioButton = new RadioButton(getActivity());
        radioButton.setPadding(5, 0, 0, 0);
        radioButton.setButtonDrawable(R.drawable.btn_radio_holo_light1);
        mGroup.addView(radioButton, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        radioButtons.add(i, radioButton);
    }

    private void initAllItems() {
        // Builds one page view per bitmap and appends it to items, so items ends up the same
        // length as bannerBitmaps.
        for (int i = 0; i < bannerBitmaps.size(); i++) {
            Log.d("FragmentOne","imgResIDs.get(i)==========:"+i+String.valueOf(bannerBitmaps.get(i)));
            items.add(initPagerItem(bannerBitmaps.get(i)));
        }
        itemCount = items.size();
        pageViewInitial();
    }

    /**
     * 初始化轮播图、小圆点及自动切换
     */
    private void pageViewInitial() {
        // The count equals items.size(), so position % items.size() returns position itself, for
        // example position 2 of 3 maps to 2. The adapter adds and removes the shared page views on
        // pager directly.
        pagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself, so identity identifies the page.
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return bannerBitmaps.size();
            }

            @Override
            public Object instantiateItem(View container, int position) {
                View layout = items.get(position % items.size());
                pager.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                View layout = items.get(position % items.size());
                pager.removeView(layout);
            }
        };
        pager.setAdapter(pagerAdapter);

        final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes update mCurrentItem here, so the automatic rotation continues from the
                // page the user chose.
                mCurrentItem = (position % items.size());
                pager.setCurrentItem(mCurrentItem);
                mGroup.check(radioButtons.get(mCurrentItem)
                        .getId());
                View mFrameLayout = items.get(position);
                ImageView imgview = (ImageView) mFrameLayout
                        .findViewById(R.id.tuijian_header_img);
                // A new listener is set on each selection, and it reads mCurrentItem at tap time.
                // With page 1 selected, a tap opens bannerUrls.get(1).
                imgview.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Does nothing when there are no URLs or when the current entry is null or
                        // empty.
                        if (bannerUrls.size() > 0 && bannerUrls.get(mCurrentItem) != null
                                && !bannerUrls.get(mCurrentItem).equals("")) {
                            String url = bannerUrls.get(mCurrentItem);
                            Uri uri = Uri.parse(url);
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }
                    }
                });

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        };
        pager.setOnPageChangeListener(pageListener);

        mPagerAction = new Runnable() {

            @Override
            public void run() {
                // isDestory, set in onDestroyView, stops the reposting so the Runnable no longer
                // touches the destroyed views.
                if(!isDestory){

                    if (itemCount != 0) {
                        // The first run calls onPageSelected(0) directly, so page 0 gets its radio
                        // check and its tap handler.
                        if (isFrist) {
                            mCurrentItem = 0;
                            isFrist = false;
                            // The pager reports no selection for the page it starts on, so page 0
                            // gets its tap handler here.
                            pageListener.onPageSelected(0);
                        } else {
                            // Wraps around: with 3 pages the order is 0, 1, 2, 0.
                            if (mCurrentItem == items.size() - 1) {
                                mCurrentItem = 0;
                            } else {
                                mCurrentItem++;
                            }
                        }
                        pager.setCurrentItem(mCurrentItem);
                        mGroup.check(radioButtons.get(mCurrentItem)
                                .getId());
                    }
                    // Reposts every 3500 ms, even while itemCount is 0.
                    pager.postDelayed(mPagerAction, 3500);
                }

            }
        };
        // The first run comes after 100 ms, and later runs every 3500 ms.
        pager.postDelayed(mPagerAction, 100);
    }

    /**
     * 轮播图片
     *
     * @param bitmap
     * @return
     */
    private View initPagerItem(Bitmap bitmap) {
        // Inflated without a parent, because the adapter adds it to pager itself.
        View layout = getActivity().getLayoutInflater().inflate(
                R.layout.tuijian_header, null);
        ImageView imageView = (ImageView) layout
                .findViewById(R.id.tuijian_header_img);
        imageView.setImageBitmap(bitmap);
        return layout;
    }

    private void defaultFragmnetNoIfclient() {
        // KEY_INDEX 3 tells restoreFragment to show FragmentOneFg3 again.
        KEY_INDEX = 0x03;
        // Reuses a FragmentOneFg3 the manager already holds in the container instead of adding a
        // duplicate.
        if (fragmentOneFg3 == null && getFragmentManager().findFragmentById(R.id.fg1_framlayout) instanceof FragmentOneFg3) {
            fragmentOneFg3 = (FragmentOneFg3) getFragmentManager().findFragmentById(R.id.fg1_framlayout);
        }
        if (fragmentOneFg3 == null) {
            fragmentOneFg3 = new FragmentOneFg3();
            getFragmentManager().beginTransaction()
                    .add(R.id.fg1_framlayout, fragmentOneFg3)
                    .show(fragmentOneFg3).commit();
        }
        if (fragmentOneFg3.isAdded() && fragmentOneFg3 != null) {
            getFragmentManager().beginTransaction().show(fragmentOneFg3)
                    .commit();
        }
    }

    /**
     * 当type不存在，添加FragmentOneFg1
     *
     * @param type ：1,2,4,5,6
     */
    private void commentFragment(int type) {
        // Once fragmentOneFg1 is non-null, a call with another type reuses it and does not create
        // a new one.
        KEY_INDEX = type;
        if (fragmentOneFg1 == null) {
            fragmentOneFg1 = new FragmentOneFg1(type);
            getFragmentManager().beginTransaction()
                    .add(R.id.fg1_framlayout, fragmentOneFg1, "" + type)
                    .show(fragmentOneFg1).commit();
        }
        if (fragmentOneFg1.isAdded() && fragmentOneFg1 != null) {
            getFragmentManager().beginTransaction().show(fragmentOneFg1)
                    .commit();
        }
    }

    /**
     * The title is stored as plain text and read back in restoreFragment with get("Title").
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("KEY_INDEX", KEY_INDEX);
        // Saved as a String, and restoreFragment reads it back with get("Title").
        outState.putCharSequence("Title", tv_user_name_or_build.getText()
                .toString());
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only fragmentOneFg1 receives forwarded results, so FragmentOneFg3 and the hot-shop child
        // get none.
        Fragment f = checkWhichIsShow();
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private Fragment checkWhichIsShow() {
        if (fragmentOneFg1 != null) {
            return fragmentOneFg1;
        }
        return null;
    }

    /**
     * 声明LocationClient类实例并配置定位参数
     */
    private void initBDLocation() {
        if(locationService == null) {
            // The location service is shared from the application object, and the listener and
            // options are set only while the field is null.
            locationService = ((MKApplication) getActivity().getApplication()).locationService;
            //注册位置监听器
            locationService.registerListener(this);
            //设置定位参数
            int type = getActivity().getIntent().getIntExtra("from", 0);
            // The intent extra "from" picks the options: 0 (also used when the extra is absent)
            // gives the default client option, 1 gives getOption(), and any other value leaves the
            // options unset.
            if (type == 0) {
                locationService.setLocationOption(locationService.getDefaultLocationClientOption());
            } else if (type == 1) {
                locationService.setLocationOption(locationService.getOption());
            }
        }
        // start() is called on every call, including when the service was set up earlier.
        locationService.start();
    }


    @Override
    public void onReceiveLocation(BDLocation location) {
        // A GPS or network fix shows the city and stops the service. An offline fix clears the
        // text and stops it. The three error types clear the text but leave the service running,
        // and any other code changes nothing.
        if (location.getLocType() == BDLocation.TypeGpsLocation){
            LogUtil.e("FragmentOne:","gps定位成功");
            tv_user_location.setText(location.getCity());
            locationService.stop();
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
            LogUtil.e("FragmentOne:","网络定位成功");
            tv_user_location.setText(location.getCity());
            locationService.stop();
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            LogUtil.e("FragmentOne:","离线定位成功，离线定位结果也是有效的");
            tv_user_location.setText("");
            locationService.stop();
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            LogUtil.e("FragmentOne:","服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            tv_user_location.setText("");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            LogUtil.e("FragmentOne:","网络不同导致定位失败，请检查网络是否通畅");
            tv_user_location.setText("");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            LogUtil.e("FragmentOne:","无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            tv_user_location.setText("");
        }

    }

    @Override
    public void onStop() {
        if(locationService!= null){
            // Unregistering stops location callbacks from reaching this fragment after it stops.
            locationService.unregisterListener(this); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        super.onStop();
    }

    boolean isDestory = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set after super.onDestroyView(), and the rotation Runnable checks it before each step.
        isDestory = true;
    }
}
