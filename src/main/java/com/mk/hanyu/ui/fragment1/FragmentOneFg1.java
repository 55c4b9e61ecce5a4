/*
 * Shows a paged grid of function shortcuts. addData builds a list of module numbers from two
 * cached lists, initDatas pairs it with the icon and title arrays, and initGrid spreads it over
 * GridView pages in the ViewPager, with one dot per page. A tap maps the cell to a module number
 * and goNextActivity opens the matching screen; the cell just past the last module opens
 * ModelsActivity to edit the selection. That edit clears the dots and isAdd, so onResume or
 * onActivityResult rebuilds everything once. Creation also requests new messages, and getINewMsg
 * shows a dimming popup when any returned item has flag 0.
 */
package com.mk.hanyu.ui.fragment1;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.NewMsgBean;
import com.mk.hanyu.entity.FuctionModle;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpNewMsg;
import com.mk.hanyu.ui.activity.ApproveActivity;
import com.mk.hanyu.ui.activity.ChargeInquiryActivity;
import com.mk.hanyu.ui.activity.DecorationActivity;
import com.mk.hanyu.ui.activity.FangChanChaXunActivity;
import com.mk.hanyu.ui.activity.InAndOutManagementActivity;
import com.mk.hanyu.ui.activity.MyMsgActivity;
import com.mk.hanyu.ui.activity.NewsActivity;
import com.mk.hanyu.ui.activity.ShouFeiTongJiActivity;
import com.mk.hanyu.ui.activity.ShowIntentionClientActivity;
import com.mk.hanyu.ui.activity.TodayStatisticsActivity;
import com.mk.hanyu.ui.adpter.MainFuctionGridAdapter;
import com.mk.hanyu.ui.adpter.MainFuctionViewPagerAdapter;
import com.mk.hanyu.ui.fragment1.models.ModelsActivity;
import com.mk.hanyu.ui.fragment4.order.shopOrder.OrderStatueMsgActivity;
import com.mk.hanyu.ui.fragment4.order.wyOrder.DingDanActivity;
import com.mk.hanyu.ui.fragment4.shopcar.ShopCarActivity;
import com.mk.hanyu.ui.fuctionModel.admin.energy.EnergyActivity;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.EStateInquiryActivity;
import com.mk.hanyu.ui.fuctionModel.admin.floorPlans.FloorPlansSearch;
import com.mk.hanyu.ui.fuctionModel.admin.pator.PatorSelectActivity;
import com.mk.hanyu.ui.fuctionModel.admin.pay.AdminPayActivity;
import com.mk.hanyu.ui.fuctionModel.admin.provisionalPass.ProvisionalPassBAActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repair.AdminBaoXiuActivity;
import com.mk.hanyu.ui.fuctionModel.admin.repairpager.AdmintRepairPagerPostActivity;
import com.mk.hanyu.ui.fuctionModel.admin.search.AdminSouSuoActivity;
import com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXStatisticsActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.tenant.SJShopSubmitActivity;
import com.mk.hanyu.ui.fuctionModel.user.complain.TouSuMessageActivity;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoActivity;
import com.mk.hanyu.ui.fuctionModel.user.huodong.HuoDongActivity;
import com.mk.hanyu.ui.fuctionModel.user.msgLeave.CustomMsgActivity;
import com.mk.hanyu.ui.fuctionModel.user.parkRent.ParkRentActivity;
import com.mk.hanyu.ui.fuctionModel.user.pass.ProvisionalPassActivity;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayActivity;
import com.mk.hanyu.ui.fuctionModel.user.praise.BiaoYangActivity;
import com.mk.hanyu.ui.fuctionModel.user.rent.RentActivity;
import com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuActivity;
import com.mk.hanyu.ui.fuctionModel.user.suggest.JianYiActivity;
import com.mk.hanyu.ui.signin.CheckRecordingDetailActivity;
import com.mk.hanyu.ui.signin.SignInMainActivity;
import com.mk.hanyu.utils.ACache;
import com.mk.hanyu.utils.ConstantValue;
import com.mk.hanyu.utils.IsLogined;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一页的 第一项
 */
