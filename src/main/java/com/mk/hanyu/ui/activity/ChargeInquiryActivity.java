/*
 * Drives a fee-inquiry screen where the user narrows results by project, building, unit, room and
 * a date range, each picked from a dropdown panel, and can then open a print preview for one
 * result row. Each filter level is loaded by a network call whose response comes back through one
 * of the implemented callbacks (getXiangmu, getLoudong, getDanyuan, getFangHao,
 * getIChargeInquiry), and each response rebuilds the matching dropdown panel. Picking in one panel
 * requests the next level and usually reruns the fee query. The selections live in shared fields:
 * area_id, roomId and the two date strings feed every fee query, while loudongId and danyuanName
 * feed the room request. A fee query is sent only while area_id is non-empty, and the loading
 * dialog is shown when a request is sent and dismissed in each of the five callbacks.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.baidu.mapapi.BMapManager;
import com.mk.hanyu.adapter.ShouFeiChaXunAdapter;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ChargeInquiryBean;
import com.mk.hanyu.bean.DanYuanBean;
import com.mk.hanyu.bean.FangHaoBean;
import com.mk.hanyu.bean.FangHaoXiangMuBean;
import com.mk.hanyu.bean.IsCheckBean;
import com.mk.hanyu.bean.JianSuoUtilBean;
import com.mk.hanyu.bean.LouDongBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.net.AsyncHttpChargeInquiry;
import com.mk.hanyu.net.AsyncHttpClicentPostFanghao;
import com.mk.hanyu.net.AsyncHttpDanYuanJianSuo;
import com.mk.hanyu.net.AsyncHttpFangHaoJianSuo;
import com.mk.hanyu.net.AsyncHttpLouDongJianSuo;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callback interfaces of the five request classes so each response is delivered
 * back to this activity.
 */
public class ChargeInquiryActivity extends BaseActivity implements AsyncHttpClicentPostFanghao.xiangmu, AsyncHttpChargeInquiry.IChargeInquiry, AsyncHttpLouDongJianSuo.loudong,AsyncHttpDanYuanJianSuo.danyuan , AsyncHttpFangHaoJianSuo.FangHao{


    @BindView(R.id.back)
    Button back;
    @BindView(R.id.sfcx_dayin)
    Button sfcxDayin;
    @BindView(R.id.sfxc_rv)
    RecyclerView sfxcRv;
    /**
     * Both ButterKnife and the dropdown library's ViewInject carry these ids;
     * ViewUtils.injectViews is called on this activity in afterInstanceView.
     */
    @ViewInject(R.id.xiangmuDrop)
    @BindView(R.id.xiangmuDrop)
    DropdownButton xiangmuDrop;
    @ViewInject(R.id.loudongDrop)
    @BindView(R.id.loudongDrop)
    DropdownButton loudongDrop;
    @ViewInject(R.id.danyuanDrop)
    @BindView(R.id.danyuanDrop)
    DropdownButton danyuanDrop;
    @ViewInject(R.id.fanghaoDrop)
    @BindView(R.id.fanghaoDrop)
    DropdownButton fanghaoDrop;
    @ViewInject(R.id.riqiDrop)
    @BindView(R.id.riqiDrop)
    DropdownButton riqiDrop;
    /**
     * Handed to DropdownUtils.init and ViewUtils.injectViews together with this activity.
     */
    @BindView(R.id.mask)
    View mask;
    @ViewInject(R.id.xiangmuView)
    @BindView(R.id.xiangmuView)
    DropdownColumnView xiangmuView;
    @ViewInject(R.id.loudongView)
    @BindView(R.id.loudongView)
    DropdownColumnView luodongView;
    @ViewInject(R.id.fanghaoView)
    @BindView(R.id.fanghaoView)
    DropdownColumnView fanghaoView;
    @ViewInject(R.id.danyuanView)
    @BindView(R.id.danyuanView)
    DropdownColumnView danyuanView;
    @ViewInject(R.id.riqiView)
    @BindView(R.id.riqiView)
    DropdownColumnView riqiView;
    private ShouFeiChaXunAdapter shouFeiChaXunAdapter;
    private ArrayAdapter<String> adapter;
    private Dialog mDialog;
    /**
     * All three hold yyyy-MM-dd text; begin and end start as today and are sent as the query's
     * date range.
     */
    private String toDay,riqiStrBegin,riqiStrEnd;
    private String orgid;
    /**
     * Stays null when the stored orgid is empty, as does uid1 when uid is empty; both are only
     * passed to the project request.
     */
    private Integer formid;
    private String uid;
    private Integer uid1;
    /**
     * Comma-separated ids of the selected projects, such as "12, 15"; the empty string means no
     * project, and while it is empty every fee query is skipped with a toast.
     */
    private String area_id = "";
    /**
     * Next building page to request; reset to 1 whenever the project selection changes and
     * incremented by load-more in the building panel.
     */
    private Integer pageNum = 1;
    private String danyuanName;
    private CustomDatePicker beginTime;
    private CustomDatePicker endTime;
    private long beginTimestamp;
    private long endTimestamp;
    /**
     * Comma-separated selected room ids sent with the fee query; it is null after a project change
     * and empty when all rooms are deselected.
     */
    private String roomId;
    private String loudongId;
    /**
     * Gates load-more in the building panel; every assignment in this class sets it to true.
     */
    private boolean isLoadMore=true;
    private boolean isFirst=true;
    /**
     * All building pages received since the last project change, appended in arrival order; the
     * building adapter shows this same list object, so positions of earlier rows stay put as pages
     * are added.
     */
    private List<LouDongBean> loudongMore=new ArrayList<>();

