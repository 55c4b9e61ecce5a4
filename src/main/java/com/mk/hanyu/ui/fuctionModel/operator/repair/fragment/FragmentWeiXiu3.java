/*
 * Fills the repair completion screen in two stages. After the views exist, the names come from the
 * BaoXiuMessage given to the constructor. getData then builds a picture-list URL from the
 * configured connection and the order's pcid, and hands this fragment to AsyncHttpEndPic as its
 * GetEndPic callback. getpic writes the returned completion fields into the views, stores the url
 * array and starts MyAsync. MyAsync downloads each picture into the shared bitmaps list, and once
 * done, addDataToAdapter shows the list in the grid, where a tap opens ImgScanHelper at that
 * position.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.WanGongMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpEndPic;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ImgScanHelper;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 显示报修的完工信息，如果维修工没有完工产品就没有此信息
 *
 */
@SuppressLint("ValidFragment")
public class FragmentWeiXiu3 extends BaseFragment implements AsyncHttpEndPic.GetEndPic {

    @BindView(R.id.pb_weixiu_wangong_3)
    ProgressBar pb_weixiu_wangong_3;
    @BindView(R.id.tv_weixiu_man_name)
    TextView tv_weixiu_man_name;
    @BindView(R.id.tv_weixiu_number)
    TextView tv_weixiu_number;
    @BindView(R.id.tv_weixiu_jiedan_nameId)
    TextView tv_weixiu_jiedan_nameId;
    @BindView(R.id.tv_wangpong_leibie)
    TextView tv_wangpong_leibie;
    @BindView(R.id.tv_wangong_cailiao)
    TextView tv_wangong_cailiao;
    @BindView(R.id.tv_cailiao_money)
    TextView tv_cailiao_money;
    @BindView(R.id.tv_gongshi_money)
    TextView tv_gongshi_money;
    @BindView(R.id.tv_wangong_laiyuan)
    TextView tv_wangong_laiyuan;
    @BindView(R.id.gv_weixiu_pic)
    GridView gv_weixiu_pic;
    WanGongMsg wanGongMsg;
    /**
     * MyAsync appends one entry per url in url order, and the adapter and the image viewer both
     * read the entries by position.
     */
    List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    BaoXiuMessage baoXiuMessage;

    public FragmentWeiXiu3() {

    }

    /**
     * This is the only constructor that sets baoXiuMessage. initial() and getData() both read it,
     * and leave the views unset when the system recreated the fragment without it.
     */
    public FragmentWeiXiu3(final BaoXiuMessage baoXiuMessage) {
        this.baoXiuMessage = baoXiuMessage;
    }


    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_weixiu_wangong_msg;
    }

    @Override
    protected void afterInstanceView() {
        initial();
    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    private void getData() {
        // A null connection means no server base is configured, so the user is asked to set it and
        // no request is made.
        final String connection = new PublicConnection(getActivity()).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else if (baoXiuMessage != null) {
            // The bar stays visible until getpic hides it, whatever state the callback reports.
            pb_weixiu_wangong_3.setVisibility(View.VISIBLE);
            // For a base B and pcid 42, the request goes to B +
            // "/APPWY/appCompletionpPictureList?id=42".
            final String pictureUrl = connection + "/APPWY/appCompletionpPictureList?id=" + baoXiuMessage.getPcid();
            AsyncHttpEndPic asynchttpend = new AsyncHttpEndPic(this, getActivity(), pictureUrl);
            if (asynchttpend != null) {
                if (asynchttpend.getAsyncHttpClient() != null) {
                    // Registers the client in the base class's httpRequestList.
                    httpRequestList.add(asynchttpend.getAsyncHttpClient());
                }
            }
        }
    }

    private void initial() {
        if (baoXiuMessage == null) {
            return;
        }
        // The literal text "null" counts as absent, so each of these views keeps its layout text
        // in that case.
        if (!(baoXiuMessage.getWname().equals("null"))) {
            tv_weixiu_man_name.setText(baoXiuMessage.getWname());
        }
        if (!(baoXiuMessage.getWcont().equals("null"))) {
            tv_weixiu_number.setText(baoXiuMessage.getWcont());
        }
        if (!(baoXiuMessage.getJname().equals("null"))) {
            tv_weixiu_jiedan_nameId.setText(baoXiuMessage.getJname());
        }
    }

    @Override
    public void getpic(String state, WanGongMsg wanGongMsg) {
        // The bar is hidden before the state is checked, so a failed request also stops the
        // spinner.
        pb_weixiu_wangong_3.setVisibility(View.INVISIBLE);
        // Only the "ok" state fills the views, and any other state leaves them unchanged.
        if (state.equals("ok")) {
            this.wanGongMsg = wanGongMsg;
            tv_wangpong_leibie.setText(wanGongMsg.getCtype());
            tv_wangong_cailiao.setText(wanGongMsg.getMaterials());
            tv_cailiao_money.setText(wanGongMsg.getFees());
            tv_gongshi_money.setText(wanGongMsg.getCfees());
            tv_wangong_laiyuan.setText(wanGongMsg.getcSource());
            // Without urls no download runs and the grid gets no adapter.
            if (wanGongMsg.getUrls() != null) {
                urls = wanGongMsg.getUrls();
                addDatas();
            }

        }
    }

    MyAsync myAsync;

    private void addDatas() {
        myAsync = new MyAsync();
        // The argument is ignored, because doInBackground reads the urls field instead.
        myAsync.execute("");
    }

    private String[] urls;

    public class MyAsync extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            Bitmap bitmap = null;
            for (int i = 0; i < urls.length; i++) {
                if (FragmentWeiXiu3.this != null) {
                    try {
                        // Picasso's get() loads synchronously, which is why it runs on this
                        // background thread.
                        bitmap = Picasso.with(getActivity()).load(urls[i]).get();
                    } catch (IOException e) {
                        // getResources needs an attached fragment. When the fragment is detached,
                        // bitmap keeps the previous iteration's value, or null for the first url.
                        if (FragmentWeiXiu3.this.isAdded()) {
                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo2);
                        }
                    } finally {
                        // Adding in finally keeps one entry per url, even when the load failed.
                        bitmaps.add(bitmap);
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
            // onPostExecute runs on the UI thread, so the grid can be touched here.
            addDataToAdapter();
        }
    }


    private ImgAdapter mAdapter;

    private void addDataToAdapter() {
        mAdapter = new ImgAdapter();
        gv_weixiu_pic.setAdapter(mAdapter);

        gv_weixiu_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The grid's positions match bitmaps indexes, because the adapter count is
                // bitmaps.size().
                new ImgScanHelper(getActivity(), bitmaps, position).show();

            }
        });

    }

    private class ImgAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            // Items have no object or id, and the click handler uses only the position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when no recycled view exists, and stores the ImageView in the tag so
            // later calls skip findViewById.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.lv_item_img, null);
                ImageView iv = (ImageView) convertView.findViewById(R.id.lv_item_iv_img);
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                // Integer math gives a square cell, for example 1080 / 3 - 20 = 340 px on a
                // 1080-pixel-wide screen.
                layoutParams.width = layoutParams.height = mGetScreenWidth() / 3 - 20;
                convertView.setTag(iv);
            }
            ImageView img = (ImageView) convertView.getTag();
            img.setImageBitmap(bitmaps.get(position));
            return convertView;
        }
    }

    /**
     * Reads the current width in pixels from the activity's default display.
     */
    public int mGetScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
