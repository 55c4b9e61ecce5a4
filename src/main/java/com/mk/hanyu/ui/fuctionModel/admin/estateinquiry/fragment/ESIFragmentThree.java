/*
 * Lists the rooms under one id and opens EStateRoomMsgActivity for a tapped room. The no-argument
 * constructor leaves id, one and two null. The three-argument constructor supplies the id used in
 * the room request and the two earlier fragments that the back button returns to.
 * afterInstanceView sets up the vertical RecyclerView and a hidden loading dialog before
 * loadDataFirst calls getData. The AsyncDataComment result lands in getCommentData, which fills
 * the adapter and registers this fragment for item clicks.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.ESUnitRoom;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.EStateRoomAdapter1;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.EStateRoomMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.view.DividerItemDecoration;

public class ESIFragmentThree extends BaseFragment implements AsyncDataComment.DataCommentListener, EStateRoomAdapter1.ItemClickListener {


    /**
     * The earlier steps, set only by the three-argument constructor. onClick shows two again and
     * keeps one hidden.
     */
    Fragment one, two;

    @BindView(R.id.tv_estate_two_back)
    TextView tvEstateTwoBack;
    @BindView(R.id.recyclerView_esi_room)
    RecyclerView recyclerViewEsiRoom;
    EStateRoomAdapter1 adapter;
    String connection;
    Dialog mDialog;
    private String id;

    public ESIFragmentThree() {
    }

    @SuppressLint("ValidFragment")
    public ESIFragmentThree(String id, Fragment one, Fragment two) {
        this.id = id;
        this.one = one;
        this.two = two;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.esi_three_room_layout;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getActivity()).getConnection();
        initRecycle();
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * The layout manager is attached here, before getCommentData sets any adapter, so rows can be
     * laid out as soon as data arrives.
     */
    private void initRecycle() {
        recyclerViewEsiRoom.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewEsiRoom.setLayoutManager(linearLayoutManager);
    }


    private void getData() {
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, id "12" gives connection + "/APPWY/AppGerRoomList?fid=12"; a null id puts
        // the text "null" there.
        String strInput = connection + "/APPWY/AppGerRoomList?fid=" + id;
        mDialog.show();
        AsyncDataComment mAsyncComment = new AsyncDataComment(getActivity(), strInput, this, ESUnitRoom.class);
        if (mAsyncComment != null && mAsyncComment.getAsyncHttpClient() != null)
            httpRequestList.add(mAsyncComment.getAsyncHttpClient());
    }


    @OnClick(R.id.tv_estate_two_back)
    public void onClick() {
        FragmentManager fragmentManager = getFragmentManager();
        // Undoes the most recent back-stack transaction. The pop runs asynchronously, and the
        // explicit show and hide below then make two the visible fragment and keep one hidden.
        fragmentManager.popBackStack();
        if (one == null || two == null) {
            // Re-created by the framework: the earlier fragments are not referenced here.
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(two).hide(one).commit();
        // The visibility hints are flipped to match, so afterwards only two is marked visible.
        two.setUserVisibleHint(true);
        one.setUserVisibleHint(false);
        setUserVisibleHint(false);
    }

    @Override
    public void getCommentData(Object data, String status) {
        mDialog.dismiss();
        // Only "ok" with non-null data fills the list. The three error statuses each show their
        // own message, and any other status only closes the dialog.
        if (data != null && "ok".equals(status)) {
            adapter = new EStateRoomAdapter1(((ESUnitRoom) data).getList(), getActivity());
            recyclerViewEsiRoom.setAdapter(adapter);
            recyclerViewEsiRoom.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            adapter.setOnItemClickListener(this);
        } else if ("error".equals(status)) {
            showToast(getString(R.string.find_project_error));
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void onItemClick(View view, String data) {
        Intent intent = new Intent(getActivity(), EStateRoomMsgActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }
}