public class FragmentOneFg1 extends BaseFragment implements AsyncHttpNewMsg.INewMsg{
    @BindView(R.id.main_fuction_viewpager)
    ViewPager mMainFuctionViewpager;//用于切换每一页
    @BindView(R.id.main_fuction_ll_dot)
    LinearLayout mMainFuctionLlDot;//动态改变的小圆点
    /**
     * Holds the module numbers in list that onItemClick indexes by cell position before passing
     * the number to goNextActivity.
     */
    private FuctionModle mDatas;
    /**
     * Set by initGrid; it is both the number of grid pages and the number of dots setOvalLayout
     * adds.
     */
    private int pageCount;//分页的页数
    /**
     * Cells per page: 21 without power 35 (3 columns in initGrid, so 7 rows), otherwise 8 (4
     * columns, so 2 rows).
     */
    private int pageSize ;//分页的每页的item数
    String connection;
    private LayoutInflater inflaters;
    ACache mCache;
    String cachePath;
    /**
     * Module numbers parsed by addData. addData only appends, so every rebuild clears this list
     * first.
     */
    List<Integer> list = new ArrayList<>();
    /**
     * True once the grid is built. Opening the edit screen sets it to false; whichever of
     * onActivityResult or onResume then sees false rebuilds and sets it back, so the other skips.
     */
    boolean isAdd = false;
    private List<View> mPagerList;

    public FragmentOneFg1() {
    }

    /**
     * Part of the cache key in cachePath, so instances built with different values keep separate
     * module lists. The no-argument constructor leaves it at 0.
     */
    int witch ;
    @SuppressLint("ValidFragment")
    public FragmentOneFg1(int witch) {
        this.witch = witch;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fg_one_fg1;
    }

