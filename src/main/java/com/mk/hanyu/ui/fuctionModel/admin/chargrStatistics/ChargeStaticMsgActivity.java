/*
 * Shows fee statistics for the area, building, unit or room passed in the "chargeMsg" extra. A
 * drop-down menu holds a fee-category multi-select panel and a date-range panel above a list. On
 * first load it fetches the fee categories and selects all of them. It then requests statistics
 * for the chosen item ids and dates, and the reply fills the list through getCommentParamsData.
 * Confirming either panel sends that request again, and tapping a row opens
 * ChargeItemUnitMsgActivity with the last request's params plus that row's itemid.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ChargeItem;
import com.mk.hanyu.entity.ChargeRoomMsg;
import com.mk.hanyu.entity.ChargeStaticShif;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.ChargeStatisMsgAdapter;
import com.mk.hanyu.ui.adpter.MutilListDropDownAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.DropDownMenu;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChargeStaticMsgActivity extends BaseActivity implements
        AsyncDataCommentAndParams.DataCommentParamsListener,
        AdapterView.OnItemClickListener,
        LWheelDialog.LWheelDialogClickListener,
        MutilListDropDownAdapter.CheckedListener {
    @BindView(R.id.charge_static_msg_dropDownMenu)
    DropDownMenu mChargeStaticMsgDropDownMenu;
    /**
     * Supplies areaid, banid, unitid and roomid for every statistics request; it is read once from
     * the intent extras.
     */
    ChargeRoomMsg chargeMsg;
    /**
     * Server base URL; when it is null, both requests only show a toast and send nothing.
     */
    String connection;
    Dialog dialog;
    private List<View> popupViews = new ArrayList<>();
    /**
     * The header order must match the order of popupViews: category panel first, date panel
     * second.
     */
    private String[] headers = {"费用类别","日期"};
    ChargeStatisMsgAdapter mAdapter;
    BGARefreshLayout mChargeBgaRefresgLayout;
    ListView mChargelist;
    @BindView(R.id.tv_charge_static_msg_back)
    TextView mTvChargeStaticMsgBack;
    private MutilListDropDownAdapter shifAdapter;
    LinearLayout spaceView;
    private TextView tv_rent_ok;
    private TextView tv_rent_cancle;
    private TextView et_rent_min;
    private TextView et_rent_max;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_charge_static_msg;
    }

    @Override
    protected void afterInstanceView() {
        Bundle bundle = getIntent().getExtras();
        chargeMsg = (ChargeRoomMsg) bundle.get("chargeMsg");
        connection=new PublicConnection(this).getConnection();
        // initView creates shifView, the list and the date fields that the response callbacks and
        // getData use later.
        initView();
    }

    @Override
    protected void loadDataFirst() {
        // This dialog is dismissed by loadFeeItems when no statistics request follows, or by
        // getCommentParamsData once the statistics request answers.
        dialog=showLoadDialog();
        loadFeeItems();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initView() {
        // The category panel's confirm text closes the menu and re-queries; the allChoose text
        // toggles selection without querying.
        RelativeLayout categoryPanel = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.charge_mutil_check_shif_layout, null);
        shifView = (ListView) categoryPanel.findViewById(R.id.charge_mutl_shif_listview);
        TextView tv = (TextView) categoryPanel.findViewById(R.id.charge_mutl_shif_tv);
        allChoose = (TextView) categoryPanel.findViewById(R.id.allChoose);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChargeStaticMsgDropDownMenu.closeMenu();
                changeDatas();
            }
        });
        allChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shifAdapter != null) {
                    // The branch is chosen by the current label, so the label doubles as the
                    // toggle state; each branch stores the adapter's returned id string in itemid.
                    if (allChoose.getText().toString().equals("全选")) {
                        itemid=shifAdapter.allSelected();
                        shifAdapter.notifyDataSetChanged();
                        allChoose.setText("取消选中");
                    } else {
                        itemid=shifAdapter.cancelAllSelected();
                        shifAdapter.notifyDataSetChanged();
                        allChoose.setText("全选");
                    }
                }
            }
        });

        spaceView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rent_search_size_layout, null);
        et_rent_min = (TextView) spaceView.findViewById(R.id.et_rent_min);
        // Both dates default to today, so the first query covers a single day, for example today
        // to today.
        final String pdate = TimeUtils.getNowDate();
        et_rent_min.setText(pdate);
        beginDate=pdate;
        et_rent_min.setHint("开始日期");
        et_rent_max = (TextView) spaceView.findViewById(R.id.et_rent_max);
        et_rent_max.setHint("截至日期");
        et_rent_max.setText(pdate);
        endDate=pdate;
        tv_rent_ok = (TextView) spaceView.findViewById(R.id.tv_rent_ok);
        tv_rent_cancle = (TextView) spaceView.findViewById(R.id.tv_rent_cancle);
        tv_rent_cancle.setText("取消");
        et_rent_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument (1 here, 2 for the end field) comes back as what in
                // enterClick, which uses it to pick the field to fill.
                getWheelDialog(ChargeStaticMsgActivity.this, LWheelDialog.LWheelDialogType.DATE, null, 1);
            }
        });
        et_rent_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWheelDialog(ChargeStaticMsgActivity.this, LWheelDialog.LWheelDialogType.DATE, null, 2);
            }
        });
        tv_rent_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores today in both the fields and beginDate/endDate but sends no
                // request.
                mChargeStaticMsgDropDownMenu.closeMenu();
                et_rent_min.setText(pdate);
                beginDate=pdate;
                et_rent_max.setText(pdate);
                endDate=pdate;
            }
        });
        tv_rent_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChargeStaticMsgDropDownMenu.closeMenu();
                // The dates are read from the text fields, which enterClick has updated, so only
                // confirming applies a picked date.
                beginDate= et_rent_min.getText().toString();
                endDate= et_rent_max.getText().toString();
                changeDatas();
            }
        });

        popupViews.add(categoryPanel);
        popupViews.add(spaceView);
        // The refresh layout wrapping the statistics list becomes the content view under the
        // drop-down menu.
        mChargeBgaRefresgLayout = (BGARefreshLayout) LayoutInflater.from(this).inflate(R.layout.charge_statis_msg_layout, null);
        mChargelist = (ListView) mChargeBgaRefresgLayout.findViewById(R.id.listview_charge_statis_msg);
        mChargelist.setOnItemClickListener(this);
        mChargeBgaRefresgLayout.endLoadingMore();
        mChargeBgaRefresgLayout.endRefreshing();
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mChargeBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mChargeStaticMsgDropDownMenu.setDropDownMenu(Arrays.asList(headers),popupViews,mChargeBgaRefresgLayout);

    }

    List<ChargeStaticShif.ListBean> mList=new ArrayList<ChargeStaticShif.ListBean>() ;

    /**
     * Posts the uid from the "setting" preferences and, on an ok reply with a list, builds the
     * multi-select adapter with this activity as its CheckedListener. The adapter starts with
     * every category selected, and only then does it call getData, so the first statistics request
     * waits for the categories.
     */
    private void loadFeeItems(){
        if (connection==null){
            showToast(getString(R.string.please_set_net_frist));
        }else {
            String url =connection+"/APPWY/AppDatePay_ItemList";
            RequestParams requestParams=new RequestParams();
            String uid = getSharedPreferences("setting", MODE_PRIVATE).getString("uid", null);
            requestParams.put("uid", uid);
            NetWithParams groupChoose = new NetWithParams(this, url, requestParams, ChargeStaticShif.class, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                @Override
                public void getCommentParamsData(Object object, String state) {
                    if ("ok".equals(state)){
                        if (((ChargeStaticShif)object).getList()!=null){
                            mList=((ChargeStaticShif)object).getList();           //获得后台返回的费用类别，默认全选
                            shifAdapter = new MutilListDropDownAdapter(ChargeStaticMsgActivity.this,mList,ChargeStaticMsgActivity.this);
                            shifView.setDividerHeight(0);
                            shifView.setAdapter(shifAdapter);
                            itemid=shifAdapter.allSelected();
                            shifAdapter.notifyDataSetChanged();
                        getData();
                        }
                    }else if ("error".equals(state)) {
                        dialog.dismiss();
                        Toast.makeText(ChargeStaticMsgActivity.this,"没有费用条件",Toast.LENGTH_SHORT).show();
                    }else if ("fail".equals(state)) {
                        dialog.dismiss();
                        Toast.makeText(ChargeStaticMsgActivity.this,"网络连接中断",Toast.LENGTH_SHORT).show();
                    }else if ("prase_error".equals(state)) {
                        dialog.dismiss();
                        showToast(getString(R.string.prase_data_error));
                    }
                }
            });
            // The client is added to httpRequestList, the request list held by BaseActivity.
            if (groupChoose!=null){
                if (groupChoose.getAsyncHttpClient()!=null)
                    httpRequestList.add(groupChoose.getAsyncHttpClient());
            }
        }
    }
    @Override
    public void getCommentParamsData(Object object, String state) {
        // Dismissing before the state check closes the dialog in every branch, including unknown
        // states.
        dialog.dismiss();
        if ("ok".equals(state)){
            if (((ChargeItem)object).getList()!=null){
                  chargeItem=(ChargeItem)object;
                LogUtil.e("toString()",((ChargeItem)object).toString());
                // Every ok reply builds a new adapter around the new ChargeItem and replaces the
                // old one on the list.
                if (mAdapter!=null){
                    mAdapter=null;
                }
                mAdapter=new ChargeStatisMsgAdapter(this,chargeItem);
                mChargelist.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        }else if ("error".equals(state)) {
            showToast(getString(R.string.no_msg_get));
        }else if ("prase_error".equals(state)){
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(state)){
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * Shared request state: beginDate and endDate are set by initView and the date panel, itemid
     * by the category selection, and params keeps the last statistics request for onItemClick.
     */
    ChargeItem chargeItem;
    String beginDate;
    String endDate;
    String itemid;
    RequestParams params;
    private void changeDatas() {
        getData();
    }

    /**
     * Builds a fresh params object on every call, so a row itemid added by onItemClick lasts only
     * until the next query.
     */
    private void getData() {
        if (connection==null){
            showToast(getString(R.string.please_set_net_frist));
        }else {
        String url =connection+"/APPWY/AppDatePay_Statistics";
            params=new RequestParams();
            params.put("areaid",chargeMsg.getAreaid());
            // A banid or roomid of -1 means that level is not chosen, and the key is left out.
            if (chargeMsg.getBanid()!=-1) {
                params.put("banid",chargeMsg.getBanid());
            }
            if (TextUtils.isEmpty(chargeMsg.getUnitid())){
                // An empty unitid is sent as the literal text "null" rather than left out.
                params.put("unitid","null");
            }else {
                params.put("unitid",chargeMsg.getUnitid());
            }
            if (chargeMsg.getRoomid()!=-1) {
                params.put("roomid",chargeMsg.getRoomid());
            }
            params.put("itemid",itemid);
            params.put("beginDate",beginDate);
            params.put("endDate",endDate);
        // Passing this as listener sends the reply to getCommentParamsData.
        NetWithParams netWithParams=new NetWithParams(this,url,params,ChargeItem.class,this);
        if (netWithParams!=null) {
            if (netWithParams.getAsyncHttpClient()!=null){
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        }
        }
    }

    public Dialog showLoadDialog() {

        View v = LayoutInflater.from(this).inflate(R.layout.shop_car_delete_layout, null);
        TextView dialogtext = (TextView) v.findViewById(R.id.dialog_text);
        dialogtext.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(v);

        AlertDialog alertDialog = builder.create();
        // Not cancelable, so the user cannot close it before a reply dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 40% of the display width, for example 1080 px becomes 432 px.
        p.width = (int) (d.getWidth() * 0.4);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.onWindowAttributesChanged(p);
        window.setAttributes(p);
        return alertDialog;
    }

    @OnClick(R.id.tv_charge_static_msg_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Overwrites itemid in the shared params from the last query, so the next screen gets
          // the same area and date filters narrowed to this row's fee item.
          String itemid1= mAdapter.getItem(position).getItemid();
        Intent intent=new Intent(this, ChargeItemUnitMsgActivity.class);
        params.put("itemid",itemid1);
        intent.putExtra("params",params);
        startActivity(intent);
    }

    public Dialog getWheelDialog(Activity activity, LWheelDialog.LWheelDialogType type,
                                 LWheelView.LWheelViewListener listener, int what) {
        LWheelDialog wdialog = new LWheelDialog(activity, type, listener,this,what);
        // 设置window.
        Window window = wdialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle_vertical);
        wdialog.setCancelable(true);
        wdialog.show();
        WindowManager wm = activity.getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The picker covers half the display height at full width, for example 1920 px becomes 960
        // px tall.
        p.height = (int) (d.getHeight() * 0.5);
        p.width = d.getWidth();
        wdialog.onWindowAttributesChanged(p);
        window.setAttributes(p);
        return wdialog;
    }
    ListView shifView;
    private TextView allChoose;
    /**
     * 日期选择确认监听
     */
    @Override
    public void enterClick(String time,int what) {
        // A what of 1 fills the begin date and any other value fills the end date; only the text
        // changes here.
        if (what==1) {
            et_rent_min.setText(time);
        }else {
            et_rent_max.setText(time);
        }
    }

    @Override
    public void checkedListener(String items) {
        // Called by the adapter when the checked set changes; the new id string is used only once
        // a confirm triggers getData.
        itemid=items;
        LogUtil.e("checkedListener: ","========items="+itemid);
    }
}
