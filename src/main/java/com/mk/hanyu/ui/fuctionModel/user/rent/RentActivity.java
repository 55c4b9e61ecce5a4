/*
 * Shows a paged list of rental listings under a four-tab filter menu (layout, orientation, size
 * range, address) and a button to call a service number. On first load it fetches the filter
 * options and the service phone from the server held in connection. getSilt fills the two option
 * tabs, takes their first entries as the current filters, attaches the tab listeners and requests
 * the first page. Every filter change goes through changeDatas, which empties the shown rows and
 * requests page 1 again with turn, layout, min, max and address. Pull-to-refresh and load-more
 * reuse that query, with tnumber as the page, and rentListener either replaces or appends the
 * returned rows.
 */
package com.mk.hanyu.ui.fuctionModel.user.rent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.RentEntity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiBXPhone;
import com.mk.hanyu.net.AsyncHttpRent;
import com.mk.hanyu.net.AsyncRentSift;
import com.mk.hanyu.ui.adpter.ListDropDownAdapter;
import com.mk.hanyu.ui.adpter.RentAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.DropDownListView;
import com.mk.hanyu.view.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RentActivity extends BaseActivity implements AsyncHttpRent.RentListener,
        AdapterView.OnItemClickListener, DropDownListView.OnHandleListener, View.OnClickListener, AsyncRentSift.RentSiltListener, ApiBXPhone.BXTelephoneListener {


    @BindView(R.id.progressBar_rent)
    ProgressBar progressBarRent;
    @BindView(R.id.tv_rent_back)
    TextView tvRentBack;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rent_image)
    TextView rentImage;
    @BindView(R.id.rent_telephone)
    TextView rentTelephone;
    /**
     * Page number sent as tnumber: addDatas and onRefresh reset it to 1, onLoadMore increments it,
     * and rentListener clears the old rows only when it is 1.
     */
    int tnumber = 1;
    /**
     * Base server address from PublicConnection; when it is null, addDatas and the two loaders
     * only show a toast.
     */
    String connection;
    ListView layoutsView;//户型 list
    ListView turnsView;//朝向 list
    DropDownListView mDropDownListView;//出租房屋列表
    LinearLayout spaceView;//面积 布局
    TextView rv_rent_srarch_clear;
    TextView rvRentSrarchAddress;
    LinearLayout addressView;//地址 布局
    EditText editTextRentAddress;
    private RentAdapter adpter;
    private List<RentEntity> list = new ArrayList<RentEntity>();
    /**
     * Tab titles, in the same order as popupViews; entries 0 and 1 are put back as tab text when
     * the first row of their list is picked.
     */
    private String headers[] = {"户型", "朝向", "面积", "地址"};
    private List<String> spaces = new ArrayList<>();
    private List<String> turns = new ArrayList<>();//朝向
    private List<String> layouts = new ArrayList<>();//户型
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter layoutsAdapter;
    private ListDropDownAdapter turnsAdapter;
    /**
     * Size range and address filters; an empty string means that filter is cleared.
     */
    private String min = "";
    private String max = "";
    private String address = "";
    private EditText et_rent_min;
    private EditText et_rent_max;
    private TextView tv_rent_cancle;
    private TextView tv_rent_ok;
    /**
     * Current layout and orientation filters; they stay null until getSilt sets them to the first
     * option of each list, which is why the tab listeners are attached only from there.
     */
    private String layout;
    private String turn;

    @Override

    protected int getLayoutResID() {


        return R.layout.activity_rent;
    }

    @Override

    protected void afterInstanceView() {
        // connection is read before initView and before any loader, because every request URL is
        // built on it.
        connection = new PublicConnection(this).getConnection();
        initView();
    }

    @Override

    protected void loadDataFirst() {

        // The list itself is requested only after the filter options arrive in getSilt, since the
        // query needs their first values.
        loadFilterOptions();
        loadServicePhone();
    }

    @Override

    protected void loadErrorData() {

    }

    private void loadServicePhone() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // The reply arrives in getBXTelephone.
            String url = connection + "/APPWY/ServiceparameterAction?type=1";
            new ApiBXPhone(url, this, this);
        }
    }

    private void initView() {
        // The two option lists stay empty until getSilt gives them adapters.
        layoutsView = new ListView(this);
        turnsView = new ListView(this);
        spaceView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rent_search_size_layout, null);
        //输入
        et_rent_min = (EditText) spaceView.findViewById(R.id.et_rent_min);
        et_rent_max = (EditText) spaceView.findViewById(R.id.et_rent_max);
        //按钮
        tv_rent_ok = (TextView) spaceView.findViewById(R.id.tv_rent_ok);
        tv_rent_cancle = (TextView) spaceView.findViewById(R.id.tv_rent_cancle);
        // Cancel and OK in the size popup are handled by onClick, which tells them apart by view
        // id.
        tv_rent_cancle.setOnClickListener(this);
        tv_rent_ok.setOnClickListener(this);


        addressView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rent_search_address_layout, null);
        //地址布局
        editTextRentAddress = (EditText) addressView.findViewById(R.id.editText_rent_address);
        rvRentSrarchAddress = (TextView) addressView.findViewById(R.id.rv_rent_srarch_address);
        rv_rent_srarch_clear = (TextView) addressView.findViewById(R.id.rv_rent_srarch_clear);
        rvRentSrarchAddress.setOnClickListener(this);
        rv_rent_srarch_clear.setOnClickListener(this);
        // The watcher shows the search and clear buttons only while the address box holds
        // non-blank text.
        editTextRentAddress.addTextChangedListener(mTextWatcher);
        // Added in the same order as headers, so tab i opens popupViews entry i.
        popupViews.add(layoutsView);
        popupViews.add(turnsView);
        popupViews.add(spaceView);
        popupViews.add(addressView);
        tvRentBack.setOnClickListener(this);
        mDropDownListView = new DropDownListView(this);
        mDropDownListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The handle listener set below receives onRefresh for pull-down and onLoadMore for
        // paging.
        mDropDownListView.setAutoLoadMore(true);
        mDropDownListView.setDropDownEnable(true);
        mDropDownListView.setLoadMoreEnable(true);
        mDropDownListView.setShowFooterWhenNoMore(true);
        mDropDownListView.setOnItemClickListener(this);
        mDropDownListView.setOnHandleListener(this);


        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, mDropDownListView);
    }

    /**
     * Called from getSilt once the adapters and current filters exist. Each click marks the row,
     * sets the tab text and closes the menu, and reloads only when the picked value differs from
     * the current one.
     */
    private void initOnclickListener() {
        //设置item的监听
        layoutsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                layoutsAdapter.setCheckItem(position);
                // Row 0 shows the header as tab text, e.g. picking the first layout row restores
                // the first header rather than the option text.
                dropDownMenu.setTabText(position == 0 ? headers[0] : layouts.get(position));
                dropDownMenu.closeMenu();
                // Picking the already active value again, e.g. row 2 twice, closes the menu
                // without a new request.
                if (!layout.equals(layouts.get(position))) {
                    layout = layouts.get(position);
                    changeDatas();
                }
            }
        });
        turnsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                turnsAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[1] : turns.get(position));
                dropDownMenu.closeMenu();
                if (!turn.equals(turns.get(position))) {
                    turn = turns.get(position);
                    changeDatas();
                }
            }
        });
    }

    private void changeDatas() {
        // adpter is null until the first ok list response, so a filter change before then only
        // stores the new value.
        if (adpter != null && list != null) {
            // Clearing first empties the screen at once; addDatas then requests page 1 with the
            // current filters.
            list.clear();
            adpter.notifyDataSetChanged();
            addDatas();
        }
    }

    private void loadFilterOptions() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            String url = connection + "/APPWY/AppRentExist";
            progressBarRent.setVisibility(View.VISIBLE);
            AsyncRentSift assyncRentSift = new AsyncRentSift(url, this, this);
            // httpRequestList is inherited from BaseActivity; the client is added only when one
            // was created.
            if (assyncRentSift != null && assyncRentSift.getAsyncHttpClient() != null) {
                httpRequestList.add(assyncRentSift.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getSilt(Map<String, List> map, String state) {
        // Hidden for every state, so a failed call does not leave it showing.
        progressBarRent.setVisibility(View.INVISIBLE);
        // Only an ok state with a map fills the filters: key list gives the layout options and
        // list2 the orientation options. Any other state, or ok with a null map, ends with only
        // the progress bar hidden or a toast.
        if (map != null && "ok".equals(state)) {
            layouts = map.get("list");
            turns = map.get("list2");
            // The first option of each list becomes the current filter for the first list request;
            // an empty list here throws at get(0).
            turn = turns.get(0);
            layout = layouts.get(0);
            layoutsAdapter = new ListDropDownAdapter(this, layouts);
            layoutsView.setDividerHeight(0);
            layoutsView.setAdapter(layoutsAdapter);

            turnsAdapter = new ListDropDownAdapter(this, turns);
            turnsView.setDividerHeight(0);
            turnsView.setAdapter(turnsAdapter);
            //初始化点击事件
            initOnclickListener();
            //加载列表
            addDatas();

        } else if ("error".equals(state)) {
            showToast(getString(R.string.get_slitmsg_error));
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    private void addDatas() {
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // Resetting tnumber to 1 makes rentListener replace the rows instead of appending.
            tnumber = 1;
            // Each value is URI-encoded, so an address such as a b is sent as a%20b. The page
            // parameter is always 1 here.
            String url = connection + "/APPWY/AppRentList?turn=" + Uri.encode(turn) + "&layout=" + Uri.encode(layout) + "&minSize=" + Uri.encode(min) + "&maxSize=" + Uri.encode(max) + "&adress=" + Uri.encode(address) + "&tnumber=" + 1;
            progressBarRent.setVisibility(View.VISIBLE);
            AsyncHttpRent assyncHttpRent = new AsyncHttpRent(this, this, url);
            if (assyncHttpRent != null && assyncHttpRent.getAsyncHttpClient() != null) {
                httpRequestList.add(assyncHttpRent.getAsyncHttpClient());
            }
        }
    }

    /**
     * Receives every list response. An ok state with rows updates the list; the other known states
     * show a toast and release the list's loading states.
     */
    @Override
    public void rentListener(String string, List<RentEntity> rentList) {
        //一旦有返回值 隐藏
        progressBarRent.setVisibility(View.INVISIBLE);
        if ("ok".equals(string)) {
            if (rentList != null) {
                // Rows are dropped only for page 1; rows from later pages go after the existing
                // ones.
                if (list != null && list.size() != 0) {
                    if (tnumber == 1) {
                        list.clear();
                    }
                }
                // Exactly 10 rows keeps load-more on; e.g. 7 rows turns it off.
                if (rentList.size() == 10) {
                    mDropDownListView.setHasMore(true);
                } else {
                    mDropDownListView.setHasMore(false);
                }
                mDropDownListView.onBottomComplete();
                // Adding at list.size() appends at the end; after a page-1 clear, that end is
                // index 0.
                list.addAll(list.size(), rentList);
                // The adapter is created on the first ok response and reused; later responses only
                // notify it.
                if (adpter == null) {
                    adpter = new RentAdapter(this, list);
                    mDropDownListView.setAdapter(adpter);
                }
                adpter.notifyDataSetChanged();
                mDropDownListView.onDropDownComplete("上次刷新时间:" + TimeUtils.getNowTimeNoYear());
            }

        } else if ("error".equals(string)) {
            // On every failure, load-more is switched off and the footer and header are released
            // so the list does not stay in a loading state.
            showToast(getString(R.string.no_msg_get));
            mDropDownListView.setHasMore(false);
            mDropDownListView.onBottomComplete();
            mDropDownListView.onDropDownComplete("上次刷新时间:" + TimeUtils.getNowTimeNoYear());
        } else if ("prase_error".equals(string)) {
            showToast(getString(R.string.prase_data_error));
            mDropDownListView.setHasMore(false);
            mDropDownListView.onBottomComplete();
            mDropDownListView.onDropDownComplete("上次刷新时间:" + TimeUtils.getNowTimeNoYear());
        } else if ("fail".equals(string)) {
            showToast(getString(R.string.net_load_fail));
            mDropDownListView.setHasMore(false);
            mDropDownListView.onBottomComplete();
            mDropDownListView.onDropDownComplete("上次刷新时间:" + TimeUtils.getNowTimeNoYear());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The clicked position is shifted down by one before the adapter lookup, e.g. position 1
        // opens the first listing.
        RentEntity entity = adpter.getItem(position - 1);
        Intent intent = new Intent(this, RentMessageActivity.class);
        // putExtra accepts the entity here because RentEntity is Serializable or Parcelable.
        intent.putExtra("rentEntity", entity);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Repeats the page-1 query of addDatas without showing the progress bar; the response
        // replaces the rows because tnumber is 1.
        tnumber = 1;
        String url = connection + "/APPWY/AppRentList?turn=" + Uri.encode(turn) + "&layout=" + Uri.encode(layout) + "&minSize=" + Uri.encode(min) + "&maxSize=" + Uri.encode(max) + "&adress=" + Uri.encode(address) + "&tnumber=" + 1;
        AsyncHttpRent assyncHttpRent = new AsyncHttpRent(this, this, url);
        if (assyncHttpRent != null && assyncHttpRent.getAsyncHttpClient() != null) {
            httpRequestList.add(assyncHttpRent.getAsyncHttpClient());
        }
    }

    @Override
    public void onLoadMore() {
        //加载数据
        tnumber++;
        // Requests the next page with the same filters; e.g. after pages 1 and 2, tnumber becomes
        // 3 and rentListener appends the new rows.
        String url = connection + "/APPWY/AppRentList?turn=" + Uri.encode(turn) + "&layout=" + Uri.encode(layout) + "&minSize=" + Uri.encode(min) + "&maxSize=" + Uri.encode(max) + "&adress=" + Uri.encode(address) + "&tnumber=" + tnumber;
        AsyncHttpRent assyncHttpRent = new AsyncHttpRent(this, this, url);
        if (assyncHttpRent != null && assyncHttpRent.getAsyncHttpClient() != null) {
            httpRequestList.add(assyncHttpRent.getAsyncHttpClient());
        }
    }


    @Override
    public void onBackPressed() {

        // Back first closes an open filter popup and leaves the activity only when no popup is
        // showing.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getBXTelephone(String telephone, String state) {
        // A successful reply fills rentTelephone, which the phone button later reads; the other
        // states leave it unchanged.
        if ("ok".equals(state) && telephone != null) {
            rentTelephone.setText(telephone);
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * Handles both the views bound through the annotation and the popup buttons registered in
     * initView, telling them apart by view id.
     */
    @OnClick({R.id.tv_rent_back, R.id.rent_image})
    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rent_back:
                //返回
                finish();
                break;
            case R.id.tv_rent_cancle://取消
                min = "";
                max = "";
                // Cancel clears the size range and reloads; the two text boxes keep what was
                // typed.
                changeDatas();
                dropDownMenu.closeMenu();
                break;
            case R.id.tv_rent_ok://确定
                checkSizeMsg();
                break;
            case R.id.rv_rent_srarch_clear://取消搜索
                address = "";
                editTextRentAddress.setText("");
                changeDatas();
                dropDownMenu.closeMenu();
                break;
            case R.id.rv_rent_srarch_address://查询
                // Blank or whitespace-only input becomes an empty address, which clears the
                // filter.
                address = TextUtils.isEmpty(editTextRentAddress.getText().toString().trim()) ? "" : editTextRentAddress.getText().toString().trim();
                dropDownMenu.closeMenu();
                changeDatas();
                break;
            case R.id.rent_image://打电话
                // The number comes from the label filled by getBXTelephone, so it is empty until
                // that reply arrives.
                final String number= rentTelephone.getText().toString().trim();
                if (!TextUtils.isEmpty(number)){
                    showDialog("物业",number);
                }
                else {
                    Toast.makeText(this,"电话获取失败",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Asks for confirmation before dialling; only the positive button starts the call.
     */
    private void showDialog(String name,final String number) {
        // 注意: 此处需要权限android.permission.CALL_PHONE
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("警告");
        builder.setMessage("您确定要给"+name+"打电话吗？\n"+"电话是：" + number);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // With ACTION_CALL, the tel: URI is dialled directly rather than opened in the
                // dialer.
                final Uri uri = Uri.parse("tel:" + number);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消",null);
        builder.show();
    }

    private void checkSizeMsg() {
        String min = et_rent_min.getText().toString().trim();
        String max = et_rent_max.getText().toString().trim();
        // Both bounds are required; if either is blank, only a toast is shown and the previous
        // range stays.
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        } else {
            // The locals shadow the fields, so this. is needed to store them.
            this.min = min;
            this.max = max;
            changeDatas();
            dropDownMenu.closeMenu();
        }
    }


    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher is detached during the update and added back after it, so it stays
            // registered once.
            editTextRentAddress.removeTextChangedListener(mTextWatcher);
            if (TextUtils.isEmpty(editTextRentAddress.getText().toString().trim())) {
                rvRentSrarchAddress.setVisibility(View.GONE);
                rv_rent_srarch_clear.setVisibility(View.GONE);

            } else {
                rvRentSrarchAddress.setVisibility(View.VISIBLE);
                rv_rent_srarch_clear.setVisibility(View.VISIBLE);
            }
            editTextRentAddress.addTextChangedListener(mTextWatcher);
        }
    };
}