    @Override
    protected void afterInstanceView() {
        // A missing connection only shows a toast; the grid is still built from cached data below.
        connection = new PublicConnection(getActivity()).getConnection();
        inflaters = LayoutInflater.from(getActivity());
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT)
                    .show();
        }
        //设置viewpager的 布局 根据权限而动态变化 numColumns 是否需要为3
        if (!Uitls.checkPower("35")){
            // Without power 35 the dot strip is hidden and each page holds 21 cells.
            mMainFuctionLlDot.setVisibility(View.GONE);
            pageSize = 21;
        }else {
            pageSize = 8;
        }
        // Missing keys read as empty strings, so uname, orgid and uid are never null here.
        SharedPreferences settings = getActivity()
                .getSharedPreferences("setting", Context.MODE_PRIVATE);
        final String uname = settings.getString("uname", "");
        final String orgid = settings.getString("orgid", "");
        final String uid = settings.getString("uid", "");
        mCache = ACache.get(getActivity());
        // For example, uname "li" and witch 2 give the key "li_models_2_appModelList".
        cachePath = uname+"_"+"models"+"_"+witch+"_"+"appModelList" ;
        // Order matters: initDatas wraps the list that addData fills, and initGrid reads that
        // wrapper.
        addData() ;
        initDatas();//设置数据源
        initGrid(); //设置gridview
        isAdd = true ;

        //请求新消息
        newMsgMethod(orgid,uid) ;
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Compares the per-user list stored under cachePath with the shared "appModelList" list, and
     * appends the chosen module numbers to list.
     */
    private void addData(){
        // Both reads yield null when nothing is cached under the key; the casts expect lists of
        // number strings.
        ArrayList<String> appModelListlocal = (ArrayList<String>) mCache.getAsObject(cachePath);
        ArrayList<String> appModelList = (ArrayList<String>) mCache.getAsObject("appModelList") ;
        // Hidden modules are stripped from both lists first, so the size comparison below ignores
        // them.
        removeList(appModelList) ;
        removeList(appModelListlocal) ;
        // With no per-user list, both names point at the same shared list. Sizes are then equal
        // and the else branch keeps it whole and caches it under cachePath.
        if (appModelListlocal== null){
            appModelListlocal = appModelList;
        }
        //如果职位设置过内容
        if(appModelListlocal != null && appModelList != null){
            // Example: shared [1,2,3] and local [2,3]. 3 > 2 and every local entry is in the
            // shared list, so list becomes [2,3] in local order, and the cache is left as it is.
            if (appModelList.size()> appModelListlocal.size()){
                if (appModelList.containsAll(appModelListlocal)){
                    for (int i = 0; i < appModelListlocal.size(); i++) {
                        list.add(Integer.parseInt(appModelListlocal.get(i)));
                    }
                }
            }else {
                // Example: shared [1,2] and local [2,5]. Sizes are equal, so the shared list is
                // cut to [2], stored under cachePath in place of the old entry, and used. Each
                // entry must be a decimal string, or Integer.parseInt throws
                // NumberFormatException.
                appModelList.retainAll(appModelListlocal);
                mCache.remove(cachePath);
                mCache.put(cachePath, appModelList);
                for (int i = 0; i < appModelList.size(); i++) {
                    list.add(Integer.parseInt(appModelList.get(i)));
                }
            }
        }
    }

    /**
     * 删除不需要显示的模块 28,29,32,34,35
     */
    private void removeList(ArrayList<String> list){
        if (list != null){
            // remove(Object) drops only one occurrence per call, so each loop repeats until no
            // copy remains. A null list is skipped.
            while(list.contains("28")){
                list.remove("28");
            }
            while(list.contains("29")){
                list.remove("29");
            }
            while(list.contains("32")){
                list.remove("32");
            }
            while(list.contains("34")){
                list.remove("34");
            }
            while(list.contains("35")){
                list.remove("35");
            }
        }

    }
    /**
     * Rebuilt from scratch on every refresh so the adapters see the current list together with the
     * fixed icon and title arrays.
     */
    private void initDatas() {
        mDatas = new FuctionModle();
        mDatas.setImages(ConstantValue.appIcons);
        mDatas.setNames(ConstantValue.appTitle);
        mDatas.setList(list);
    }

    /**
     * The page count adds one slot for the edit cell. For example, 15 modules with pageSize 8 give
     * ceil(16 / 8) = 2 pages, while 16 modules give ceil(17 / 8) = 3 pages.
     */
    private void initGrid() {
        //获取分页数
        pageCount = (int) Math.ceil((mDatas
                .getList().size()+1) * 1.0 / pageSize);
                // A fresh page list each time; setting a new adapter on the pager replaces the
                // pages from an earlier build.
                mPagerList = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {
            //每个
            GridView gridView = (GridView) inflaters.inflate(
                    R.layout.main_fuction_gridview,
                    mMainFuctionViewpager, false);
            // The column count must match pageSize: 3 columns for 21 cells, 4 columns for 8 cells.
            if (!Uitls.checkPower("35")){
                gridView.setNumColumns(3);
            }else {
                gridView.setNumColumns(4);
            }
            // Every page's adapter gets the same data together with its own page index and the
            // page size.
            gridView.setAdapter(new MainFuctionGridAdapter(getActivity(),mDatas,
                    i, pageSize, MainFuctionGridAdapter.USER_TYPE.SHOW_ADD));
            mPagerList.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The listener reads curIndex when the tap happens, and onPageSelected keeps
                    // it equal to the page shown. For example, cell 3 on page 1 with pageSize 8
                    // gives pos 11.
                    int pos = position + curIndex * pageSize;
                    // Only the extra cell right after the last module has a position equal to the
                    // list size.
                    if (mDatas.getList().size() ==  pos) {
                        // 最后一项：编辑模块
                        Intent intent = new Intent(getActivity(), ModelsActivity.class);
                        // Passes the same cache key so the edit screen works on this instance's
                        // list. Request code 1 is the one onActivityResult checks.
                        intent.putExtra("cachePath",cachePath);
                        startActivityForResult(intent,1);
                        // setOvalLayout only appends dots, so the strip is emptied here before the
                        // rebuild adds them again.
                        mMainFuctionLlDot.removeAllViews();
                        isAdd = false ;
                    }else {
                        //执行各个跳转 pos 为位置
                        int which = mDatas.getList().get(pos);
                        goNextActivity(which);
                    }
                }

            });
        }
        // The new adapter takes the pages built above.
        mMainFuctionViewpager.setAdapter(new MainFuctionViewPagerAdapter(
                mPagerList));
        // 设置原点
        setOvalLayout();

    }

    /**
     * 设置圆点
     */
    public void setOvalLayout() {
        // Adds one dot per page. pageCount is at least 1 because of the extra edit slot, so child
        // 0 always exists for the default selection below.
        for (int i = 0; i < pageCount; i++) {
            mMainFuctionLlDot.addView(inflaters.inflate(R.layout.main_fuction_dot,
                    null));
        }
        // 默认显示第一页
        mMainFuctionLlDot.getChildAt(0).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected);
        // Setting this listener replaces the one set by an earlier rebuild.
        mMainFuctionViewpager
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    // Clears the dot of the previous page (curIndex), marks the new one, and then
                    // records the new page so taps compute the right position.
                    @Override
                    public void onPageSelected(int position) {
                        // 取消圆点选中
                        mMainFuctionLlDot.getChildAt(curIndex)
                                .findViewById(R.id.v_dot)
                                .setBackgroundResource(R.drawable.dot_normal);
                        // 圆点选中
                        mMainFuctionLlDot.getChildAt(position)
                                .findViewById(R.id.v_dot)
                                .setBackgroundResource(R.drawable.dot_selected);
                        curIndex = position;
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }
                });
    }

    /**
     * Reset to 0 on every rebuild because the new pager starts at the first page.
     */
    private int curIndex = 0;// 当前显示的是第几页
    /**
     * Becomes true in getINewMsg as soon as any returned item has flag 0.
     */
    private boolean showPop = false ;

    /**
     * Maps a module number to a screen. Numbers with no case, such as 28 to 30, 35, or anything
     * above 45, fall to default and open nothing.
     */
    private void goNextActivity(int which) {
        switch (which) {
            case 1:  //公告
                startActivity(new Intent(getActivity(), GongGaoActivity.class));
                break;
            case 2:  //报修
                startActivity(new Intent(getActivity(), BaoXiuActivity.class));
                break;
            case 3: //投诉
                startActivity(new Intent(getActivity(), TouSuMessageActivity.class));
                break;
            case 4://出租
                startActivity(new Intent(getActivity(), RentActivity.class));
                break;
            case 5://活动
                startActivity(new Intent(getActivity(), HuoDongActivity.class));
                break;
            case 6://缴费
                startActivity(new Intent(getActivity(), PayActivity.class));
                break;
            case 7://表扬
                startActivity(new Intent(getActivity(), BiaoYangActivity.class));
                break;
            case 8://建议
                startActivity(new Intent(getActivity(), JianYiActivity.class));
                break;
            case 9://客户留言
                startActivity(new Intent(getActivity(), CustomMsgActivity.class));
                break;
            case 10://车位出租
                startActivity(new Intent(getActivity(), ParkRentActivity.class));
                break;
            case 11://临时通行证
                startActivity(new Intent(getActivity(), ProvisionalPassActivity.class));
                break;
            case 12://租售数据查询
                startActivity(new Intent(getActivity(), FloorPlansSearch.class));
                break;
            case 13://水电缴费查询
                startActivity(new Intent(getActivity(), AdminPayActivity.class));
                break;
            case 14://巡更
                startActivity(new Intent(getActivity(), PatorSelectActivity.class));
                break;
            case 15://房产查询
                startActivity(new Intent(getActivity(), EStateInquiryActivity.class));
                break;
            case 16://远程抄表
                startActivity(new Intent(getActivity(), EnergyActivity.class));
                break;
            case 17://待审批
                Intent intent17 = new Intent(getActivity(),
                        AdminSouSuoActivity.class);
                // Cases 17, 18 and 19 open the same search screen and differ only in the "key"
                // extra: a, b or c.
                intent17.putExtra("key","a");
                startActivity(intent17);
                break;
            case 18://待处理
                Intent intent18 = new Intent(getActivity(),
                        AdminSouSuoActivity.class);
                intent18.putExtra("key","b");
                startActivity(intent18);
                break;
            case 19://待评价
                Intent intent19 = new Intent(getActivity(),
                        AdminSouSuoActivity.class);
                intent19.putExtra("key","c");
                startActivity(intent19);
                break;
            case 20://维修统计
                startActivity(new Intent(getActivity(), WXStatisticsActivity.class));
                break;
            case 21://今日统计
                startActivity(new Intent(getActivity(), TodayStatisticsActivity.class));
                break;
            case 22://巡更统计 传递  who = 3
                Intent intent22 = new Intent(getActivity(),
                        ProvisionalPassBAActivity.class);
                // Cases 22 and 25 share this screen and are told apart by the "who" extra: 3 or
                // 1000.
                intent22.putExtra("who",3);
                startActivity(intent22);
                break;
            case 23://统一报修
                startActivity(new Intent(getActivity(), AdminBaoXiuActivity.class));
                break;
            case 24://审批
                startActivity(new Intent(getActivity(), ApproveActivity.class));
                break;
            case 25://临时通行证审核
                Intent intent25 = new Intent(getActivity(),
                         ProvisionalPassBAActivity.class);
                intent25.putExtra("who",1000);
                startActivity(intent25);
                break;
            case 26://维修
                startActivity(new Intent(getActivity(), WeiXiuActivity.class));
                break;
            case 27://商家提交
                startActivity(new Intent(getActivity(), SJShopSubmitActivity.class));
                break;
            case 31://统一报修
                // Cases 31 and 36 open the same screen.
                startActivity(new Intent(getActivity(), AdmintRepairPagerPostActivity.class));
                break;
            case 32://订单状态信息 OrderStatueMsgActivity
                Intent intent32 = new Intent(getActivity(), OrderStatueMsgActivity.class);
                // The order screens are opened with different "which" extras: -1 here, 2 for case
                // 33.
                intent32.putExtra("which",-1);
                startActivity(intent32);
                break;
            case 33://我的订单  DingDanActivity
                Intent intent34 = new Intent(getActivity(), DingDanActivity.class);
                intent34.putExtra("which",2);
                startActivity(intent34);
                break;
            case 34://购物车 ShopCarActivity
                // If the login check fails, this case opens nothing from here.
                if (IsLogined.check(getActivity())) {
                    startActivity(new Intent(getActivity(), ShopCarActivity.class));
                }
                break;
            case 36://维修
                startActivity(new Intent(getActivity(), AdmintRepairPagerPostActivity.class));
                break;
            case 37://消息记录
                startActivity(new Intent(getActivity(), MyMsgActivity.class));
                break;
            case 38://房产查询
                startActivity(new Intent(getActivity(), FangChanChaXunActivity.class));
                break;
            case 39://收费查询
                startActivity(new Intent(getActivity(), ChargeInquiryActivity.class));
                break;
            case 40://收费统计
                startActivity(new Intent(getActivity(), ShouFeiTongJiActivity.class));
                break;
            case 41://出入管理
                startActivity(new Intent(getActivity(), InAndOutManagementActivity.class));
                break;
            case 42://意向客户
                startActivity(new Intent(getActivity(), ShowIntentionClientActivity.class));
                break;
            case 43://装修
                startActivity(new Intent(getActivity(), DecorationActivity.class));
                break;
            case 44://在线签到
                startActivity(new Intent(getActivity(), SignInMainActivity.class));
                break;
            case 45://签到记录详情
                startActivity(new Intent(getActivity(), CheckRecordingDetailActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK){
            if (requestCode == 1){
                if (isAdd == false){
                    // The list is cleared because addData appends, and pageCount and curIndex are
                    // reset for the new pager.
                    list.clear();
                    pageCount = 0 ;
                    curIndex = 0 ;
                    addData() ;
                    initDatas();
                    initGrid();
                    isAdd = true ;
                }
            }
        }
    }


    @Override
    public void onResume() {
        // Runs before the superclass call. When returning from the edit screen without an OK
        // result, this is the only place that rebuilds.
        if (isAdd == false){
            list.clear();
            pageCount = 0 ;
            curIndex = 0 ;
            addData() ;
            initDatas();
            initGrid();
            isAdd = true ;
        }
        super.onResume();
    }

    @Override
    public void fetchData() {

    }

    /**
     * Reads the connection again. If it is null, no request is sent; otherwise the client is kept
     * in the inherited httpRequestList.
     */
    private void newMsgMethod(String corp_id,String receive_id) {
        //联网
        String connection = new PublicConnection(getContext()).getConnection();
        if (connection != null) {
            String url = connection + "/APPWY/AppSelectMessage";
            AsyncHttpNewMsg post = new AsyncHttpNewMsg();
            post.getNewMsg(this,getContext(),url,corp_id,receive_id);
            if (post!= null && post.getAsyncHttpClient()!=null){
                httpRequestList.add(post.getAsyncHttpClient());
            }
        }
    }


    /**
     * The positive button opens the login screen and finishes the host activity; the negative
     * button only closes the dialog.
     */
    private void showDialog() {
        AlertDialog.Builder alterDiaglog = new AlertDialog.Builder(getActivity());
        alterDiaglog.setMessage("请您先登录");
        alterDiaglog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        alterDiaglog.setNegativeButton("取消",null);
        alterDiaglog.show();
    }

    @Override
    public void getINewMsg(NewMsgBean bean) {
        if (bean!=null) {
            if (bean.getReason().equals("ok")) {
                //显示
                for (int i = 0; i < bean.getResult().getList().size(); i++) {
                    if (bean.getResult().getList().get(i).getFlag() == 0){
                        showPop = true ;
                    }
                }
                if (showPop == true){
                    View inflate = getActivity().getLayoutInflater().inflate(R.layout.new_msg_pop, null);
                    TextView cancel = (TextView) inflate.findViewById(R.id.new_msg_cancel);
                    TextView sure = (TextView) inflate.findViewById(R.id.new_msg_sure);
                    // The popup wraps its content, takes focus, and does not close on an outside
                    // touch, so only the two buttons dismiss it.
                    final PopupWindow dialWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    dialWindow.setAnimationStyle(R.style.pop_anim);
                    dialWindow.setBackgroundDrawable(new ColorDrawable());
                    dialWindow.setOutsideTouchable(false);//点击外边区域popupWindow不消失
                    dialWindow.setFocusable(true);
                    dialWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialWindow.dismiss();
                        }
                    });
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm button opens the news screen and then dismisses, which
                            // also triggers the dim restore below.
                            Intent intent = new Intent(getContext(), NewsActivity.class);
                            startActivity(intent);
                            dialWindow.dismiss();
                        }
                    });
                    //半透明
                    WindowManager.LayoutParams lp =
                            getActivity().getWindow().getAttributes();
                    // The host window is made half transparent and dimmed while the popup is up;
                    // onDismiss undoes both.
                    lp.alpha = 0.5f;
                    getActivity().getWindow().setAttributes(lp);
                    //背景变暗
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    dialWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            //显示
                            WindowManager.LayoutParams lp =
                                    getActivity().getWindow().getAttributes();
                            // Restores full opacity and clears the dim flag. Both buttons end in
                            // dismiss, so this runs whichever is pressed.
                            lp.alpha = 1f;
                            getActivity().getWindow().setAttributes(lp);
                            //取消变暗
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }
                    });




                }
            }

        }
    }
}
