/*
 * Shows the completion record of one repair order: text fields such as completion time, fees,
 * material count, satisfaction and comments, plus a grid of completion photos. On first load,
 * getData builds two server URLs from the stored connection and the order's pcid, one for the
 * record text and one for the list of photo URLs. The text reply reaches getMessage, which fills
 * the TextViews. The photo reply reaches getpic, which stores the URLs and starts MyAsync to
 * download them in the background. The downloaded bitmaps collect in the shared bitmaps list,
 * which ImgAdapter renders and the click listener hands to the image viewer.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.WanGongMessage;
import com.mk.hanyu.entity.WanGongMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpBaoXiuProgress3;
import com.mk.hanyu.net.AsyncHttpEndPic;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ImgScanHelper;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 完工单－－－维修进度中的完工记录
 */
public class FragmentBaoXiuMessage3 extends BaseFragment implements AsyncHttpBaoXiuProgress3.MessageBaoXiuProgress3, AsyncHttpEndPic.GetEndPic {
    /**
     * Set through the one-argument constructor; when the fragment is made with the no-argument
     * constructor it stays null, and getData sends no request.
     */
    BaoXiuMessage baoXiuMessage;
    AsyncHttpEndPic asyncHttpEndPic;
    //加载完工记录
    AsyncHttpBaoXiuProgress3 mAsyncHttpBaoXiuProgress3;
    //图片的网址
    private String[] urls;
    /**
     * Shared by the download task, the adapter and the image viewer; once it holds any bitmaps,
     * getData skips the photo request and rebuilds the grid straight from memory.
     */
    List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    MyAsync myAsync;

    @BindView(R.id.tv_wangongsj)
    TextView tv_wangongsj;  //完工时间

    @BindView(R.id.tv_geiyongleibie)
    TextView tv_geiyongleibie;  //给用类别

    @BindView(R.id.tv_chukudanju)
    TextView tv_chukudanju; //出库单据

    @BindView(R.id.tv_gongsfeiyong)
    TextView tv_gongsfeiyong;   //工时费用

    @BindView(R.id.tv_cailiaofeiyong)
    TextView tv_cailiaofeiyong; //材料费用

    @BindView(R.id.tv_num_infact1)
    TextView tv_num_infact1;

    @BindView(R.id.tv_cailiao_num1)
    TextView tv_cailiao_num1;   //用料总数

    @BindView(R.id.tv_manyidu1)
    TextView tv_manyidu1;   //满意度

    @BindView(R.id.tv_gongs_infact1)
    TextView tv_gongs_infact1;  //工时信息

    @BindView(R.id.tv_yijian1)
    TextView tv_yijian1;    //意见

    @BindView(R.id.tv_beizhu1)
    TextView tv_beizhu1;    //备注

    @BindView(R.id.gv_history_end)
    GridView gv_history_end; //完工图片GridView
    Unbinder unbinder;

    private ImgAdapter mAdapter;

    public FragmentBaoXiuMessage3() {
    }

    @SuppressLint("ValidFragment")
    public FragmentBaoXiuMessage3(BaoXiuMessage baoXiuMessage) {
        this.baoXiuMessage = baoXiuMessage;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fg_historystate_details;
    }

    @Override
    protected void afterInstanceView() {

    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }


    @Override
    public void fetchData() {
    }

    private void getData() {
        String connection = new PublicConnection(getActivity()).getConnection();
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else if (baoXiuMessage != null) {
            String url = connection + "/APPWY/appCompletionList?pcid=" + baoXiuMessage.getPcid();
            mAsyncHttpBaoXiuProgress3 = new AsyncHttpBaoXiuProgress3(this, getActivity(), url);
            // Bitmaps kept from an earlier load are reused, so the photo request is sent only
            // while the list is still empty.
            if (bitmaps.size() > 0) {
                //直接添加数据到Adapter
                addDataToAdapter();
                System.out.println("我是------bitmaps.size() > 0");
            } else {

                //加载完工图片
                String url2 = connection + "/APPWY/appCompletionpPictureList?id=" + baoXiuMessage.getPcid();
                asyncHttpEndPic = new AsyncHttpEndPic(this, getActivity(), url2);
            }
        }
        // Each request object that exists and has a client gets that client added to the inherited
        // httpRequestList, so the base fragment keeps track of it.
        if (mAsyncHttpBaoXiuProgress3 != null && mAsyncHttpBaoXiuProgress3.getAsyncHttpClient() != null) {
            httpRequestList.add(mAsyncHttpBaoXiuProgress3.getAsyncHttpClient());
        }
        if (asyncHttpEndPic != null && asyncHttpEndPic.getAsyncHttpClient() != null) {
            httpRequestList.add(asyncHttpEndPic.getAsyncHttpClient());
        }
    }