    /**
     * One adapter is kept for the activity's life so building selections survive each rebuild of
     * the building panel.
     */
    private LouDongAdapter louDongAdapter;
    private String chaxundanjuFid;
    /**
     * Copied from the chosen result row in getIChargeInquiry and sent as extras to the print
     * preview; nulled when the tapped row's isCheck entry is false.
     */
    private String marfkid,times,iname,kehuName,billAreaId,fid;
    private String amount;
    @Override
    protected int getLayoutResID() {
        return R.layout.charge_inquiry_activity;
    }

    @Override
    protected void afterInstanceView() {

        // Today's date in yyyy-MM-dd becomes both ends of the initial date range.
        Date date=new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        toDay = simpleDateFormat.format(date);
        riqiStrBegin=toDay;
        riqiStrEnd=toDay;

        //获取项目id
        SharedPreferences setting = getSharedPreferences("setting", MODE_PRIVATE);
        // Missing keys give "", which leaves formid and uid1 null; a non-numeric stored value
        // makes parseInt throw NumberFormatException.
        orgid = setting.getString("orgid", "");
        uid = setting.getString("uid", "");
        if(!"".equals(orgid)){
            formid = Integer.parseInt(orgid.trim());
        }
        if(!"".equals(uid)){
            uid1 = Integer.parseInt(uid.trim());
        }

        // Must exist before the project request below, because every request method calls
        // mDialog.show().
        mDialog = new LoadingProgressDialog(this).showLoadDialog();

        //项目接口
        xiangmu(formid, uid1);

        // The result list needs a layout manager before getIChargeInquiry sets its adapter.
        sfxcRv.setLayoutManager(new LinearLayoutManager(this));

        // The dropdown helpers are initialised before any panel is built with setRandomView below.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);


        xiangmuDrop.setText("项目");
        loudongDrop.setText("楼栋");
        danyuanDrop.setText("单元");
        fanghaoDrop.setText("房号");
        riqiDrop.setText("日期");

        // The date panel is built once here: its view supplies two date labels, a confirm button
        // and the pickers, and setButton(riqiDrop) ties the panel to the date dropdown button.
        riqiView.setRandomView(R.layout.shoufeicx_riqi_view).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {
                TextView riqiTvBegin= (TextView) view.findViewById(R.id.riqiViewTvbegin);
                TextView riqiTvEnd= (TextView) view.findViewById(R.id.riqiViewTvend);
                view.findViewById(R.id.riqiViewSureBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm reads the labels rather than the pickers, so whatever the labels
                        // show becomes the range used by the query.
                        riqiStrBegin=riqiTvBegin.getText().toString();
                        riqiStrEnd=riqiTvEnd.getText().toString();
                        // Without a project the range is still stored, only the query is skipped.
                        if(area_id.equals("")){
                            showToast("请先选择项目");
                        }else {
                            getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                        }
                        DropdownUtils.hide();
                    }
                });

                // Fixed outer bounds for the begin picker; these locals shadow the fields of the
                // same name.
                long beginTimestamp=DateFormatUtils.str2Long("2009-05-01",false);
                long endTimestamp=DateFormatUtils.str2Long("2060-12-31",false);

                long jeizhiriqi;

                // Labels start from the current fields, which hold today until a range is
                // confirmed.
                riqiTvBegin.setText(riqiStrBegin);
                riqiTvEnd.setText(riqiStrEnd);

