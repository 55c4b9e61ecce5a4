/*
 * First step of the estate inquiry: loads the list of areas for the signed-in user and, when one
 * is tapped, opens the next step for that area. afterInstanceView reads the server connection, uid
 * and orgid and prepares a hidden loading dialog. loadDataFirst then calls getData, which shows
 * the dialog and starts an AsyncDataComment request whose result returns through getCommentData.
 * Tapping a row adds ESIFragmentTwo to the activity's container on the back stack and hides this
 * fragment.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateProject;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.EStateProjectAdapter1;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;

public class ESIFragmentOne extends BaseFragment implements AsyncDataComment.DataCommentListener, AdapterView.OnItemClickListener {


    @BindView(R.id.tv_estate_inquiry_back)
    TextView tvEstateInquiryBack;
    @BindView(R.id.ll_estate_inquiry)
    LinearLayout llEstateInquiry;
    @BindView(R.id.listview_estate_inquiry)
    ListView listviewEstateInquiry;
    EStateProjectAdapter1 adapter1;
    String connection;
    String uid;
    Dialog mDialog;
    String orgid;


    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.esi_one_project_layout;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getActivity()).getConnection();
        SharedPreferences sp = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        // Missing preferences give null, which string concatenation in getData turns into the text
        // "null" in the query.
        uid = sp.getString("uid", null);
        orgid = sp.getString("orgid", null);
        // Created and hidden at once, so getData and getCommentData can simply show and dismiss
        // the same dialog.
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

    private void getData() {
        // Without a configured connection no request is made and the dialog is never shown.
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }

        // For example, orgid "7" and uid "u1" give connection +
        // "/APPWY/AppGetAreaList?formid=7&uid=u1".
        String strInpput = connection + "/APPWY/AppGetAreaList?formid=" + orgid + "&uid=" + uid;
        mDialog.show();
        AsyncDataComment mAsyncDataComment = new AsyncDataComment(getActivity(), strInpput, this, EStateProject.class);
        if (mAsyncDataComment != null && mAsyncDataComment.getAsyncHttpClient() != null)
            httpRequestList.add(mAsyncDataComment.getAsyncHttpClient());
    }


    @Override
    public void getCommentData(Object data, String status) {
        mDialog.dismiss();
        // Only "ok" with non-null data fills the list. "ok" with null data, or a status not listed
        // here, only dismisses the dialog.
        if (data != null && "ok".equals(status)) {
            adapter1 = new EStateProjectAdapter1(((EStateProject) data).getList(), getActivity());
            listviewEstateInquiry.setAdapter(adapter1);
            listviewEstateInquiry.setOnItemClickListener(this);
        } else if ("error".equals(status)) {
            showToast(getString(R.string.find_project_error));
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @OnClick(R.id.tv_estate_inquiry_back)
    public void onClick() {
        getActivity().finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String areaId = adapter1.getItem(position).getId();
        ESIFragmentTwo esiFragmentTwo = new ESIFragmentTwo(areaId, this);
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Added to the same container the activity used for this fragment, so both stay attached
        // and this one is only hidden. addToBackStack lets the back key undo the add and the hide
        // together.
        transaction.add(R.id.activity_estate_inquiry, esiFragmentTwo).show(esiFragmentTwo).hide(this);
        transaction.addToBackStack(null);
        transaction.commit();
        esiFragmentTwo.setUserVisibleHint(true);
        setUserVisibleHint(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDialog = null;
    }
}
