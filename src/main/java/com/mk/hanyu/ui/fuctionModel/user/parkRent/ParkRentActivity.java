/*
 * Shows parking spaces for rent, which the user filters by name, type and area through a three-tab
 * drop-down menu above a pull-to-refresh list. Loading is chained: the names load first, then the
 * types for the first name, and then the list for the first type. Each step is a callback from an
 * async HTTP helper whose client goes into httpRequestList. The shared fields name, type, min, max
 * and tnumber build every list URL. Page 1 replaces the shown rows and later pages are appended,
 * while refresh, filter changes and cancel always restart from page 1.
 */
package com.mk.hanyu.ui.fuctionModel.user.parkRent;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.mk.hanyu.entity.Park;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpParkRent;
import com.mk.hanyu.net.AsyncHttpParkRentSlit1;
import com.mk.hanyu.net.AsyncHttpParkRentSlit2;
import com.mk.hanyu.ui.adpter.ListDropDownAdapter;
import com.mk.hanyu.ui.adpter.ParkRentAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.DropDownListView;
import com.mk.hanyu.view.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own listener for item taps, for the list's refresh and load-more events, for
 * clicks, and for all three HTTP callbacks.
 */
public class ParkRentActivity extends BaseActivity implements AdapterView.OnItemClickListener, DropDownListView.OnHandleListener, AsyncHttpParkRent.ParkRentListener, View.OnClickListener, AsyncHttpParkRentSlit1.ParkRentSlit1Listener, AsyncHttpParkRentSlit2.ParkRentSlit2Listener {

