/*
 * Lists the phone-call records of one room in a pull-to-refresh list, loading them one page at a
 * time. The first page is requested the first time the fragment becomes visible. A pull-to-refresh
 * reloads page one, and scrolling to the end asks for the next page. getCommentData merges each
 * reply into one shared list behind the adapter. It also rolls the page counter back when a later
 * page fails. Tapping a row opens a dialog with that call's details.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateCall;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.EStateCallAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.Net;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

/**
 * 电话接听Fragment
 */

public class EStateCallMsgFragment extends BaseFragment implements AsyncDataComment.DataCommentListener, AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;

    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    /**
     * Room id sent as the roomid query parameter.
     */
    private String id;
    /**
     * The adapter is given this same list, so replies change it in place and then notify the
     * adapter.
     */
    private List<EStateCall.ListBean> list=new ArrayList<>();
    EStateCallAdapter adapter;
    /**
     * Set after the first load so that repeated visibility changes do not reload.
     */
    private boolean isShowed=false;
    /**
     * Turned off when a later page brings fewer than 10 rows, and turned on again by a refresh.
     */
    boolean isLoadMore=true;
    /**
     * Page number for the next or current request, starting at 1.
     */
    int tnumber=1;
    public EStateCallMsgFragment() {

    }
    /**
     * Also stores the id in the arguments, because the framework keeps those when it recreates the
     * fragment through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public EStateCallMsgFragment(String data) {
        this.id=data;
        setArguments(new Bundle());
        getArguments().putString("id", data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // A network error shows a toast each time the fragment becomes visible. Otherwise the
        // first page loads only on the first visible call.
        if(isVisibleToUser){
            if(netType!=NetType.NET_ERROR){
                if(!isShowed){
                    loadData(tnumber);
                    isShowed=true;
                }
            }else {
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        // Restores the id from the arguments, so it survives recreation.
        id=getArguments().getString("id");
        initUI();

    }

    @Override
    protected void loadDataFirst() {


    }

    @Override
    protected void loadErrorData() {

    }
    private void initUI() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EStateCall.ListBean data=adapter.getItem(position);
        showDialog(data);

    }
    /**
     * Goes back to page 1 before loading, so getCommentData clears the old rows when the reply
     * arrives.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        tnumber=1;
        loadData(tnumber);
        isLoadMore=true;
    }

    /**
     * Returning isLoadMore tells the refresh layout whether a load started. Once it is false,
     * reaching the end does nothing until the next refresh.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if(isLoadMore){
            tnumber++;
            loadData(tnumber);
        }

        return isLoadMore;
    }
    /**
     * For room "5" and page 2 the request path is "/APPWY/AppGetPhoneList?roomid=5&tnumber=2".
     */
    private void loadData(int tnumber){
        StringBuilder url=new StringBuilder("/APPWY/AppGetPhoneList?");
        url.append("roomid="+id);
        url.append("&tnumber="+tnumber);
      Net net=new Net(getActivity(),url.toString(), EStateCall.class,EStateCallMsgFragment.this);
        if(net!=null&&net.getAsyncHttpClient()!=null){
            httpRequestList.add(net.getAsyncHttpClient());
        }


    }

    /**
     * Both the refresh and load-more indicators are ended first, whatever the outcome. For
     * example, if page 3 returns 4 rows, isLoadMore turns false and the 4 rows are still appended.
     * A short page 1 never turns it off.
     */
    @Override
    public void getCommentData(Object model, String remark) {
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if("ok".equals(remark)){
            if (model != null) {
                if(list.size()>0&&tnumber==1){
                    list.clear();
                }else if(list.size()>0&&tnumber>1){
                    if((((EStateCall) model).getList().size())<10){
                        isLoadMore=false;
                    }
                }
                // Appends at the end, so rows from earlier pages keep their positions.
                list.addAll(list.size(),((EStateCall) model).getList());
                // The adapter is created once over the shared list, and later replies only notify
                // it.
                if(adapter==null){
                    adapter=new EStateCallAdapter(getActivity(),list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }else {
                // An "ok" reply with no model empties the list only for page 1. On later pages it
                // leaves the rows and the page number as they are.
                if(tnumber==1){
                    list.clear();
                    if(adapter==null){
                        adapter=new EStateCallAdapter(getActivity(),list);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }else if("error".equals(remark)){
            // On page 1 an error empties the list. On a later page it steps the page back so it
            // can be asked for again. The toast shows in both cases.
            if(tnumber==1){
                list.clear();
                if(adapter==null){
                    adapter=new EStateCallAdapter(getActivity(),list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }else {
                tnumber--;
            }
           showToast("该房产没有此数据");
        }else if(tnumber>1){
            // "fail" or "prase_error": the page did not arrive, so the next load-more asks for it again
            tnumber--;
        }
    }
    /**
     * Inflates the detail layout, fills it through a ViewHolder and shows it in a cancelable
     * dialog. The dialog has 10dp of padding on the left and right, and its confirm button only
     * closes it.
     */
    private void showDialog(EStateCall.ListBean data){
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.es_call_item_click__layout, null);
        ViewHolder hodler=new ViewHolder(inflate);
        setText(data,hodler);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(inflate, Uitls.dp2px(getActivity(),10.0F),0,Uitls.dp2px(getActivity(),10.0F),0)
                .setTitle("电话接听详情")
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).create();
        dialog.show();

    }

    /**
     * The time field joins the date and the time with one space, for example "2" and "3" become "2
     * 3".
     */
    private void setText(EStateCall.ListBean data, ViewHolder hodler) {
        hodler.tvEsCallClickBh.setText(data.getBh());
        hodler.tvEsCallClickTime.setText(data.getRq()+" "+data.getSj());
        hodler.tvEsCallClickRoom.setText(data.getFjh());
        hodler.tvEsCallClickLdr.setText(data.getLdr());
        hodler.tvEsCallClickLxfs.setText(data.getLxdh());
        hodler.tvEsCallClickNr.setText(data.getZdnr());
        hodler.tvEsCallClickWcqk.setText(data.getPcomp());
        hodler.tvEsCallClickJtr.setText(data.getBh());
    }

    /**
     * Holds the text views of one detail dialog. The constructor binds them at once from the
     * inflated view.
     */
    static class ViewHolder{
        @BindView(R.id.tv_es_call_click_bh)
        TextView tvEsCallClickBh;
        @BindView(R.id.tv_es_call_click_time)
        TextView tvEsCallClickTime;
        @BindView(R.id.tv_es_call_click_room)
        TextView tvEsCallClickRoom;
        @BindView(R.id.tv_es_call_click_ldr)
        TextView tvEsCallClickLdr;
        @BindView(R.id.tv_es_call_click_lxfs)
        TextView tvEsCallClickLxfs;
        @BindView(R.id.tv_es_call_click_nr)
        TextView tvEsCallClickNr;
        @BindView(R.id.tv_es_call_click_wcqk)
        TextView tvEsCallClickWcqk;
        @BindView(R.id.tv_es_call_click_jtr)
        TextView tvEsCallClickJtr;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
