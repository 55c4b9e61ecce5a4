/*
 * Shows a paged list of fee bills for one room and opens a detail dialog for a tapped bill. The
 * pull-to-refresh layout drives loading: a refresh resets to page 1, and a load-more asks for the
 * next page. loadData sends each request with this fragment as listener, so every reply lands in
 * getCommentData. That method merges the page into list and stops further paging once a later page
 * returns fewer than 10 items; tnumber, isLoadMore and list are shared by all these callbacks.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import com.mk.hanyu.entity.EStatePay;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.EStatePayAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.Net;
import com.mk.hanyu.utils.Uitls;

import java.util.ArrayList;
import java.util.List;

public class EStatePayMsgFragment extends BaseFragment implements AdapterView.OnItemClickListener, AsyncDataComment.DataCommentListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    EStatePayAdapter adapter;
    /**
     * Page number of the latest request, starting at 1. A refresh sets it back to 1, a load-more
     * increments it before sending, and a failed or unparseable later page steps it back by one.
     */
    int tnumber = 1;
    /**
     * Room id put into the request URL. When the system recreates a fragment it uses the empty
     * constructor, so afterInstanceView reads this back from the arguments.
     */
    private String id;

    public EStatePayMsgFragment() {

    }

    /**
     * setArguments is called while the fragment is still unattached, as Android requires.
     * afterInstanceView later overwrites the field from this bundle, so the bundle is what
     * actually supplies the room id.
     */
    @SuppressLint("ValidFragment")
    public EStatePayMsgFragment(String id) {
        this.id = id;
        setArguments(new Bundle());
        getArguments().putString("id", id);
    }

    private List<EStatePay.ListBean> list = new ArrayList<>();
    /**
     * Set once the first automatic refresh has started, so later visibility changes do not reload
     * the list.
     */
    private boolean isShowed = false;

    // 初始化ui
    private void initUI() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);//设置控件的代理
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);//初始化刷新header样式定制
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);//设置样式
        mFinishPartorListview.setOnItemClickListener(this);
    }

    // 第一次显示数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // netType is inherited and not set here. With no network only a toast appears and isShowed
        // stays false, so the first load is tried again the next time the page becomes visible.
        if (isVisibleToUser) {
            // 有网络
            if (netType != NetType.NET_ERROR) {
                // 如果不是第一次显示就不再加载数据
                if (!isShowed) {
                    // Starting the refresh makes the layout call onBGARefreshLayoutBeginRefreshing
                    // through the delegate set in initUI, and that callback sends the page-1
                    // request.
                    mFinishPartorBgaRefresgLayout.beginRefreshing();
                    isShowed = true;
                }
            } else {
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
        id = getArguments().getString("id");
        initUI();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an adapter index. adapter is non-null here because the list
        // view only gets an adapter inside getCommentData.
        EStatePay.ListBean bean = adapter.getItem(position);
        showDialog(bean);
    }

    boolean isLoadMore = true;//是否加载更多

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    // 加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When paging has stopped, no request is sent and false is returned, so the layout does
        // not enter its loading-more state. Otherwise tnumber is incremented first, for example
        // from 2 to 3, and page 3 is requested.
        if (isLoadMore) {
            loadData(++tnumber);
        }
        return isLoadMore;
    }

    // 加载数据
    private void loadData(int tnumber) {
        // The reply reaches getCommentData because this fragment is passed as the listener. The
        // client is kept in httpRequestList, which is inherited from BaseFragment.
        String url = "/APPWY/AppGetFeesinfoList?roomid=" + id + "&tnumber=" + tnumber;
        Net net = new Net(getActivity(), url, EStatePay.class, this);
        if (net != null && net.getAsyncHttpClient() != null)
            httpRequestList.add(net.getAsyncHttpClient());
    }

    // 解析数据 处理结果
    @Override
    public void getCommentData(Object data, String reason) {
        // Both indicators are stopped on every reply, whichever gesture started the request, so
        // neither spinner is left running on any outcome.
        mFinishPartorBgaRefresgLayout.endRefreshing();//结束刷新
        mFinishPartorBgaRefresgLayout.endLoadingMore();//结束加载更多

        if ("ok".equals(reason)) {
            //解析完成 处理数据
            if (((EStatePay) data).getList() != null) {
                // On page 1 the old rows are cleared, so a refresh replaces them. On a later page
                // a short reply ends paging: with 10 rows shown, page 2 returning 4 items sets
                // isLoadMore to false, and the next load-more sends nothing. A page-1 reply is not
                // checked by size.
                if (list.size() > 0 && tnumber == 1) {
                    list.clear();
                } else if (list.size() > 0 && tnumber > 1) {
                    //判断这一次数据获取后的还有没有更多数据 没有就不再加载更多
                    if (((EStatePay) data).getList().size() < 10)
                        isLoadMore = false;
                }
                // New items are appended at the end. The adapter is created only on the first
                // result; after that, list is changed in place and notifyDataSetChanged redraws
                // the rows.
                list.addAll(list.size(), ((EStatePay) data).getList());
                if (adapter == null) {
                    adapter = new EStatePayAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                //第一页没有数据就清空列表
                if (tnumber == 1) {
                    // A null list on page 1 empties the screen. On a later page it changes
                    // nothing, so tnumber and isLoadMore stay as they were.
                    list.clear();
                    if (adapter == null) {
                        adapter = new EStatePayAdapter(getActivity(), list);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if ("error".equals(reason)) {
            //第一次加载错误就加载错误界面
            //这里tnumber代表页数
            if (tnumber == 1) {
                list.clear();
                //设置错误界面
                if (adapter == null) {
                    adapter = new EStatePayAdapter(getActivity(), list);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                showToast(getString(R.string.no_data_for_room));
            }
        } else if ("prase_error".equals(reason)) {
            //解析错误
            showToast(getString(R.string.prase_data_error));
            // Steps back so the next load-more asks for the same page again: if page 3 fails,
            // tnumber drops to 2, and the next load-more requests page 3.
            if (tnumber > 1) {
                tnumber--;
            }
        } else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
            if (tnumber > 1) {
                tnumber--;
            }
        }
    }

    // 显示对话框
    private void showDialog(EStatePay.ListBean bean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.es_pay_item_click__layout, null);
        ViewHolder hodler = new ViewHolder(view);
        setText(bean, hodler);
        // A padding of 10dp on the left and right is converted to pixels for the dialog's custom
        // view, and the single positive button only dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setView(view, Uitls.dp2px(getActivity(), 10.0F), 0, Uitls.dp2px(getActivity(), 10.0F), 0)
                .setTitle("缴费单详情")
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    // 设置填充文字
    private void setText(EStatePay.ListBean bean, ViewHolder hodler) {
        hodler.tvEsPayClickSfxu.setText(bean.getSfxu());
        // The address is built as ban, then unit, floor and room, joined by '-', with each empty
        // part skipped. For example, ban 3, unit 2, an empty floor and room 101 give "3-2-101";
        // with an empty room the text ends in '-'.
        String address = bean.getBan() + "-";
        if (!TextUtils.isEmpty(bean.getUnit())) {
            address += bean.getUnit();
            address += "-";
        }
        if (!TextUtils.isEmpty(bean.getFloor())) {
            address += bean.getFloor();
            address += "-";
        }
        if (!TextUtils.isEmpty(bean.getRoom())) {
            address += bean.getRoom();
        }
        hodler.tvEsPayClickAddress.setText(address);
        hodler.tvEsPayClickSize.setText(bean.getSize());

        hodler.tvEsPayClickCustomerName.setText(bean.getCustomer());
        hodler.tvEsPayClickStatus.setText(bean.getStatus());
        hodler.tvEsPayClickBdata.setText(bean.getBdate());

        hodler.tvEsPayClickEdata.setText(bean.getEdate());
        hodler.tvEsPayClickJdata.setText(bean.getJdate());
        hodler.tvEsPayClickTax.setText(bean.getTax());

        hodler.tvEsPayClickPay.setText(bean.getPay());
        hodler.tvEsPayClickApay.setText(bean.getApay());
        hodler.tvEsPayClickUnpay.setText(bean.getUnpay());

        // Arrears that arrive as the literal text "null" are shown as blank; every other field is
        // shown as received.
        if ("null".equals(bean.getArrears())) {
            hodler.tvEsRepairClickArrears.setText("");
        } else {
            hodler.tvEsRepairClickArrears.setText(bean.getArrears());
        }
        hodler.tvEsRepairClickBack.setText(bean.getBack());
        hodler.tvEsRepairClickDerate.setText(bean.getDerate());

        hodler.tvEsRepairClickLatefee.setText(bean.getLatefee());
        hodler.tvEsRepairClickZc.setText(bean.getZc());
        hodler.tvEsRepairClickPrice.setText(bean.getPrice());

        hodler.tvEsRepairClickCompany.setText(bean.getCompany());
        hodler.tvEsRepairClickSybd.setText(bean.getSybd());
        hodler.tvEsRepairClickSyl.setText(bean.getSyl());

        hodler.tvEsRepairClickBybd.setText(bean.getBybd());
        hodler.tvEsRepairClickYskrq.setText(bean.getYskrq());
        hodler.tvEsRepairClickNote.setText(bean.getNote());
    }

    /**
     * Holds the dialog's text views; one instance is made per dialog and filled once by setText.
     */
    class ViewHolder {
        @BindView(R.id.tv_es_pay_click_sfxu)
        TextView tvEsPayClickSfxu;
        @BindView(R.id.tv_es_pay_click_address)
        TextView tvEsPayClickAddress;
        @BindView(R.id.tv_es_pay_click_size)
        TextView tvEsPayClickSize;
        @BindView(R.id.tv_es_pay_click_customer_name)
        TextView tvEsPayClickCustomerName;
        @BindView(R.id.tv_es_pay_click_status)
        TextView tvEsPayClickStatus;
        @BindView(R.id.tv_es_pay_click_bdata)
        TextView tvEsPayClickBdata;
        @BindView(R.id.tv_es_pay_click_edata)
        TextView tvEsPayClickEdata;
        @BindView(R.id.tv_es_pay_click_jdata)
        TextView tvEsPayClickJdata;
        @BindView(R.id.tv_es_pay_click_tax)
        TextView tvEsPayClickTax;
        @BindView(R.id.tv_es_pay_click_pay)
        TextView tvEsPayClickPay;
        @BindView(R.id.tv_es_pay_click_apay)
        TextView tvEsPayClickApay;
        @BindView(R.id.tv_es_pay_click_unpay)
        TextView tvEsPayClickUnpay;
        @BindView(R.id.tv_es_repair_click_arrears)
        TextView tvEsRepairClickArrears;
        @BindView(R.id.tv_es_repair_click_back)
        TextView tvEsRepairClickBack;
        @BindView(R.id.tv_es_repair_click_derate)
        TextView tvEsRepairClickDerate;
        @BindView(R.id.tv_es_repair_click_latefee)
        TextView tvEsRepairClickLatefee;
        @BindView(R.id.tv_es_repair_click_zc)
        TextView tvEsRepairClickZc;
        @BindView(R.id.tv_es_repair_click_price)
        TextView tvEsRepairClickPrice;
        @BindView(R.id.tv_es_repair_click_company)
        TextView tvEsRepairClickCompany;
        @BindView(R.id.tv_es_repair_click_sybd)
        TextView tvEsRepairClickSybd;
        @BindView(R.id.tv_es_repair_click_syl)
        TextView tvEsRepairClickSyl;
        @BindView(R.id.tv_es_repair_click_bybd)
        TextView tvEsRepairClickBybd;
        @BindView(R.id.tv_es_repair_click_yskrq)
        TextView tvEsRepairClickYskrq;
        @BindView(R.id.tv_es_repair_click_note)
        TextView tvEsRepairClickNote;

        ViewHolder(View view) {
            // Fills every annotated field from view, so any missing id fails here, before setText
            // runs.
            ButterKnife.bind(this, view);
        }
    }
}