    @BindView(R.id.tv_park_rent_back)
    TextView tvParkRentBack;
    @BindView(R.id.dropDownMenu_park)
    DropDownMenu dropDownMenuPark;
    /**
     * These two lists are built in code rather than bound, and they become the first two popup
     * views of the menu.
     */
    private ListView parkType, parkName;
    LinearLayout spaceView;
    DropDownListView mDropDownListView;
    /**
     * The header order matches the order of popupViews (names, types, area). Choosing item 0 in a
     * popup sets its tab back to the header text.
     */
    private String[] headers = {"车位名称", "车位类别", "车位面积"};
    ParkRentAdapter adpter;
    /**
     * Page number for the list query. addData resets it to 1, onLoadMore raises it before each
     * request, and parkRentListener clears the old rows only when it is 1.
     */
    int tnumber = 1;
    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place rather
     * than replaced.
     */
    private List<Park> list = new ArrayList<Park>();
    private List<View> popupViews = new ArrayList<>();
    private List<String> namesList = new ArrayList<>();
    private List<String> typesList = new ArrayList<>();
    @BindView(R.id.pb_park_rent)
    ProgressBar pbParkRent;
    private ListDropDownAdapter namesAdapter;
    private ListDropDownAdapter typesAdapter;
    //设置size的筛选
    private EditText et_rent_min;
    private EditText et_rent_max;
    private TextView tv_rent_ok;
    private TextView tv_rent_cancle;
    /**
     * Empty bounds are still sent, as "&minsize=&maxsize=".
     */
    private String min = "";
    private String max = "";
    /**
     * The current name and type selections. Each starts as the first entry of its fetched list and
     * goes into every list URL.
     */
    private String name;
    private String type;
    /**
     * Base server address. When it is null, each request method only shows a toast.
     */
    String connection;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_park_rent;

    }

    @Override
    protected void afterInstanceView() {
        // Read once here, so every later request in this screen uses this value.
        connection = new PublicConnection(this).getConnection();
        initUI();

    }

    @Override
    protected void loadDataFirst() {
        loadParkNames();
    }

    @Override
    protected void loadErrorData() {

    }

    private void loadParkNames() {
        if(connection==null){
            showToast(getString(R.string.please_set_net_frist));
        }else{
            String url = connection + "/APPWY/AppParkrentExits";
            // The progress bar stays visible through the types request and is hidden by an error
            // branch or by the list callback.
            pbParkRent.setVisibility(View.VISIBLE);
            AsyncHttpParkRentSlit1 asyncHttpParkRentSlit = new AsyncHttpParkRentSlit1(this, this, url);
            if (asyncHttpParkRentSlit != null && asyncHttpParkRentSlit.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpParkRentSlit.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void parkRentSlit1Listener(String status, List<String> list) {
        if ("ok".equals(status) && list != null) {
            // The fetched names replace namesList and get a new adapter, and the first name
            // becomes the default selection.
            namesList = list;
            name = namesList.get(0);
            namesAdapter = new ListDropDownAdapter(this, namesList);
            parkName.setDividerHeight(0);
            parkName.setAdapter(namesAdapter);
            //加载第二个slitMsg里内容
            loadParkTypes(name);
        } else if ("error".equals(status)) {
            pbParkRent.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.get_slitmsg_error));
        } else if ("prase_error".equals(status)) {
            pbParkRent.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            pbParkRent.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.net_load_fail));
        } else {
            pbParkRent.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.get_slitmsg_error));
        }
    }

    private void loadParkTypes(String pname) {
        if(connection==null){
            showToast(getString(R.string.please_set_net_frist));
        }else{
            String url = connection + "/APPWY/AppParkrentPtype?pname=" + pname;
            Log.d("net", url);
            AsyncHttpParkRentSlit2 asyncHttpParkRentSlit = new AsyncHttpParkRentSlit2(this, this, url);
            if (asyncHttpParkRentSlit != null && asyncHttpParkRentSlit.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpParkRentSlit.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void parkRentSlit2Listener(String status, List<String> list) {
        if ("ok".equals(status) && list != null) {
            // The types list and its adapter are rebuilt on each load, and type resets to the
            // first entry.
            typesList = list;
            //设置type的默认初始值是list的第一个
            type = typesList.get(0);
            typesAdapter = new ListDropDownAdapter(this, typesList);
            parkType.setDividerHeight(0);
            parkType.setAdapter(typesAdapter);
            //设置名字和类别的点击事件
            initOnclickListener();
            // This request uses the default name and type.
            changeDatas();
        } else if ("error".equals(status)) {
            pbParkRent.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.get_slitmsg_error));
        } else if ("prase_error".equals(status)) {
            pbParkRent.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            pbParkRent.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.net_load_fail));
        } else {
            pbParkRent.setVisibility(View.INVISIBLE);
            showToast(getString(R.string.get_slitmsg_error));
        }
    }

    private void initOnclickListener() {
        //列表的Item点击事件（车位名称）
        parkName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                namesAdapter.setCheckItem(position);
                // For example, tapping position 2 shows namesList.get(2) on the tab, while
                // position 0 shows "车位名称".
                dropDownMenuPark.setTabText(position == 0 ? headers[0] : namesList.get(position));
                dropDownMenuPark.closeMenu();
                // Tapping the name already selected only closes the menu and fetches nothing.
                if (!name.equals(namesList.get(position))) {
                    // 重新刷新数据
                    name = namesList.get(position);
                    // Shown types are cleared if loaded, and types are always refetched for the new name.
                    if (typesList.size() != 0 && typesAdapter != null) {
                        typesList.clear();
                        typesAdapter.notifyDataSetChanged();
                    }
                    // The types callback then resets type to the first entry and reloads the list.
                    loadParkTypes(name);
                }
            }
        });
        //类别
        parkType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typesAdapter.setCheckItem(position);
                dropDownMenuPark.setTabText(position == 0 ? headers[1] : typesList.get(position));
                dropDownMenuPark.closeMenu();
                // A new type reloads the list with the current name and area bounds, and the same
                // type does nothing.
                if (!type.equals(typesList.get(position))) {
                    type = typesList.get(position);
                    changeDatas();

                }
            }
        });
    }

    /**
     * Old rows are removed from view before the new request. Before the first successful load
     * there is no adapter, so the method only requests.
     */
    private void changeDatas() {
        if (adpter != null&&list!=null) {
            list.clear();
            adpter.notifyDataSetChanged();
            addData();
        }else{
            addData();
        }

    }

    private void addData() {
        if(connection==null){
            showToast(getString(R.string.please_set_net_frist));
        }else if (netType != NetType.NET_ERROR) {
            // Resetting to 1 makes parkRentListener treat the reply as a fresh first page.
            tnumber = 1;

            // For example, name "A", type "B" and no area give
            // ".../AppParkrentList?tnumber=1&pname=A&ptype=B&minsize=&maxsize=".
            String url = connection + "/APPWY/AppParkrentList?tnumber=1" + "&pname=" + name + "&ptype=" +type + "&minsize=" + min +"&maxsize=" + max;
            pbParkRent.setVisibility(View.VISIBLE);
            AsyncHttpParkRent parkRentRequest = new AsyncHttpParkRent(this, this, url);
            if (parkRentRequest != null && parkRentRequest.getAsyncHttpClient() != null)
                httpRequestList.add(parkRentRequest.getAsyncHttpClient());
        }else{
            showToast(getString(R.string.global_net_error));
            mDropDownListView.onDropDownComplete("上次刷新时间:" + TimeUtils.getNowTimeNoYear());
        }
    }

    @Override
    public void parkRentListener(String status, List<Park> list) {
        // Hidden for every status, for refreshes and load-more replies alike.
        pbParkRent.setVisibility(View.INVISIBLE);
        if ("ok".equals(status)) {
            if (list != null) {
                // A page-1 reply replaces the rows, and later pages are appended after them.
                if (this.list != null && this.list.size() != 0 && tnumber == 1) {
                    this.list.clear();
                }
                // A full page of 10 rows means more may follow. For example, 7 rows turn load-more
                // off.
                if (list.size() == 10) {
                    mDropDownListView.setHasMore(true);
                } else {
                    mDropDownListView.setHasMore(false);
                }

                mDropDownListView.onBottomComplete();
                // Inserting at index size() appends the rows to the end.
                this.list.addAll(this.list.size(), list);
                // The adapter is created once, on the first successful reply, around the shared
                // list.
                if (adpter == null) {
                    adpter = new ParkRentAdapter(this, this.list);
                    mDropDownListView.setAdapter(adpter);
                }
                adpter.notifyDataSetChanged();
                mDropDownListView.onDropDownComplete("上次刷新时间:" + TimeUtils.getNowTimeNoYear());
            }
        } else if ("error".equals(status)) {
            showToast(getString(R.string.no_msg_get));
            mDropDownListView.setHasMore(false);
            mDropDownListView.onBottomComplete();
            mDropDownListView.onDropDownComplete("上次刷新时间:" + TimeUtils.getNowTimeNoYear());
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
            mDropDownListView.setHasMore(false);
            mDropDownListView.onBottomComplete();
            mDropDownListView.onDropDownComplete("上次刷新时间:" + TimeUtils.getNowTimeNoYear());
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
            mDropDownListView.setHasMore(false);
            mDropDownListView.onBottomComplete();
            mDropDownListView.onDropDownComplete("上次刷新时间:" + TimeUtils.getNowTimeNoYear());
        }
    }


    private void initUI() {
        parkType = new ListView(this);
        parkName = new ListView(this);
        // The area filter panel, inflated without a parent, becomes the third popup.
        spaceView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rent_search_size_layout, null);

        et_rent_min = (EditText) spaceView.findViewById(R.id.et_rent_min);
        et_rent_max = (EditText) spaceView.findViewById(R.id.et_rent_max);
        tv_rent_ok = (TextView) spaceView.findViewById(R.id.tv_rent_ok);
        tv_rent_cancle = (TextView) spaceView.findViewById(R.id.tv_rent_cancle);
        // OK and cancel use the same onClick as the back view, which tells them apart by view id.
        tv_rent_cancle.setOnClickListener(this);
        tv_rent_ok.setOnClickListener(this);
        // The order must match headers so that each tab opens its own popup.
        popupViews.add(parkName);
        popupViews.add(parkType);
        popupViews.add(spaceView);

        mDropDownListView = new DropDownListView(this);
        mDropDownListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDropDownListView.setAutoLoadMore(true);
        mDropDownListView.setDropDownEnable(true);
        mDropDownListView.setLoadMoreEnable(true);
        mDropDownListView.setShowFooterWhenNoMore(true);
        mDropDownListView.setOnItemClickListener(this);
        mDropDownListView.setOnHandleListener(this);

        // The menu receives the tab titles, one popup per tab, and the refreshable list as its
        // content.
        dropDownMenuPark.setDropDownMenu(Arrays.asList(headers), popupViews, mDropDownListView);
    }

    @OnClick(R.id.tv_park_rent_back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_park_rent_back:
                this.finish();
                break;
            case R.id.tv_rent_ok:
                checkSizeMsg();
                break;
            case R.id.tv_rent_cancle:
                // Cancel drops the area bounds and reloads, but the text already typed stays in
                // the two fields.
                min = "";
                max = "";
                changeDatas();
                dropDownMenuPark.closeMenu();
                break;
        }
    }

    //点击确定后检查筛选是否为空值
    private void checkSizeMsg() {
        // These locals shadow the fields, which change only when both inputs are non-empty. For
        // example, min "20" with max "" shows a toast and keeps the old filter. The input is not
        // checked to be numeric.
        String min = et_rent_min.getText().toString().trim();
        String max = et_rent_max.getText().toString().trim();
        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
            this.min = min;
            this.max = max;
            //去读取数据
            changeDatas();
            dropDownMenuPark.closeMenu();
        } else {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    //车位列表的点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are one ahead of adapter indexes, so position 1 opens the first Park.
        Park p = adpter.getItem(position - 1);
        Intent intent = new Intent(this, ParkRentMsgActivity.class);
        // The Park is passed whole as an extra, so it must be Serializable or Parcelable.
        intent.putExtra("park", p);
        startActivity(intent);
        Log.d("imageUrl", String.valueOf(p.getUrls()));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter popup first and leaves the screen only when none is showing.
        if (dropDownMenuPark.isShowing()) {
            dropDownMenuPark.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down refresh reloads page 1 with the current filters.
        addData();
    }

    @Override
    public void onLoadMore() {
        if(connection==null){
            showToast(getString(R.string.please_set_net_frist));
        }else{
            // The page number is raised before the URL is built. For example, after page 1 this
            // request sends tnumber=2.
            String url = connection + "/APPWY/AppParkrentList?tnumber=" + ++tnumber + "&pname=" + name + "&ptype=" +type + "&minsize=" + min +"&maxsize=" + max;
            pbParkRent.setVisibility(View.VISIBLE);
            AsyncHttpParkRent asyncMore = new AsyncHttpParkRent(this, this, url);
            if (asyncMore.getAsyncHttpClient() != null)
                httpRequestList.add(asyncMore.getAsyncHttpClient());
        }

    }

}
