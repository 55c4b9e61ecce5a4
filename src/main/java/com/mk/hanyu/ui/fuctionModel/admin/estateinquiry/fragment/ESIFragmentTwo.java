/*
 * Shows the buildings of one area as a list, the second step of a drill-down. When the fragment is
 * first loaded it requests the building list for its area id. The reply arrives through
 * getCommentData, which fills the list. Tapping a building opens a third fragment on the back
 * stack, hiding this fragment and the first one, and the back view pops the stack again.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.v4.app.Fragment;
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
import com.mk.hanyu.entity.EStateBuild;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.ui.adpter.EStateBuildtAdapter1;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;

/**
 * 楼栋Fragment
 */

public class ESIFragmentTwo extends BaseFragment implements AsyncDataComment.DataCommentListener, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_estate_two_back)
    TextView tvEstateTwoBack;
    @BindView(R.id.ll_estate_two)
    LinearLayout llEstateTwo;
    @BindView(R.id.listview_estate_two)
    ListView listviewEstateTwo;
    /**
     * Area id sent as the areaid query parameter.
     */
    private String id;
    String connection;
    Dialog mDialog;
    EStateBuildtAdapter1 adapter;
    /**
     * Earlier fragment in the drill-down, passed on to the third fragment and hidden together with
     * this one.
     */
    Fragment fragmentOne;
    public ESIFragmentTwo() {

    }

    /**
     * Takes the area id sent as the areaid query parameter, and the fragment to hide along with
     * this one when drilling down. If the system recreates this fragment, it uses the no-argument
     * constructor, so id and fragmentOne stay null.
     */
    @SuppressLint("ValidFragment")
    public ESIFragmentTwo(String areaId, Fragment fragmentOne) {
        this.id=areaId;
        this.fragmentOne=fragmentOne;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.esi_two_build_layout;
    }

    @Override
    protected void afterInstanceView() {
        PublicConnection Pc=new PublicConnection(getActivity());
        connection=Pc.getConnection();
        // Builds the loading dialog once and hides it at once, so getData can show it and
        // getCommentData can dismiss it.
        mDialog=new LoadingProgressDialog(getActivity()).showLoadDialog();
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
     * Without a configured connection only a toast appears and no request is made. Otherwise, for
     * id "12", the URL is the connection followed by "/APPWY/AppGetFloorinfoList?areaid=12".
     */
    private void getData(){
        if(connection==null){
            Toast.makeText(getActivity(),"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else {
            StringBuilder url=new StringBuilder(connection);
            url.append("/APPWY/AppGetFloorinfoList?");
            url.append("areaid="+id);
            mDialog.show();
            AsyncDataComment async=new AsyncDataComment(getActivity(),url.toString(),ESIFragmentTwo.this, EStateBuild.class);
            // Registers the request's HTTP client in httpRequestList, the base class's list of
            // requests.
            if(async!=null&&async.getAsyncHttpClient()!=null){
                httpRequestList.add(async.getAsyncHttpClient());
            }
        }
    }
    @OnClick(R.id.tv_estate_two_back)
    public void onClick() {
       FragmentManager fm=getFragmentManager();
        fm.popBackStack();

    }
    /**
     * The dialog is dismissed on every reply. The adapter and the item listener are set only when
     * the model is present and the remark is "ok", so onItemClick can never run before the adapter
     * exists. An "ok" reply with a null model, or any other remark, does nothing visible.
     */
    @Override
    public void getCommentData(Object model, String remark) {
        mDialog.dismiss();
        if(model!=null && "ok".equals(remark)){
           adapter=new EStateBuildtAdapter1(((EStateBuild)model).getList(),getActivity());
            listviewEstateTwo.setAdapter(adapter);
            listviewEstateTwo.setOnItemClickListener(this);
        }else if("error".equals(remark)){
            showToast(getString(R.string.find_project_error));
        }else if("prase_error".equals(remark)){
            showToast(getString(R.string.prase_data_error));
        }else if("fail".equals(remark)){
            showToast(getString(R.string.net_load_fail));
        }
    }

    /**
     * The building id comes from the adapter row that was tapped. The transaction adds the third
     * fragment over the activity container and hides both this fragment and fragmentOne. Because
     * it goes on the back stack, a pop restores the previous screen. The visibility hints are
     * updated by hand because show and hide do not change them.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       String buildingId=adapter.getItem(position).getId();
        FragmentManager fragmentManager = getFragmentManager();
        ESIFragmentThree fragmentThree = new ESIFragmentThree(buildingId,fragmentOne,ESIFragmentTwo.this);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.activity_estate_inquiry, fragmentThree).show(fragmentThree).hide(ESIFragmentTwo.this).hide(fragmentOne);
        transaction.addToBackStack(null);
        transaction.commit();
        fragmentThree.setUserVisibleHint(true);
        fragmentOne.setUserVisibleHint(false);
       setUserVisibleHint(false);

    }
}
