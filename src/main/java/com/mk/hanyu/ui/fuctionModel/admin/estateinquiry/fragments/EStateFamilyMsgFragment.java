/*
 * Shows one family member of a room in eight text fields. The room id comes through the
 * constructor and the arguments. Each time the page becomes visible and the network state is not
 * NET_ERROR, getData requests AppGetHomeuserList for that room, with this fragment as the
 * listener. getCommentData then either fills the fields from the first list entry or shows a toast
 * chosen by the result tag. The loadDataFirst, loadErrorData and fetchData hooks do nothing here.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateFamily;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.Net;

/**
 * 家庭成员信息
 */

public class EStateFamilyMsgFragment extends BaseFragment implements AsyncDataComment.DataCommentListener {
    @BindView(R.id.tv_family_relation)
    TextView tvFamilyRelation;

    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;

    @BindView(R.id.tv_family_sex)
    TextView tvFamilySex;

    @BindView(R.id.tv_family_birthday)
    TextView tvFamilyBirthday;

    @BindView(R.id.tv_family_marrary)
    TextView tvFamilyMarrary;

    @BindView(R.id.tv_family_phone)
    TextView tvFamilyPhone;

    @BindView(R.id.tv_family_work_address)
    TextView tvFamilyWorkAddress;

    @BindView(R.id.tv_family_ID)
    TextView tvFamilyID;

    /**
     * Room id; it is set by the one-argument constructor and read again from the arguments in
     * afterInstanceView.
     */
    private String id;

    public EStateFamilyMsgFragment() {
    }

    /**
     * The room id is sent as the roomid query parameter. It is also kept in the arguments, from which
     * a fragment recreated with the no-argument constructor reads it back.
     */
    @SuppressLint("ValidFragment")
    public EStateFamilyMsgFragment(String id) {
        this.id = id;
        setArguments(new Bundle());
        getArguments().putString("id", id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Runs on every switch to visible, so each showing issues a new request; becoming hidden
        // does nothing. The base hint is set only after the request has started.
        if (isVisibleToUser) {
            if (netType != NetType.NET_ERROR) {
                getData();
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.es_family_fragment_layout;
    }

    @Override
    protected void afterInstanceView() {
        // Restores id from the "id" argument that the one-argument constructor stores.
        id = getArguments().getString("id");
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }

    private void getData() {
        // For example, id "12" gives "/APPWY/AppGetHomeuserList?roomid=12"; the id is appended
        // without URL encoding.
        String url = "/APPWY/AppGetHomeuserList?" +
                "roomid=" + id;
        Net net = new Net(getActivity(), url, EStateFamily.class, this);
        if (net != null && net.getAsyncHttpClient() != null) {
            // The request's client is recorded in the inherited httpRequestList.
            httpRequestList.add(net.getAsyncHttpClient());
        }
    }

    @Override
    public void getCommentData(Object entity, String TAG) {
        // Tags are compared exactly. Any other tag, or "ok" with a null entity, leaves the view
        // unchanged.
        if ("ok".equals(TAG)) {
            if (entity != null) {
                setText((EStateFamily) entity);
            }
        } else if ("error".equals(TAG)) {
            showToast(getString(R.string.no_data_for_room));
        } else if ("prase_error".equals(TAG)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(TAG)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    private void setText(EStateFamily entity) {
        // Only the first member of the returned list is displayed, so the list must hold at least
        // one entry.
        tvFamilyRelation.setText(entity.getList().get(0).getJtcygx());
        tvFamilyName.setText(entity.getList().get(0).getName());
        tvFamilySex.setText(entity.getList().get(0).getSex());
        tvFamilyBirthday.setText(entity.getList().get(0).getBirthday());
        tvFamilyMarrary.setText(entity.getList().get(0).getHf());
        tvFamilyPhone.setText(entity.getList().get(0).getPhone());
        tvFamilyWorkAddress.setText(entity.getList().get(0).getUnit());
        tvFamilyID.setText(entity.getList().get(0).getCard());
    }
}