    @Override
    public void getpic(String state, WanGongMsg wanginfo) {
        // Only an "ok" reply with a non-null URL array starts the downloads; any other reply
        // leaves the grid untouched.
        if (state.equals("ok") && wanginfo.getUrls() != null) {
            urls = wanginfo.getUrls();
            addDatas();
        }
    }

    @Override
    public void getMessage(String state, WanGongMessage wanGongMessage) {
        if (state.equals("ok")) {
            // A field equal to the text "null" is skipped, so the view keeps its layout text; the
            // time view joins Wtime and Space11 with a space, so "A" and "B" show as "A B".
            if (!wanGongMessage.getSpace11().equals("null")) {
                tv_wangongsj.setText(wanGongMessage.getWtime() + " " + wanGongMessage.getSpace11());
            }
            if (!wanGongMessage.getCtype().equals("null")) {
                tv_geiyongleibie.setText(wanGongMessage.getCtype());
            }
            // Cwid is also skipped when it is "0".
            if (!wanGongMessage.getCwid().equals("null") && !wanGongMessage.getCwid().equals("0")) {
                tv_chukudanju.setText(wanGongMessage.getCwid());
            }
            if (!wanGongMessage.getCfees().equals("null")) {
                tv_gongsfeiyong.setText(wanGongMessage.getCfees());
            }
            if (!wanGongMessage.getFees().equals("null")) {
                tv_cailiaofeiyong.setText(wanGongMessage.getFees());
            }
            if (!wanGongMessage.getRcont().equals("null")) {
                tv_num_infact1.setText(wanGongMessage.getRcont());
            }
            if (!wanGongMessage.getMaterials().equals("null")) {
                tv_cailiao_num1.setText(wanGongMessage.getMaterials());
            }
            if (!wanGongMessage.getCdegree().equals("null")) {
                tv_manyidu1.setText(wanGongMessage.getCdegree());
            }
            if (!wanGongMessage.getCtime().equals("null")) {
                tv_gongs_infact1.setText(wanGongMessage.getCtime());
            }
            if (!wanGongMessage.getComments().equals("null")) {
                tv_yijian1.setText(wanGongMessage.getComments());
            }

        } else if ("error".equals(state)) {
            // "error" toasts the no-message text, "prase_error" the parse-failure text and "fail"
            // the network-failure text; any other state shows nothing.
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    private void addDatas() {
        // A fresh task is made on each call, since an AsyncTask instance can be executed only
        // once; the string argument is never read.
        myAsync = new MyAsync();
        myAsync.execute("");
    }

    public class MyAsync extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            Bitmap bitmap = null;
            // URLs are fetched one after another with Picasso's blocking get, which is allowed
            // here because this method runs off the main thread.
            for (int i = 0; i < urls.length; i++) {
                if (FragmentBaoXiuMessage3.this != null) {
                    try {
                        bitmap = Picasso.with(FragmentBaoXiuMessage3.this.getActivity())
                                .load(urls[i]).get();
                    } catch (IOException e) {
                        // A failed download is replaced by a placeholder drawable, decoded only
                        // while the fragment is still added, because getResources needs an
                        // attached activity.
                        if (FragmentBaoXiuMessage3.this.isAdded())
                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo2);
                    } finally {
                        // The add sits in finally, so every URL yields exactly one entry and grid
                        // position i lines up with urls[i].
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
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            //每次加载完成后添加数据
            addDataToAdapter();
        }
    }


    public void addDataToAdapter() {
        // A new adapter is set on each call; it reads bitmaps directly, so its count is whatever
        // the list holds at that moment.
        mAdapter = new ImgAdapter();
        gv_history_end.setAdapter(mAdapter);
        gv_history_end.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The clicked position i is passed along with the whole list, so the viewer opens at
            // that photo.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //弹出图片查看器
                new ImgScanHelper(getActivity(), bitmaps, i).show();
            }
        });


    }

    private class ImgAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled: the ImageView is looked up and sized only when a row is first
            // inflated, then kept in the tag for later positions.
            if (view == null)
            {
                view = getActivity().getLayoutInflater().inflate(R.layout.lv_item_img, null);
                ImageView iv = (ImageView) view.findViewById(R.id.lv_item_iv_img);
                // On a screen 1080 pixels wide, each image becomes 1080 / 3 - 20 = 340 pixels
                // square; integer division rounds down, so 1000 pixels gives 333 - 20 = 313.
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                //iv（imageView）的宽高设为屏幕宽度的三分之一减20
                layoutParams.width = layoutParams.height = mGetScreenWidth() / 3 - 20;
                view.setTag(iv);
            }
            ImageView img = (ImageView) view.getTag();
            // Position i indexes bitmaps directly; this stays in range because getCount reads the
            // size of the same list.
            img.setImageBitmap(bitmaps.get(i));
            return view;
        }

    }

    //获取屏幕宽度
    public int mGetScreenWidth()
    {
        // Fills a DisplayMetrics from the activity's default display and returns its widthPixels,
        // so this needs an attached activity.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
