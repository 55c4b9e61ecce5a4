/*
 * Runs a search for a building (楼栋), unit (单元) or room (房号), chosen by the "type" extra. Each text
 * change, and each tap on the search trigger, sends a request to the server path for that type.
 * The matching callback fills JianSuoAdapter and installs a click listener that records the pick
 * and finishes the screen. Building and unit picks are written to the "jiansuo" SharedPreferences,
 * and unit and room searches read those values back, so they depend on picks from earlier
 * searches. Every pick is also posted as a sticky JianSuoUtilBean on EventBus. Only building
 * search pages its results, using pageNum, isFirst, isLoadMore and pendingFirstPages.
 */
package com.mk.hanyu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.adapter.JianSuoAdapter;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.DanYuanBean;
import com.mk.hanyu.bean.FangHaoBean;
import com.mk.hanyu.bean.JianSuoUtilBean;
import com.mk.hanyu.bean.LouDongBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpDanYuanJianSuo;
import com.mk.hanyu.net.AsyncHttpFangHaoJianSuo;
import com.mk.hanyu.net.AsyncHttpLouDongJianSuo;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JianSuoActivity extends BaseActivity implements AsyncHttpLouDongJianSuo.loudong, AsyncHttpDanYuanJianSuo.danyuan, AsyncHttpFangHaoJianSuo.FangHao, BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.bt_fg4_dingdan_back)
    Button btFg4DingdanBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.jiansuoEt)
    EditText jiansuoEt;
    @BindView(R.id.jiansuoTv)
    TextView jiansuoTv;
    @BindView(R.id.jiansuoRv)
    RecyclerView jiansuoRv;
    @BindView(R.id.jiansuoRefresh)
    BGARefreshLayout refreshLayout;


    /**
     * Must be one of the three literals; a missing extra leaves it null and the String switch then
     * throws NullPointerException.
     */
    private String type; //楼栋、单元、房号

    private JianSuoAdapter jianSuoAdapter;
    /**
     * Holds the building results gathered across pages, and the item click reads the chosen entry
     * from it by index.
     */
    private List<LouDongBean> loudongMore;

    private String area_id;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_jiansuo;
    }

    /**
     * True means the next building response replaces the list instead of being appended to it.
     */
    private boolean isFirst = true;
    /**
     * Number of first-page 楼栋 requests sent whose responses have not arrived yet.
     */
    private int pendingFirstPages = 0;
    /**
     * This value is returned to the refresh layout to say whether a load-more request was started.
     */
    private boolean isLoadMore = true;
    /**
     * Page to request next for building search; it restarts at 1 on every new query or refresh.
     */
    private Integer pageNum = 1;

    @Override
    protected void afterInstanceView() {
        showSoftInputFromWindow(jiansuoEt);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        area_id = intent.getStringExtra("area_id");

        // Only building mode gets a refresh delegate and view holder, so pull-to-refresh and
        // load-more callbacks fire only for building searches.
        switch (type) {
            case "楼栋":
                // 设置刷新代理
                refreshLayout.setDelegate(this);
                // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
                BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
                refreshLayout.setRefreshViewHolder(refreshViewHolder);

                titleTv.setText("楼栋检索");
                break;
            case "单元":

                titleTv.setText("单元检索");
                break;
            case "房号":

                titleTv.setText("房号检索");
                break;
        }

        initView();
        jiansuoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String loudongId, danyuan;
                switch (type) {
                    case "楼栋":
                        // The old results and paging state are reset first so the coming page-1
                        // response replaces the list.
                        if (loudongMore != null) {
                            loudongMore.clear();
                        }
                        pageNum = 1;
                        isFirst = true;
                        // A blank building query sends nothing, but unit and room searches below
                        // send their request even for blank text.
                        if (!s.toString().trim().equals("")) {
                            //检索楼栋
                            loudong(area_id, s.toString().trim(), pageNum);
                        }
                        break;
                    case "单元":
                        // Reads the building id picked in an earlier building search, or "" if
                        // none has been stored.
                        SharedPreferences sharedPreferences = getSharedPreferences("jiansuo", Context.MODE_PRIVATE);
                        loudongId = sharedPreferences.getString("loudongId", "");
                        //检索单元
                        danyuan(loudongId, s.toString().trim());

                        break;
                    case "房号":
                        SharedPreferences sharedPreferences1 = getSharedPreferences("jiansuo", Context.MODE_PRIVATE);
                        loudongId = sharedPreferences1.getString("loudongId", "");
                        danyuan = sharedPreferences1.getString("danyuan", "");
                        //检索房号
                        fanghao(loudongId, danyuan, s.toString().trim());

                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void showKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //显示键盘
        imm.showSoftInput(et, 0);
    }

    // 获取焦点并显示键盘
    public void showSoftInputFromWindow(final EditText editText) {
        //设置可获得焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);

    }

    private void initView() {


        // The adapter mode number matches the type: 1 for building, 2 for unit and 3 for room.
        jiansuoRv.setLayoutManager(new LinearLayoutManager(this));
        switch (type) {
            case "楼栋":
                jianSuoAdapter = new JianSuoAdapter(this, 1);
                break;
            case "单元":
                jianSuoAdapter = new JianSuoAdapter(this, 2);
                break;
            case "房号":
                jianSuoAdapter = new JianSuoAdapter(this, 3);
                break;
        }
        jiansuoRv.setAdapter(jianSuoAdapter);

    }


    // 楼栋检索
    private void loudong(String area_id, String f_value, Integer page_num) {
        // A null base address means no request is sent and the page-1 counter is left untouched.
        String mAsyncHttpUrl = new PublicConnection(this).getConnection();
        if (mAsyncHttpUrl != null) {
            String url = mAsyncHttpUrl + "/APPWY/AppSelectFloorinfoList";
            AsyncHttpLouDongJianSuo asyncHttpLouDongJianSuo = new AsyncHttpLouDongJianSuo();
            // Counting outstanding first pages lets getLoudong spot a page-1 response after
            // isFirst has flipped. For example, typing "A" then "AB" sends two page-1 requests,
            // the count goes to 2, and each of the two responses replaces the list instead of
            // appending.
            if (page_num == 1) {
                pendingFirstPages++;
            }
            asyncHttpLouDongJianSuo.getLouDong(this, this, url, area_id, f_value,page_num);
            if (asyncHttpLouDongJianSuo != null && asyncHttpLouDongJianSuo.getAsyncHttpClient() != null) {
                // The client is added to httpRequestList alongside those of the other searches.
                httpRequestList.add(asyncHttpLouDongJianSuo.getAsyncHttpClient());
            }
        }
    }

    // 单元检索
    private void danyuan(String floorinfo_id, String room_unit) {
        String mAsyncHttpUrl = new PublicConnection(this).getConnection();
        if (mAsyncHttpUrl != null) {
            String url = mAsyncHttpUrl + "/APPWY/AppSelectUnitList";
            AsyncHttpDanYuanJianSuo asyncHttpDanYuanJianSuo = new AsyncHttpDanYuanJianSuo();
            // Unit search sends one request with no paging, so its response always carries the
            // whole result set.
            asyncHttpDanYuanJianSuo.getDanYuan(this, this, url, floorinfo_id, room_unit);
            if (asyncHttpDanYuanJianSuo != null && asyncHttpDanYuanJianSuo.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpDanYuanJianSuo.getAsyncHttpClient());
            }
        }
    }

    //房号检索
    private void fanghao(String floorinfo_id, String room_unit, String room_rno) {
        String mAsyncHttpUrl = new PublicConnection(this).getConnection();
        if (mAsyncHttpUrl != null) {
            String url = mAsyncHttpUrl + "/APPWY/AppSelectRoomClient";
            AsyncHttpFangHaoJianSuo asyncHttpFangHaoJianSuo = new AsyncHttpFangHaoJianSuo();
            asyncHttpFangHaoJianSuo.getFangHao(this, this, url, floorinfo_id, room_unit, room_rno);
            if (asyncHttpFangHaoJianSuo != null && asyncHttpFangHaoJianSuo.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpFangHaoJianSuo.getAsyncHttpClient());
            }
        }
    }


    /**
     * The search trigger repeats the text watcher's query. For buildings, though, it sends even a
     * blank query, since it has no empty-text check.
     */
    @OnClick({R.id.bt_fg4_dingdan_back, R.id.jiansuoTv})
    public void onViewClicked(View view) {
        String loudongId, danyuan;
        switch (view.getId()) {
            case R.id.bt_fg4_dingdan_back:
                finish();
                break;
            case R.id.jiansuoTv:
                switch (type) {
                    case "楼栋":
                        if (loudongMore != null) {
                            loudongMore.clear();
                        }

                        pageNum = 1;
                        isFirst = true;
                        //检索楼栋
                        loudong(area_id, jiansuoEt.getText().toString().trim(), pageNum);
                        break;
                    case "单元":
                        SharedPreferences sharedPreferences = getSharedPreferences("jiansuo", Context.MODE_PRIVATE);
                        loudongId = sharedPreferences.getString("loudongId", "");
                        //检索单元
                        danyuan(loudongId, jiansuoEt.getText().toString().trim());

                        break;
                    case "房号":
                        SharedPreferences sharedPreferences1 = getSharedPreferences("jiansuo", Context.MODE_PRIVATE);
                        loudongId = sharedPreferences1.getString("loudongId", "");
                        danyuan = sharedPreferences1.getString("danyuan", "");

                        //检索房号
                        fanghao(loudongId, danyuan, jiansuoEt.getText().toString().trim());

                        break;
                }

                break;
        }
    }

    @Override
    public void getLoudong(List<LouDongBean> louDongBeans, Integer total_pages) {
        // Both indicators are ended whichever gesture started the request, including a plain typed
        // search.
        refreshLayout.endLoadingMore();
        refreshLayout.endRefreshing();
        // Example: with one page-1 request outstanding, firstPage is true and the count drops to
        // 0, so a later page-2 response with isFirst false takes the append branch.
        boolean firstPage = pendingFirstPages > 0;
        if (firstPage) {
            pendingFirstPages--;
        }
        if (isFirst || firstPage) {
            // The list object from the response becomes loudongMore, so later pages are appended
            // into it with addAll.
            loudongMore = louDongBeans;
            jianSuoAdapter.addDataLoudong(loudongMore);
            jianSuoAdapter.notifyDataSetChanged();
            isFirst = false;
        } else {
            isLoadMore = true;
            loudongMore.addAll(louDongBeans);
            jianSuoAdapter.addDataLoudong(loudongMore);
            jianSuoAdapter.notifyDataSetChanged();
        }
        // The listener is reinstalled on every response, and it reads the loudongMore field, so
        // the index refers to the current merged list.
        jianSuoAdapter.setListener(new JianSuoAdapter.onMyClickListener() {
            @Override
            public void onClick(Integer index) {
                SharedPreferences jiansuoPrefs = getSharedPreferences("jiansuo", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = jiansuoPrefs.edit();
                // The stored building id is what later unit and room searches send as
                // floorinfo_id.
                edit.putString("loudongId", loudongMore.get(index).getId());
                edit.apply();
                // The event is sticky, so a subscriber that registers after this screen finishes
                // still receives the building name with type 1.
                EventBus.getDefault().postSticky(new JianSuoUtilBean(loudongMore.get(index).getFname(), 1));
                finish();
            }
        });

    }

    @Override
    public void getDanyuan(List<DanYuanBean> danYuanBeans) {
        jianSuoAdapter.addDataDanyuan(danYuanBeans);
        jianSuoAdapter.notifyDataSetChanged();
        jianSuoAdapter.setListener(new JianSuoAdapter.onMyClickListener() {
            @Override
            public void onClick(Integer index) {
                SharedPreferences jiansuoPrefs = getSharedPreferences("jiansuo", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = jiansuoPrefs.edit();
                // The unit name stored here is sent later as room_unit by the room search.
                edit.putString("danyuan", danYuanBeans.get(index).getUnit());
                edit.apply();
                EventBus.getDefault().postSticky(new JianSuoUtilBean(danYuanBeans.get(index).getUnit(), 2));
                finish();
            }
        });

    }

    @Override
    public void getFangHao(FangHaoBean beans) {
        // A null or empty room response changes nothing, so the previous results and click
        // listener stay in place.
        if (beans != null && beans.getRoom_list() != null && beans.getRoom_list().size() > 0) {
            List<String> fanghaoList = new ArrayList<>();
            for (int i = 0; i < beans.getRoom_list().size(); i++) {
                fanghaoList.add(beans.getRoom_list().get(i).getRno());
            }
            jianSuoAdapter.addDataFanghao(beans.getRoom_list());
            jianSuoAdapter.notifyDataSetChanged();
            jianSuoAdapter.setListener(new JianSuoAdapter.onMyClickListener() {
                @Override
                public void onClick(Integer index) {
                    // A room pick packs id, room number, cname and unit into one TwoParams under
                    // typeId 3, and writes nothing to the preferences.
                    JianSuoUtilBean jianSuoUtilBean = new JianSuoUtilBean();
                    jianSuoUtilBean.setTypeId(3);
                    JianSuoUtilBean.TwoParams twoParams = new JianSuoUtilBean.TwoParams();
                    twoParams.setId(beans.getRoom_list().get(index).getId());
                    twoParams.setName(beans.getRoom_list().get(index).getRno());
                    twoParams.setCname(beans.getRoom_list().get(index).getCname());
                    twoParams.setDanyuanName(beans.getRoom_list().get(index).getUnit());
                    List<JianSuoUtilBean.TwoParams> paramsList = new ArrayList<>();
                    paramsList.add(twoParams);
                    jianSuoUtilBean.setListParams(paramsList);

                    EventBus.getDefault().postSticky(jianSuoUtilBean);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // While isFirst is true, a first page is still expected, so the pull only ends the
        // indicator; otherwise the search restarts from page 1.
        if (!isFirst) {
            pageNum = 1;
            isFirst = true;
            isLoadMore = true;
            if (loudongMore != null) {
                loudongMore.clear();
            }
            loudong(area_id, jiansuoEt.getText().toString().trim(), pageNum);
        }

        // The indicator ends at once, and the response ends it again in getLoudong.
        refreshLayout.endRefreshing();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            // The page number is raised before the request, so after the first page (pageNum 1)
            // this asks for page 2. Returning true keeps the load-more indicator running until
            // getLoudong ends it.
            pageNum++;
            loudong(area_id, jiansuoEt.getText().toString().trim(), pageNum);
        }
        return isLoadMore;
    }
}
