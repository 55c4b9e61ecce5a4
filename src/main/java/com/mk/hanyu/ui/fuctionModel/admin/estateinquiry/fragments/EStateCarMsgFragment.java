/*
 * Shows the car record linked to one room and reloads it each time the fragment becomes visible.
 * The room id comes in through the constructor, is kept in the argument Bundle and is read back in
 * afterInstanceView. setUserVisibleHint then calls getData, which sends a request with that id as
 * roomid and registers this fragment as the listener. Net reports back through getCommentData,
 * which either shows a toast for a failure status or passes the result to setText to fill the
 * TextViews bound by the matching ViewBinder.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateCar;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.Net;

public class EStateCarMsgFragment extends BaseFragment implements AsyncDataComment.DataCommentListener {
    /**
     * All of these are filled by EStateCarMsgFragment$$ViewBinder and set back to null when its
     * unbinder runs.
     */
    @BindView(R.id.tv_es_car_num)
    TextView tvEsCarNum;
    @BindView(R.id.tv_es_car_carid)
    TextView tvEsCarCarid;
    @BindView(R.id.tv_es_car_customer_address)
    TextView tvEsCarCustomerAddress;
    @BindView(R.id.tv_es_car_name)
    TextView tvEsCarName;
    @BindView(R.id.tv_es_car_phone1)
    TextView tvEsCarPhone1;
    @BindView(R.id.tv_es_car_phone2)
    TextView tvEsCarPhone2;
    @BindView(R.id.tv_es_car_ID)
    TextView tvEsCarID;
    @BindView(R.id.tv_es_car_bx_num)
    TextView tvEsCarBxNum;
    @BindView(R.id.tv_es_car_color)
    TextView tvEsCarColor;
    @BindView(R.id.tv_es_car_numbers)
    TextView tvEsCarNumbers;
    @BindView(R.id.tv_es_car_jszh)
    TextView tvEsCarJszh;
    @BindView(R.id.tv_es_car_xszh)
    TextView tvEsCarXszh;
    @BindView(R.id.tv_es_car_type)
    TextView tvEsCarType;
    @BindView(R.id.tv_es_car_sylb)
    TextView tvEsCarSylb;
    @BindView(R.id.tv_es_car_zjfl)
    TextView tvEsCarZjfl;
    @BindView(R.id.tv_es_car_zjdj)
    TextView tvEsCarZjdj;
    @BindView(R.id.tv_es_car_qsrq)
    TextView tvEsCarQsrq;
    @BindView(R.id.tv_es_car_jzrq)
    TextView tvEsCarJzrq;
    @BindView(R.id.tv_es_car_jl)
    TextView tvEsCarJl;
    @BindView(R.id.tv_es_car_yj)
    TextView tvEsCarYj;
    @BindView(R.id.tv_es_car_gmrq)
    TextView tvEsCarGmrq;
    @BindView(R.id.tv_es_car_jfrq)
    TextView tvEsCarJfrq;
    @BindView(R.id.tv_es_car_bz)
    TextView tvEsCarBz;
    /**
     * Room id sent as the roomid query value; written by the constructor and overwritten from the
     * arguments in afterInstanceView.
     */
    private String id;

    /**
     * Also stores id under the key "id" in a new argument Bundle. The platform recreates fragments
     * through the no-argument constructor and keeps only their arguments.
     */
    @SuppressLint("ValidFragment")
    public EStateCarMsgFragment(String id) {
        this.id = id;
        setArguments(new Bundle());
        getArguments().putString("id", id);
    }

    public EStateCarMsgFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loading happens only when the fragment becomes visible, not when it is hidden. If the
        // inherited netType is NET_ERROR, a toast is shown and nothing is requested.
        if (isVisibleToUser) {
            if (netType != NetType.NET_ERROR)
                getData();
            else
                showToast(getString(R.string.global_net_error));
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.es_car_fragment_layout;
    }

    /**
     * Left empty: all loading starts from setUserVisibleHint.
     */
    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void afterInstanceView() {
        id = getArguments().getString("id");
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    public void fetchData() {

    }

    private void getData() {
        // The id is appended without encoding, so an id of "12" gives
        // "/APPWY/AppGetAllotcarbitList?roomid=12". Net is handed this URL, the EStateCar result
        // type and this fragment as listener.
        String url = "/APPWY/AppGetAllotcarbitList?roomid=" + id;
        Net request = new Net(getActivity(), url, EStateCar.class, this);
        // The client is kept in the inherited httpRequestList with the fragment's other requests.
        if (request != null && request.getAsyncHttpClient() != null)
            httpRequestList.add(request.getAsyncHttpClient());
    }


    /**
     * Called back by the Net request started in getData. "error" is shown as no data for this
     * room, while "prase_error" and "fail" get parse and load-failure messages.
     */
    @Override
    public void getCommentData(Object obj, String state) {
        // state is a status string from the request callback. Any status other than these four
        // is ignored without a message, and an "ok" with a null object leaves the views unchanged.
        if ("ok".equals(state)) {
            if (obj != null)
                setText((EStateCar) obj);
        } else if ("error".equals(state))
            showToast(getString(R.string.no_data_for_room));
        else if ("prase_error".equals(state))
            showToast(getString(R.string.prase_data_error));
        else if ("fail".equals(state))
            showToast(getString(R.string.net_load_fail));
    }

    /**
     * Every view takes its text from the first element of bean.getList(); any further elements are
     * not shown.
     */
    private void setText(EStateCar bean) {
        tvEsCarNum.setText(bean.getList().get(0).getCno());
        tvEsCarCarid.setText(bean.getList().get(0).getTckh());
        tvEsCarCustomerAddress.setText(bean.getList().get(0).getCzdz());
        tvEsCarName.setText(bean.getList().get(0).getCzxm());
        tvEsCarPhone1.setText(bean.getList().get(0).getLxdh1());
        tvEsCarPhone2.setText(bean.getList().get(0).getLxdh2());
        tvEsCarID.setText(bean.getList().get(0).getSfzh());
        tvEsCarBxNum.setText(bean.getList().get(0).getBxdh());
        tvEsCarColor.setText(bean.getList().get(0).getClys());
        tvEsCarNumbers.setText(bean.getList().get(0).getClph());
        tvEsCarJszh.setText(bean.getList().get(0).getJszh());
        tvEsCarXszh.setText(bean.getList().get(0).getXszh());
        tvEsCarType.setText(bean.getList().get(0).getCx());
        tvEsCarSylb.setText(bean.getList().get(0).getSylb());
        tvEsCarZjfl.setText(bean.getList().get(0).getZjfl());
        tvEsCarZjdj.setText(bean.getList().get(0).getZjdj());
        tvEsCarQsrq.setText(bean.getList().get(0).getZjqsrq());
        tvEsCarJzrq.setText(bean.getList().get(0).getZjjzr1());
        tvEsCarJl.setText(bean.getList().get(0).getJe());
        tvEsCarYj.setText(bean.getList().get(0).getYj());
        tvEsCarGmrq.setText(bean.getList().get(0).getGmrq());
        tvEsCarJfrq.setText(bean.getList().get(0).getJfrq());
        tvEsCarBz.setText(bean.getList().get(0).getBz());
    }
}
