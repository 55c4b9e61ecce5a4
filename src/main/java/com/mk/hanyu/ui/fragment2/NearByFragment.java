/*
 * Shows stores in a list below a drop-down menu with tabs for category, distance and sort. On
 * first load a shared loading dialog opens and a chain of requests runs: top-level categories are
 * fetched, the first category's subcategories follow, and the stores for the first subcategory
 * fill the list. Location is requested alongside that chain and cached in coordinates for radius
 * searches. Picking a subcategory or a radius starts a fresh store search, and the fragment itself
 * is the listener for both store searches. It relies on afterInstanceView having set connection
 * and built the adapters before loadDataFirst runs.
 */
package com.mk.hanyu.ui.fragment2;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.NearByFirstType;
import com.mk.hanyu.entity.NearBySecondType;
import com.mk.hanyu.entity.NearByStoreData;
import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.activity.StoreMsgActivity;
import com.mk.hanyu.ui.adpter.ListDropDownAdapter;
import com.mk.hanyu.ui.adpter.NearByStoreAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.map.loaction.service.LocationService;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.DropDownMenu;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NearByFragment extends BaseFragment implements AsyncDataCommentAndParams.DataCommentParamsListener, RecyclerItemClickListener.OnItemClickListener, BDLocationListener {

    /**
     * Tab titles in the same order as the views added to popupViews: category, distance, sort.
     */
    private String[] headers = {"分类", "距离", "排序"};

    @BindView(R.id.dropDownMenu_nearby)
    DropDownMenu mDropDownMenuNearby;

    /**
     * Category names from the server, in row order, so a click position indexes straight into this
     * list.
     */
    private List<String> firstTypes = new ArrayList<>();
    /**
     * Subcategory names; emptied whenever the current category changes and refilled from the
     * reply.
     */
    private List<String> secondTypes = new ArrayList<>();
    private List<String> distances = new ArrayList<>();
    private List<String> sorts = new ArrayList<>();

    private List<View> popupViews = new ArrayList<>();
    /**
     * Stores currently shown; onItemClick reads it by row position.
     */
    private List<NearByStoreData.ListBean> list = new ArrayList<>();

    private ListDropDownAdapter firstTypeAdapter;
    private ListDropDownAdapter secondTypeAdapter;
    private ListDropDownAdapter distanceAdapter;
    private ListDropDownAdapter sortAdapter;

    /**
     * Current radius in metres as returned by getDistance; starting at 0 means the first pick of
     * any row counts as a change.
     */
    private int distance;      // 距离
    /**
     * Stays null until the category list arrives.
     */
    private String firstType;  // 一级标题

    private LocationService locationService;
    /**
     * Built in code rather than inflated, and handed to the drop-down menu as its content view.
     */
    RecyclerView mRecyclerIncludeRefrsh;
    BGARefreshLayout mIncludeBgaRefresgLayout;
    private NearByStoreAdapter mAdapter;
    /**
     * One loading dialog shared by every request, so each request path must end by dismissing it.
     */
    Dialog dialog;
    /**
     * Base address that every request URL is built on; getTypeData and changeSecondType stop with
     * a toast when it is null.
     */
    String connection;
    /**
     * Index 0 holds latitude and index 1 longitude; both stay 0.0 until a location fix arrives.
     */
    double[] coordinates = new double[2];      // 坐标

    @Override
    protected int getLayoutResID() {
        return R.layout.nearby_fragment_layout;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void afterInstanceView() {
        // Read before the UI is built, because every later request builds its URL from it.
        connection = new PublicConnection(getActivity()).getConnection();
        initDropDownUI();
    }

    @Override
    protected void loadDataFirst() {
        // The dialog is created before getTypeData because that method's failure paths dismiss it.
        dialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        getTypeData();
        initBDLocation();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initDropDownUI(){
        // The category popup inflates a layout holding two lists, one for categories and one for
        // subcategories.
        View firstTypeView = LayoutInflater.from(getActivity()).inflate(R.layout.nearby_multiple_layout,null);
        ListView listTypeFirst = (ListView) firstTypeView.findViewById(R.id.list_type_first);
        ListView listTypeSecond = (ListView) firstTypeView.findViewById(R.id.list_type_second);

        firstTypeAdapter = new ListDropDownAdapter(getActivity(), ListDropDownAdapter.Type.ADDRIGHTICON);
        listTypeFirst.setDividerHeight(0);
        listTypeFirst.setAdapter(firstTypeAdapter);

        secondTypeAdapter = new ListDropDownAdapter(getActivity());
        listTypeSecond.setDividerHeight(0);
        listTypeSecond.setAdapter(secondTypeAdapter);

        ListView listDistance = new ListView(getActivity());
        ListView listSort = new ListView(getActivity());

        distanceAdapter = new ListDropDownAdapter(getActivity());
        listDistance.setDividerHeight(0);
        listDistance.setAdapter(distanceAdapter);

        distances.add("0.5 km");
        distances.add("1 km");
        distances.add("3 km");
        distances.add("5 km");
        distances.add("10 km");
        // Starts at 0 so that the first radius picked always differs and triggers a search.
        distance = 0;
        distanceAdapter.setData(distances);
        // Passes 6, which lies past the five positions 0 to 4, so no row position matches it.
        distanceAdapter.setCheckItem(distances.size()+1);

        sortAdapter = new ListDropDownAdapter(getActivity());
        listSort.setDividerHeight(0);
        listSort.setAdapter(sortAdapter);

        popupViews.add(firstTypeView);
        popupViews.add(listDistance);
        popupViews.add(listSort);

        mRecyclerIncludeRefrsh = new RecyclerView(getActivity());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mRecyclerIncludeRefrsh.setLayoutParams(params);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mRecyclerIncludeRefrsh.setLayoutManager(linearLayoutManager);
        // Menu tabs, their popups and the content view are matched by index, so headers and
        // popupViews must stay in the same order.
        mDropDownMenuNearby.setDropDownMenu(Arrays.asList(headers), popupViews, mRecyclerIncludeRefrsh);

        listTypeFirst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                firstTypeAdapter.setCheckItem(position);
                // Choosing the category that is already current does nothing; a new one clears the
                // subcategories and refetches them with flag 2, so the reply only refreshes that
                // list and starts no store search.
                if (!firstType.equals(firstTypes.get(position))) {
                    firstType = firstTypes.get(position);
                    if(secondTypeAdapter!=null){
                        secondTypes.clear();
                        secondTypeAdapter.notifyDataSetChanged();
                        // 请求改变二级类别
                        changeSecondType(firstType, 2);
                    }
                }
            }
        });

        listTypeSecond.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A subcategory click searches stores by its name, sent under the key "item".
                secondTypeAdapter.setCheckItem(position);
                RequestParams requestParams = new RequestParams();
                requestParams.put("item", secondTypes.get(position));
                searchStoreData(requestParams);
            }
        });

        listDistance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceAdapter.setCheckItem(position);
                // Searches only when the radius changes; for example, tapping "3 km" (position 2)
                // gives 3000, which differs from the starting 0, so a request is sent with
                // longitude from coordinates[1], latitude from coordinates[0] and distance 3000.
                if(distance != getDistance(position)){
                    distance = getDistance(position);
                    distanceAdapter.setCheckItem(position);
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("longitude",coordinates[1]);
                    requestParams.put("latitude",coordinates[0]);
                    requestParams.put("distance", distance);
                    searchStoreByDistance(requestParams);
                }
            }
        });

    }

    /***
     * 获得搜索半径
     * */
    public  int getDistance(int position){
        // 5000 is the result for any position outside 0 to 4; otherwise each row maps to the
        // metres its label shows, such as 0.5 km to 500.
        int distance = 5000;
        switch (position){
            case 0:
                distance = 500;
                break;
            case 1:
                distance = 1000;
                break;
            case 2:
                distance = 3000;
                break;
            case 3:
                distance = 5000;
                break;
            case 4:
                distance = 10000;
                break;
        }
        return distance;
    }

    /***
     * 通过坐标+距离搜索便利店数据
     * */
    private void searchStoreByDistance(RequestParams requestParams){
        // The reply goes to this fragment's getCommentParamsData, which dismisses the dialog and
        // fills the list.
        String url = connection + "/APPWY/AppGetConvenienceTabeByJW";
        mNetWithParams = new NetWithParams(getActivity(),url,requestParams, NearByStoreData.class,this);
        // The dialog is shown only if hidden, because the shared dialog may still be open from the
        // initial chain.
        if(!dialog.isShowing()){
            dialog.show();
        }
        // Closing the menu exposes the list that the reply will refill.
        mDropDownMenuNearby.closeMenu();
        if(mNetWithParams!=null&&mNetWithParams.getAsyncHttpClient()!=null){
            // The request's HTTP client is appended to the inherited httpRequestList.
            httpRequestList.add(mNetWithParams.getAsyncHttpClient());
        }
    }

    NetWithParams mNetWithParams,itemSearchRequest;
    /***
     * 请求对应便利店数据
     * */
    private void searchStoreData(RequestParams requestParams){
        // This search is by subcategory name rather than by position, and its reply goes to the
        // same handler as the radius search.
        String url = connection + "/APPWY/AppGetConvenenceByItem";
        itemSearchRequest = new NetWithParams(getActivity(),url,requestParams, NearByStoreData.class,this);
        if(!dialog.isShowing()){
            dialog.show();
        }
        mDropDownMenuNearby.closeMenu();
        if(itemSearchRequest!=null&&itemSearchRequest.getAsyncHttpClient()!=null){
            httpRequestList.add(itemSearchRequest.getAsyncHttpClient());
        }
    }

    NetWithParams firstTypeRequest,secondTypeRequest;
    /***
     * 加载商品分类 一级标题
     * */
    public void getTypeData(){
        // With no base address no request is made, and the dialog opened by loadDataFirst is
        // dismissed here.
        if(connection == null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }else {
            String url = connection + "/APPWY/AppGetConvenienceDaLei";
            firstTypeRequest = new NetWithParams(getActivity(),url,null,NearByFirstType.class,new AsyncDataCommentAndParams.DataCommentParamsListener(){

                @Override
                public void getCommentParamsData(Object data, String flag) {
                    // Both an "ok" flag and a non-null list are required; any other reply only
                    // dismisses the dialog and ends the chain.
                    if("ok".equals(flag)&&((NearByFirstType) data).getList()!=null){
                        for (int i = 0; i < ((NearByFirstType) data).getList().size(); i++) {
                            // Each category's getBroadGeading value is appended, keeping the
                            // server's order.
                            firstTypes.add(((NearByFirstType) data).getList().get(i).getBroadGeading());
                        }
                        firstTypeAdapter.setData(firstTypes);
                        // The first category becomes current, and flag 1 keeps the initial chain
                        // going through its subcategories.
                        firstType = firstTypes.get(0);
                        changeSecondType(firstType,1);
                    }else {
                        dialog.dismiss();
                    }
                }
            });
            if(firstTypeRequest!=null&&firstTypeRequest.getAsyncHttpClient()!=null){
                httpRequestList.add(firstTypeRequest.getAsyncHttpClient());
            }
        }
    }

    /***
     * 改变二级标题数据
     * */
    private void changeSecondType(String item, final int secondChange){
        if(connection == null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }else {
            String url = connection + "/APPWY/AppGetConvenienceXiaoLei";
            RequestParams requestParams = new RequestParams();
            // The category name is sent under the key "dalei".
            requestParams.put("dalei",item);
            secondTypeRequest = new NetWithParams(getActivity(),url,requestParams, NearBySecondType.class,new AsyncDataCommentAndParams.DataCommentParamsListener(){
                @Override
                public void getCommentParamsData(Object data, String flag) {
                    if("ok".equals(flag)&&((NearBySecondType) data).getList()!=null){
                        for (int i = 0; i < ((NearBySecondType) data).getList().size(); i++) {
                            secondTypes.add(((NearBySecondType) data).getList().get(i).getSubdivision());
                        }
                        secondTypeAdapter.setData(secondTypes);
                        // Flag 1 (the first load) searches stores for the first subcategory and
                        // leaves the dialog open for that reply; any other flag closes the dialog
                        // here.
                        if(secondChange == 1){
                            RequestParams requestParams = new RequestParams();
                            requestParams.put("item",secondTypes.get(0));
                            searchStoreData(requestParams);
                        }else {
                            dialog.dismiss();
                        }
                    }else {
                        dialog.dismiss();
                    }
                }
            });
            if(secondTypeRequest!=null&&secondTypeRequest.getAsyncHttpClient()!=null){
                httpRequestList.add(secondTypeRequest.getAsyncHttpClient());
            }
        }

    }

    @Override
    public void getCommentParamsData(Object data, String flag) {
        // The dialog is dismissed before the branches, so every outcome closes it.
        dialog.dismiss();
        if("ok".equals(flag)&&data!=null){
            // Only NearByStoreData replies change the list; "ok" replies of any other type are
            // ignored.
            if(data instanceof NearByStoreData){
                list =  ((NearByStoreData) data).getList();
                // The first reply creates the adapter and attaches the row-touch listener; later
                // replies clear and refill that adapter, so the listener is added only once.
                if(mAdapter==null){
                    mAdapter = new NearByStoreAdapter(list, getActivity());
                    mRecyclerIncludeRefrsh.setAdapter(mAdapter);
                    mRecyclerIncludeRefrsh.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
                    mAdapter.notifyDataSetChanged();
                }else {
                    mAdapter.clear();
                    mAdapter.addData(((NearByStoreData) data).getList());
                }
            }
        } else if ("error".equals(flag)) {
            // On "error" the shown list is emptied and a toast reports that nothing was found.
            isLoadMore = false;
            if(mAdapter!=null&&list!=null){
                list.clear();
                mAdapter.notifyDataSetChanged();
            }
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(flag)) {
            // A "prase_error" or "fail" reply only shows its message and leaves the current list
            // on screen.
            isLoadMore = false;
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(flag)) {
            isLoadMore = false;
            showToast(getString(R.string.net_load_fail));
        } else {
            isLoadMore = false;
        }
    }
    boolean isLoadMore = true;

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), StoreMsgActivity.class);
        // The tapped store's form id is passed as "data" and its trade name as "name".
        intent.putExtra("data", list.get(position).getFormId());
        intent.putExtra("name",list.get(position).getTradeName());
        startActivity(intent);
    }



    /**
     * 初始化百度定位 Android SDK
     */
    private void initBDLocation(){
        // -----------location config ------------
        if (locationService==null) {
            // The location service comes from the application and is set up only once; later calls
            // reuse it and just start it again.
            locationService = ((MKApplication) getActivity().getApplication()).locationService;
            //获取locationservice实例
            locationService.registerListener(this);
            //注册监听
            int type = getActivity().getIntent().getIntExtra("from", 0);
            // The "from" extra of the host activity picks the option set: 0 or missing uses the
            // default options, 1 uses getOption, and other values keep whatever option the service
            // already has.
            if (type == 0) {
                locationService.setLocationOption(locationService.getDefaultLocationClientOption());
            } else if (type == 1) {
                locationService.setLocationOption(locationService.getOption());
            }
        }
        locationService.start();
    }


    @Override
    public void onReceiveLocation(BDLocation location) {
        // Each of the three success types records the position, then stops the service and
        // unregisters, so the first valid fix is kept and no later one overwrites it.
        if (location.getLocType() == BDLocation.TypeGpsLocation){
            LogUtil.e("NearByFragment", "gps定位成功");
            coordinates[0] = location.getLatitude(); // 纬度
            coordinates[1] = location.getLongitude(); // 经度
            locationService.stop();
            locationService.unregisterListener(this);
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
            LogUtil.e("NearByFragment", "网络定位成功");
            coordinates[0] = location.getLatitude(); // 纬度
            coordinates[1] = location.getLongitude(); // 经度
            locationService.stop();
            locationService.unregisterListener(this);
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            LogUtil.e("NearByFragment", "离线定位成功，离线定位结果也是有效的");
            coordinates[0] = location.getLatitude(); // 纬度
            coordinates[1] = location.getLongitude(); // 经度
            locationService.stop();
            locationService.unregisterListener(this);
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            // The failure types only log, so the service keeps running and may still deliver a fix
            // later.
            LogUtil.e("NearByFragment", "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            LogUtil.e("NearByFragment", "网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            LogUtil.e("NearByFragment", "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here covers the case where no successful fix arrived.
        if (locationService != null) {
            locationService.unregisterListener(this);
        }
        super.onDestroy();
    }
}