                // Picking a begin date updates the label and riqiStrBegin at once and moves the
                // end date forward when it would fall before the new begin.
                beginTime=new CustomDatePicker(ChargeInquiryActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        riqiTvBegin.setText(DateFormatUtils.long2Str(timestamp, false));
                        riqiStrBegin=riqiTvBegin.getText().toString();
                        // Stripping the dashes turns yyyy-MM-dd into a yyyyMMdd integer whose
                        // numeric order matches date order; within one year a begin of ...-03-10
                        // gives ...0310 and an end of ...-03-01 gives ...0301, so the end label is
                        // reset to the begin date.
                        String end=riqiTvEnd.getText().toString().replace("-","");
                        String begin=riqiTvBegin.getText().toString().replace("-","");
                        if(Integer.valueOf(end)<Integer.valueOf(begin)){
                            riqiTvEnd.setText(riqiStrBegin);
                        }
                        // The dropdown label shows the two dates joined with no separator.
                        riqiDrop.setText(riqiStrBegin+riqiTvEnd.getText().toString());
                    }
                }, beginTimestamp, endTimestamp);
                beginTime.setCancelable(false);
                beginTime.setCanShowPreciseTime(false);
                beginTime.setScrollLoop(false);
                beginTime.setCanShowAnim(false);


                // The end picker's lower bound is the begin date as it stands when the panel is
                // built.
                jeizhiriqi=DateFormatUtils.str2Long(riqiStrBegin,false);
                endTime = new CustomDatePicker(ChargeInquiryActivity.this, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        riqiTvEnd.setText(DateFormatUtils.long2Str(timestamp, false));
                    }
                }, jeizhiriqi, endTimestamp);
                    endTime.setCancelable(false);
                    endTime.setCanShowPreciseTime(false);
                    endTime.setScrollLoop(false);
                    endTime.setCanShowAnim(false);

                // The begin picker opens positioned at the date its label shows.
                riqiTvBegin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        beginTime.show(riqiTvBegin.getText().toString());
                    }
                });
                // A fresh end picker is built on each tap, so its earliest selectable date is the
                // begin date chosen most recently rather than the one at panel build time.
                riqiTvEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        long jeizhiriqi;

                        jeizhiriqi=DateFormatUtils.str2Long(riqiStrBegin,false);
                        endTime = new CustomDatePicker(ChargeInquiryActivity.this, new CustomDatePicker.Callback() {
                            @Override
                            public void onTimeSelected(long timestamp) {
                                riqiTvEnd.setText(DateFormatUtils.long2Str(timestamp, false));
                                riqiStrEnd=riqiTvEnd.getText().toString();
                                // Unlike the begin callback, this one also writes riqiStrEnd, so
                                // the field tracks the label without waiting for confirm.
                                riqiDrop.setText(riqiStrBegin+riqiStrEnd);
                            }
                        }, jeizhiriqi, endTimestamp);
                        endTime.setCancelable(false);
                        endTime.setCanShowPreciseTime(false);
                        endTime.setScrollLoop(false);
                        endTime.setCanShowAnim(false);

                        endTime.show(riqiTvEnd.getText().toString());
                    }
                });


            }
        }).setButton(riqiDrop).show();

        // First used by the project-selection handlers and getLoudong, which only run after
        // network responses, so creating it last here is early enough.
        louDongAdapter = new LouDongAdapter(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when an already registered subscriber registers again, and onStart runs
        // on every return to the foreground, so the check keeps a single registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    private void xiangmu(Integer formid, Integer uid) {
        // A null base address from PublicConnection means no request is sent and the dialog is not
        // shown.
        String connection = new PublicConnection(BMapManager.getContext()).getConnection();
        if(connection!=null){
            final String url = connection + "/APPWY/AppgetArealistz";
            mDialog.show();
            AsyncHttpClicentPostFanghao post = new AsyncHttpClicentPostFanghao(this,BMapManager.getContext(), url, formid, uid,"");
            // The client is collected in httpRequestList from BaseActivity together with the other
            // request clients.
            if(post!=null&&post.getAsyncHttpClient()!=null){
                httpRequestList.add(post.getAsyncHttpClient());
            }
        }
    }
    /**
     * Requests one page of buildings for the given project ids; the reply arrives in getLoudong,
     * and every caller here passes an empty f_value.
     */
    private void loudong(String area_id,String f_value,Integer page_num) {

            String connection = new PublicConnection(this).getConnection();
            if(connection!=null){
                final String url = connection + "/APPWY/AppSelectFloorinfoList";
                mDialog.show();
                AsyncHttpLouDongJianSuo post = new AsyncHttpLouDongJianSuo();
                post.getLouDong(this,this,url,area_id,f_value,page_num);
                if(post!=null&&post.getAsyncHttpClient()!=null){
                    httpRequestList.add(post.getAsyncHttpClient());
                }
            }
    }
    /**
     * Requests the units of the given building ids; the reply arrives in getDanyuan.
     */
    private void danyuan(String floorinfo_id) {

            String connection = new PublicConnection(this).getConnection();
            if(connection!=null){
                final String url = connection + "/APPWY/AppSelectUnitList";
                mDialog.show();
                AsyncHttpDanYuanJianSuo post = new AsyncHttpDanYuanJianSuo();
                post.getDanYuan(this,this,url,floorinfo_id,"");
                if(post!=null&&post.getAsyncHttpClient()!=null){
                    httpRequestList.add(post.getAsyncHttpClient());
                }
            }
    }
    /**
     * Requests rooms for a building list and a unit name; the reply arrives in getFangHao.
     */
    private void fanghao(String floorinfo_id,String room_unit,String room_rno) {

            String connection = new PublicConnection(this).getConnection();
            if(connection!=null){
                final String url = connection + "/APPWY/AppSelectRoomClient";
                mDialog.show();
                AsyncHttpFangHaoJianSuo post = new AsyncHttpFangHaoJianSuo();
                post.getFangHao(this,this,url,floorinfo_id,room_unit,room_rno);
                if(post!=null&&post.getAsyncHttpClient()!=null){
                    httpRequestList.add(post.getAsyncHttpClient());
                }
            }
    }

    /**
     * Sends the fee query for the current filters; the reply arrives in getIChargeInquiry, and
     * room_id may be null, empty or a comma-separated id list.
     */
    private void getChargeInquiryPost (String area_id,String room_id,String beginjdate,String endjdate) {

        // Dismissed first, so when no base address is found the dialog is left closed instead of
        // spinning.
        mDialog.dismiss();

            String connection = new PublicConnection(this).getConnection();
            if(connection!=null){
                final String url = connection + "/APPWY/AppFeelnquiry";
                mDialog.show();
                AsyncHttpChargeInquiry post = new AsyncHttpChargeInquiry(this,this, url, area_id, room_id, beginjdate, endjdate);
                if(post!=null&&post.getAsyncHttpClient()!=null){
                    httpRequestList.add(post.getAsyncHttpClient());
                }
            }
    }


    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JianSuoUtilBean bean){

        // Handles filter events posted on EventBus; every case calls into shouFeiChaXunAdapter,
        // which exists only after the first getIChargeInquiry response.
        switch (bean.getTypeId()){
            //楼栋
            case 1:
                shouFeiChaXunAdapter.notifyDataSetChanged();
                break;
            //单元
            case 2:
                shouFeiChaXunAdapter.notifyDataSetChanged();
                break;
            //房间
            case 3:
                // Type 3 takes the room id from the first parameter, so its parameter list must
                // not be empty.
                JianSuoUtilBean.TwoParams twoParams=bean.getListParams().get(0);
                roomId=twoParams.getId();
                shouFeiChaXunAdapter.notifyDataSetChanged();
                break;

        }

    }

    @OnClick({R.id.back, R.id.sfcx_dayin, R.id.sfcx_shuaxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sfcx_dayin:
                // Print preview opens only when a result row has supplied a non-empty marfkid and
                // times; otherwise the tap does nothing.
                Intent intent=new Intent(this, DaYinYuLanActivity.class);
                intent.putExtra("marfkid",marfkid);
                intent.putExtra("times",times);
                intent.putExtra("cxareaId",area_id);
                intent.putExtra("iname",iname);
                intent.putExtra("amount",amount);
                intent.putExtra("kehuName",kehuName);
                intent.putExtra("chaxundanjuFid",chaxundanjuFid);
                // The row's own area id goes under key "ee", separate from the selected project
                // ids sent under "cxareaId".
                intent.putExtra("ee",billAreaId);
                intent.putExtra("fid",fid);
                if(marfkid!=null&&(!marfkid.equals(""))&&times!=null&&(!times.equals("")))
                startActivity(intent);
                break;
            // Refresh reruns the fee query with the filters as they stand.
            case R.id.sfcx_shuaxin:
                if(area_id.equals("")){
                    showToast("请先选择项目");
                }else {
                    getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                }
                break;
        }
    }

    /**
     * Builds the project panel from the response; with a null or empty list no panel is built.
     * Each of its three controls recomputes area_id, resets building state, reloads buildings and
     * reruns the fee query.
     */
    @Override
    public void getXiangmu(final List<FangHaoXiangMuBean> list) {

        mDialog.dismiss();

        if(list!=null&&list.size()>0){
            xiangmuView.setRandomView(R.layout.shoufeicx_xiangmu_view).setRandom(new DropdownI.RandomView() {
                @Override
                public void onRandom(View view) {

                    RecyclerView rv= (RecyclerView) view.findViewById(R.id.xiangmuViewRv);
                    Button btn= (Button) view.findViewById(R.id.xiangmusureTv);
                    final Button allSelected= (Button) view.findViewById(R.id.xiangmu_all_selected);
                    rv.setLayoutManager(new LinearLayoutManager(ChargeInquiryActivity.this));

                    // A new project adapter per response, so project selections restart whenever
                    // projects are reloaded.
                    final ChaXunXiangMuAdapter chaXunXiangMuAdapter = new ChaXunXiangMuAdapter(list, ChargeInquiryActivity.this);
                    rv.setAdapter(chaXunXiangMuAdapter);

                    chaXunXiangMuAdapter.setOnMyItemClickListener(new ChaXunXiangMuAdapter.onMyItemClick() {
                        @Override
                        public void onClick(int position) {

                            // The label first shows the selected names as a list string, but the
                            // check further down replaces it with the plain project label unless
                            // every project is selected.
                            xiangmuDrop.setText(chaXunXiangMuAdapter.getSelectedItemIname().toString());

                            if(!chaXunXiangMuAdapter.getSelectedItem().toString().equals("")){
                                // getSelectedItem().toString() gives "[12, 15]", which strips to
                                // "12, 15"; with nothing selected it gives "[]", which also strips
                                // to "", so area_id ends empty in that case too.
                                area_id = chaXunXiangMuAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                            }else {
                                area_id="";
                            }

                            // A changed project makes the loaded buildings, their page number, the
                            // building selection and the chosen rooms stale, so all are reset
                            // before buildings are fetched again.
                            if(!loudongMore.isEmpty()){
                                loudongMore.clear();
                            }
                            pageNum=1;
                            louDongAdapter.clearSelection();
                            roomId=null;

                            // Buildings are requested even when area_id is empty.
                            loudong(area_id,"",pageNum);

                            if("".equals(area_id)){
                                showToast("请先选择项目");
                            }else {
                                getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                            }

                            // Comparing the selected count with the list size keeps the select-all
                            // button's text in step with row taps.
                            if(chaXunXiangMuAdapter.getSelectedItem().size()==list.size()){
                                allSelected.setText("取消全选");
                            }else {
                                xiangmuDrop.setText("项目");
                                allSelected.setText("全选");
                            }
                        }
                    });
                    // Confirm repeats the same recomputation as a row tap, minus the label update,
                    // and also closes the panel.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if(!chaXunXiangMuAdapter.getSelectedItem().toString().equals("")){
                                area_id = chaXunXiangMuAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                            }else {
                                area_id="";
                            }

                            if(!loudongMore.isEmpty()){
                                loudongMore.clear();
                            }
                            pageNum=1;
                            louDongAdapter.clearSelection();
                            roomId=null;

                            loudong(area_id,"",pageNum);

                            // The panel is hidden before the query so the toast or the loading
                            // dialog is not covered by it.
                            DropdownUtils.hide();
                            if(area_id.equals("")){
                                showToast("请先选择项目");
                            }else {
                                getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                            }
                        }
                    });
                    // The button's text is the toggle state: 全选 means the next tap selects every
                    // project, 取消全选 means it clears them all.
                    allSelected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if("全选".equals(allSelected.getText().toString())){
                                allSelected.setText("取消全选");
                                chaXunXiangMuAdapter.selectedAll();

                                if(!chaXunXiangMuAdapter.getSelectedItem().toString().equals("")){
                                    area_id = chaXunXiangMuAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                                }else {
                                    area_id="";
                                }

                                if(!loudongMore.isEmpty()){
                                    loudongMore.clear();
                                }
                                pageNum=1;
                                louDongAdapter.clearSelection();
                                roomId=null;

                                loudong(area_id,"",pageNum);

                                if(area_id.equals("")){
                                    showToast("请先选择项目");
                                }else {
                                    getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                                }

                            }else {
                                allSelected.setText("全选");
                                chaXunXiangMuAdapter.unSelectedAll();

                                if(!chaXunXiangMuAdapter.getSelectedItem().toString().equals("")){
                                    area_id = chaXunXiangMuAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                                }else {
                                    area_id="";
                                }

                                if(!loudongMore.isEmpty()){
                                    loudongMore.clear();
                                }
                                pageNum=1;
                                louDongAdapter.clearSelection();
                                roomId=null;

                                loudong(area_id,"",pageNum);

                                if(area_id.equals("")){
                                    showToast("请先选择项目");
                                }else {
                                    getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                                }
                            }
                        }
                    });
                }
            }).setButton(xiangmuDrop).show();
        }
    }

    /**
     * Project list adapter with multi-select; selection is stored by row position and read back by
     * the activity through getSelectedItem and getSelectedItemIname.
     */
    public static class ChaXunXiangMuAdapter extends RecyclerView.Adapter<ChaXunXiangMuAdapter.MyViewHolder> {

        private onMyItemClick listener;
        private List<FangHaoXiangMuBean> xiangmuList;
        private List<Boolean> isCheck = new ArrayList<>();
        private IsCheckBean checkBean = new IsCheckBean();
        private Context context;
        /**
         * Maps row position to its checked flag; positions never put read as false.
         */
        private SparseBooleanArray mSelectedPositions=new SparseBooleanArray();

        public ChaXunXiangMuAdapter(List<FangHaoXiangMuBean> xiangmuList, Context contex) {
            this.xiangmuList = xiangmuList;
            this.context = contex;
            if (xiangmuList != null && !xiangmuList.isEmpty()) {
                for (int i = 0; i < xiangmuList.size(); i++) {
                    isCheck.add(false);
                }
            }
        }

        /**
         * Must be set before any row is tapped, since the row click calls the listener with no
         * null check.
         */
        public void setOnMyItemClickListener(onMyItemClick listener) {
            this.listener = listener;
        }

        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }

        private boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);

        }

        /**
         * Marks every current position selected and redraws all rows so their colours change.
         */
        public void selectedAll(){
            for (int i = 0; i < xiangmuList.size(); i++) {
                mSelectedPositions.put(i, true);
            }
            notifyDataSetChanged();
        }
        public void unSelectedAll(){
            for (int i = 0; i < xiangmuList.size(); i++) {
                mSelectedPositions.put(i, false);
            }
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.chaxun_xiangmu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            holder.xiangmuTv.setText(xiangmuList.get(position).getIname());
            holder.xiangmuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the flag of the position captured when the row was bound;
                    // notifyItemChanged rebinds the row so its colour follows.
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }

                    notifyItemChanged(position);
                    // Runs after the flag changes, so the listener already sees the new selection.
                    listener.onClick(position);
                }
            });

            // Selected rows get the accent colour and the others the default text colour, set on
            // each bind so recycled rows are recoloured.
            if(isItemChecked(position)){
                holder.xiangmuTv.setTextColor(Color.parseColor("#ff4c41"));
            }else {
                holder.xiangmuTv.setTextColor(Color.parseColor("#333333"));
            }
        }

        @Override
        public int getItemCount() {
            // A null list shows as zero rows.
            return xiangmuList != null ? xiangmuList.size() : 0;
        }

        /**
         * Ids of the checked rows as strings, in list order.
         */
        public ArrayList<String> getSelectedItem() {
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < xiangmuList.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(String.valueOf(xiangmuList.get(i).getId()));
                }
            }
            return selectList;
        }

        /**
         * Names of the checked rows, in the same order as getSelectedItem.
         */
        public ArrayList<String> getSelectedItemIname() {
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < xiangmuList.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(xiangmuList.get(i).getIname());
                }
            }
            return selectList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView xiangmuTv;

            public MyViewHolder(View itemView) {
                super(itemView);
                xiangmuTv = (TextView) itemView.findViewById(R.id.xiangmuTv);
            }
        }

        public interface onMyItemClick {
            void onClick(int position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each fee response replaces the result adapter, so rows from an earlier result disappear,
     * while the copied bill fields keep their values until a row in the new list is tapped.
     */
    @Override
    public void getIChargeInquiry(final List<ChargeInquiryBean> list) {

        mDialog.dismiss();

        shouFeiChaXunAdapter = new ShouFeiChaXunAdapter(this,list);
        sfxcRv.setAdapter(shouFeiChaXunAdapter);

        shouFeiChaXunAdapter.setListener(new ShouFeiChaXunAdapter.MyOnClickListener() {
            @Override
            public void OnClick(int position) {

                // If the adapter's isCheck entry for the tapped row is true, that row's bill
                // fields are copied; otherwise all of them are cleared.
                if(shouFeiChaXunAdapter.isCheck.get(position)){
                    // Pipe separators become commas, so "a|b" is sent as "a,b".
                    marfkid=list.get(position).getMarfkid().replace("|",",");
                    amount=list.get(position).getAmount();
                    times=list.get(position).getTimes();
                    kehuName=list.get(position).getCname();
                    chaxundanjuFid=list.get(position).getFid();
                    billAreaId=list.get(position).getAreaId();
                    // fid is filled from the same getFid value as chaxundanjuFid.
                    fid=list.get(position).getFid();
                }else {
                    marfkid=null;
                    amount=null;
                    times=null;
                    kehuName=null;
                    chaxundanjuFid=null;
                    billAreaId=null;
                    fid=null;
                }

            }
        });


        shouFeiChaXunAdapter.notifyDataSetChanged();

    }

    /**
     * Appends the received page to loudongMore and rebuilds the building panel over the whole
     * list; total_pages is not read here.
     */
    @Override
    public void getLoudong(List<LouDongBean> list, Integer total_pages) {

        mDialog.dismiss();

        // A null page adds nothing, but the panel is still rebuilt.
        if(list!=null){
            isLoadMore=true;
            loudongMore.addAll(list);
        }

        luodongView.setRandomView(R.layout.shoufeicx_luodong_view).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {

                final BGARefreshLayout loudongRefresh= (BGARefreshLayout) view.findViewById(R.id.loudongViewRefresh);
                RecyclerView luodongRv= (RecyclerView) view.findViewById(R.id.loudongRv);
                final Button allSelected= (Button) view.findViewById(R.id.all_selected);
                view.findViewById(R.id.loudongsureBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Selected building ids joined as "3, 7" become loudongId and units are
                        // requested for them; roomId is not changed here.
                        loudongId=louDongAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                        danyuan(loudongId);

                        if(area_id.equals("")){
                            showToast("请先选择项目");
                        }else {
                            getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                        }
                        DropdownUtils.hide();
                    }
                });
                luodongRv.setLayoutManager(new LinearLayoutManager(ChargeInquiryActivity.this));
                // The shared adapter is reattached to the newly inflated list view and pointed at
                // the accumulated list.
                luodongRv.setAdapter(louDongAdapter);
                louDongAdapter.setData(loudongMore);

                louDongAdapter.setOnMyItemClickListener(new LouDongAdapter.OnMyItemClick() {
                    @Override
                    public void onMyClick() {

                        // As with projects, the names stay in the label only when every loaded
                        // building is selected; otherwise the label reverts.
                        loudongDrop.setText(louDongAdapter.getSelectedItemIname().toString());

                        if(louDongAdapter.getSelectedItem().size()==loudongMore.size()){
                            allSelected.setText("取消全选");
                        }else {
                            loudongDrop.setText("楼栋");
                            allSelected.setText("全选");
                        }

                        // Each tap requests units for the current selection, which is an empty
                        // string after the last building is deselected.
                        loudongId=louDongAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                        danyuan(loudongId);

                        if(area_id.equals("")){
                            showToast("请先选择项目");
                        }else {
                            getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                        }
                    }
                });

                allSelected.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Select-all and clear-all both go on to recompute loudongId, request
                        // units and rerun the fee query.
                        if(allSelected.getText().toString().equals("全选")){
                            allSelected.setText("取消全选");
                            louDongAdapter.allSelected();

                            loudongId=louDongAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                            danyuan(loudongId);

                            if(area_id.equals("")){
                                showToast("请先选择项目");
                            }else {
                                getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                            }

                        }else {
                            allSelected.setText("全选");
                            louDongAdapter.unAllSelected();

                            loudongId=louDongAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                            danyuan(loudongId);

                            if(area_id.equals("")){
                                showToast("请先选择项目");
                            }else {
                                getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                            }

                        }

                    }
                });


                // Pull-to-refresh ends at once; only load-more fetches data.
                loudongRefresh.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
                    @Override
                    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                        loudongRefresh.endRefreshing();
                    }
                    @Override
                    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                        // Load-more advances pageNum and requests the next page; its arrival calls
                        // getLoudong, which appends the rows and rebuilds this panel.
                        if(isLoadMore){
                            Integer page =pageNum;
                            pageNum=pageNum+1;
                            loudong(area_id,"",pageNum);
                            isFirst=false;
                        }
                        // Tells the refresh layout whether a load was started.
                        return isLoadMore;
                    }
                });
                // The second argument turns on the load-more footer that triggers the delegate
                // above.
                BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(view.getContext(),true);
                loudongRefresh.setRefreshViewHolder(refreshViewHolder);
                // Clears any refreshing or loading indicator, since the panel is rebuilt each time
                // a page arrives.
                loudongRefresh.endRefreshing();
                loudongRefresh.endLoadingMore();
            }
        }).setButton(loudongDrop).show();
    }

    /**
     * Builds the unit panel as a plain text list of unit names; with a null or empty list no
     * adapter is set and danyuanTv stays visible.
     */
    @Override
    public void getDanyuan(final List<DanYuanBean> list) {

        mDialog.dismiss();

        danyuanView.setRandomView(R.layout.shoufeicx_danyuan_view).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {

                TextView danyuanTv= (TextView) view.findViewById(R.id.danyuanViewTv);
                ListView danyuanLv= (ListView) view.findViewById(R.id.danyuanViewLv);

                if(list!=null&&list.size()>0){

                    final List<String> danyuanList=new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        danyuanList.add(list.get(i).getUnit());
                    }

                    // The text view is hidden only when there are units to list.
                    danyuanTv.setVisibility(View.GONE);

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(ChargeInquiryActivity.this,
                            android.R.layout.simple_list_item_1,danyuanList);

                    danyuanLv.setAdapter(adapter);

                    danyuanLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The unit name itself, not an id, is stored and sent as the unit
                            // filter.
                            danyuanName = danyuanList.get(i);
                            danyuanDrop.setText(danyuanName);

                            // Rooms are requested for the current building ids and this unit with
                            // no room-number filter; no fee query is sent here, and the notify
                            // assumes a fee result has already created shouFeiChaXunAdapter.
                            fanghao(loudongId,danyuanName,"");
                            shouFeiChaXunAdapter.notifyDataSetChanged();
                            DropdownUtils.hide();
                        }
                    });

                }
            }
        }).setButton(danyuanDrop).show();

    }

    /**
     * Builds the room panel from fangHaoBean's room list; each room control recomputes roomId and
     * reruns the fee query when a project is selected.
     */
    @Override
    public void getFangHao(final FangHaoBean fangHaoBean) {

        mDialog.dismiss();

        fanghaoView.setRandomView(R.layout.shoufeicx_fanghao_view).setRandom(new DropdownI.RandomView() {
            @Override
            public void onRandom(View view) {

                RecyclerView recyclerView= (RecyclerView) view.findViewById(R.id.shoufeicxfanghaoRv);
                Button btn= (Button) view.findViewById(R.id.shoufeicxfanghaoBtn);
                final Button allSelectedBtn= (Button) view.findViewById(R.id.shoufei_all_selected);
                recyclerView.setLayoutManager(new LinearLayoutManager(ChargeInquiryActivity.this));

                // A new adapter per room response, so room selections restart after each unit
                // pick.
                final FangHaoAdapter fangHaoAdapter = new FangHaoAdapter(ChargeInquiryActivity.this);
                recyclerView.setAdapter(fangHaoAdapter);
                fangHaoAdapter.setData(fangHaoBean.getRoom_list());


                fangHaoAdapter.setOnMyItemClick(new FangHaoAdapter.OnMyItemClick() {
                    @Override
                    public void onMyClick() {

                        // Room numbers stay in the label only when every room is selected;
                        // otherwise it reverts to the plain room label.
                        fanghaoDrop.setText(fangHaoAdapter.getSelectedItemName().toString());

                        if(fangHaoAdapter.getSelectedItem().size()==fangHaoBean.getRoom_list().size()){
                            allSelectedBtn.setText("取消全选");
                        }else {
                            allSelectedBtn.setText("全选");
                            fanghaoDrop.setText("房号");
                        }


                        if(!fangHaoAdapter.getSelectedItem().toString().equals("")){
                            // Selected room ids become "4, 9"; an empty selection gives "[]",
                            // which strips to "", the same value as the else branch.
                            roomId=fangHaoAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                        }else {
                            roomId="";
                        }

                        if(area_id.equals("")){
                            showToast("请先选择项目");
                        }else {
                            getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                        }

                    }
                });

                // Select-all and clear-all both recompute roomId from the adapter after changing
                // the selection, so the query sees the new set.
                allSelectedBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if("全选".equals(allSelectedBtn.getText().toString())){
                            allSelectedBtn .setText("取消全选");
                            fangHaoAdapter.selectedAll();

                            if(!fangHaoAdapter.getSelectedItem().toString().equals("")){
                                roomId=fangHaoAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                            }else {
                                roomId="";
                            }

                            if(area_id.equals("")){
                                showToast("请先选择项目");
                            }else {
                                getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                            }

                        }else {
                            allSelectedBtn.setText("全选");
                            fangHaoAdapter.unSelectedAll();

                            if(!fangHaoAdapter.getSelectedItem().toString().equals("")){
                                roomId=fangHaoAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                            }else {
                                roomId="";
                            }

                            if(area_id.equals("")){
                                showToast("请先选择项目");
                            }else {
                                getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                            }

                        }

                    }
                });

                // Confirm applies the current selection once more and closes the panel.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(!fangHaoAdapter.getSelectedItem().toString().equals("")){
                            roomId=fangHaoAdapter.getSelectedItem().toString().replace("[", "").replace("]", "").trim();
                        }else {
                            roomId="";
                        }

                        if(area_id.equals("")){
                            showToast("请先选择项目");
                        }else {
                            getChargeInquiryPost(area_id,roomId,riqiStrBegin,riqiStrEnd);
                        }
                        DropdownUtils.hide();
                    }
                });

            }
        }).setButton(fanghaoDrop).show();

    }

    /**
     * Building list adapter with the same position-keyed multi-select as the project adapter, but
     * its list is supplied after construction and can grow between pages.
     */
    private static class LouDongAdapter extends RecyclerView.Adapter<LouDongAdapter.MyViewHolder> {

        private OnMyItemClick listener;
        private List<LouDongBean> louDongBeanList;
        private List<Boolean> isCheck = new ArrayList<>();
        private IsCheckBean checkBean = new IsCheckBean();
        private Context context;
        /**
         * Maps row position to its checked flag; positions never put read as false.
         */
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

        public LouDongAdapter(Context context) {
            this.context = context;
        }

        public void setOnMyItemClickListener(OnMyItemClick listener) {
            this.listener = listener;
        }

        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }

        private boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);

        }

        /**
         * Only swaps the list reference and keeps mSelectedPositions, so selections made on
         * earlier pages survive added pages; clearSelection is what resets them.
         */
        public void setData(List<LouDongBean> louDongBeanList) {
            this.louDongBeanList = louDongBeanList;
            if (louDongBeanList != null && !louDongBeanList.isEmpty()) {
                for (int i = 0; i < louDongBeanList.size(); i++) {
                    isCheck.add(false);
                }
            }
        }

        @Override
        public LouDongAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LouDongAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.chaxun_xiangmu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final LouDongAdapter.MyViewHolder holder, final int position) {
            // Rows show the building name from getFname.
            holder.xiangmuTv.setText(louDongBeanList.get(position).getFname());
            holder.xiangmuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }

                    notifyItemChanged(position);
                    listener.onMyClick();
                }
            });

            if(isItemChecked(position)){
                holder.xiangmuTv.setTextColor(Color.parseColor("#ff4c41"));
            }else {
                holder.xiangmuTv.setTextColor(Color.parseColor("#333333"));
            }

        }

        /**
         * Marks every loaded position selected, including rows from all pages fetched so far.
         */
        public void allSelected() {
            for (int i = 0; i < louDongBeanList.size(); i++) {
                mSelectedPositions.put(i, true);
            }
            notifyDataSetChanged();
        }

        /**
         * Called when the project changes, before positions are reused by a new building list.
         */
        private void clearSelection() {
            mSelectedPositions.clear();
            notifyDataSetChanged();
        }

        public void unAllSelected() {
            for (int i = 0; i < louDongBeanList.size(); i++) {
                mSelectedPositions.put(i, false);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return louDongBeanList != null ? louDongBeanList.size() : 0;
        }

        /**
         * Ids of checked buildings as strings in list order; setData must have run, since the list
         * is read without a null check.
         */
        public ArrayList<String> getSelectedItem() {
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < louDongBeanList.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(String.valueOf(louDongBeanList.get(i).getId()));
                }
            }
            return selectList;
        }

        public ArrayList<String> getSelectedItemIname() {
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < louDongBeanList.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(louDongBeanList.get(i).getFname());
                }
            }
            return selectList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView xiangmuTv;

            public MyViewHolder(View itemView) {
                super(itemView);
                xiangmuTv = (TextView) itemView.findViewById(R.id.xiangmuTv);
            }
        }

        public interface OnMyItemClick {
            void onMyClick();
        }
    }

    /**
     * Room list adapter with the same position-keyed multi-select; rows show room numbers and
     * getSelectedItem yields room ids.
     */
    private static class FangHaoAdapter extends RecyclerView.Adapter<FangHaoAdapter.MyViewHolder> {

        private OnMyItemClick listener;
        private List<FangHaoBean.RoomListBean> roomList;
        private List<Boolean> isCheck = new ArrayList<>();
        private IsCheckBean checkBean = new IsCheckBean();
        private Context context;
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

        public FangHaoAdapter(Context context) {
            this.context = context;
        }

        public void setOnMyItemClick(OnMyItemClick listener) {
            this.listener = listener;
        }

        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }

        private boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);

        }

        /**
         * Must be called before getSelectedItem or selectedAll, which read the list without a null
         * check.
         */
        public void setData(List<FangHaoBean.RoomListBean> roomList) {
            this.roomList = roomList;
            if (roomList != null && !roomList.isEmpty()) {
                for (int i = 0; i < roomList.size(); i++) {
                    isCheck.add(false);
                }
            }
        }

        @Override
        public FangHaoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FangHaoAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.chaxun_xiangmu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final FangHaoAdapter.MyViewHolder holder, final int position) {
            // Rows show the room number from getRno.
            holder.xiangmuTv.setText(roomList.get(position).getRno());
            holder.xiangmuTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }

                    notifyItemChanged(position);
                    listener.onMyClick();
                }
            });
            if(isItemChecked(position)){
                holder.xiangmuTv.setTextColor(Color.parseColor("#ff4c41"));
            }else {
                holder.xiangmuTv.setTextColor(Color.parseColor("#333333"));
            }
        }

        public void selectedAll() {
            for (int i = 0; i < roomList.size(); i++) {
                mSelectedPositions.put(i, true);
            }
            notifyDataSetChanged();
        }

        public void unSelectedAll() {
            for (int i = 0; i < roomList.size(); i++) {
                mSelectedPositions.put(i, false);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return roomList != null ? roomList.size() : 0;
        }

        /**
         * Ids of checked rooms as strings, in list order.
         */
        public ArrayList<String> getSelectedItem() {
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < roomList.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(String.valueOf(roomList.get(i).getId()));
                }
            }
            return selectList;
        }

        public ArrayList<String> getSelectedItemName() {
            ArrayList<String> selectList = new ArrayList<>();
            for (int i = 0; i < roomList.size(); i++) {
                if (isItemChecked(i)) {
                    selectList.add(roomList.get(i).getRno());
                }
            }
            return selectList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView xiangmuTv;

            public MyViewHolder(View itemView) {
                super(itemView);
                xiangmuTv = (TextView) itemView.findViewById(R.id.xiangmuTv);
            }
        }

        public interface OnMyItemClick {
            void onMyClick();
        }
    }
}
