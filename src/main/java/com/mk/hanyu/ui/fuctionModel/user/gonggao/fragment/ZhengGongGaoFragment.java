/*
 * Pages through GongGao items requested with the category string "政府", refreshing on pull-down and
 * loading more on pull-up, and opens GongGaoCommentActivity for a tapped item. Every load goes
 * through loadPage, which needs a non-null connection and passes this fragment as the
 * MessageGongGaoAll listener; the reply reaches getAll, which stops the spinners and updates the
 * gongGaos field and the adapter. tnumber tracks the last requested page and isLoadMore gates
 * pull-up requests; a refresh resets both.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.GongGao;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpGongGaoALL;
import com.mk.hanyu.ui.adpter.GongGaoAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoCommentActivity;

import java.util.ArrayList;
import java.util.List;

//政府公告
public class ZhengGongGaoFragment extends BaseFragment implements AsyncHttpGongGaoALL.MessageGongGaoAll,AdapterView.OnItemClickListener,BGARefreshLayout.BGARefreshLayoutDelegate{
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    /**
     * Page number of the latest request, stepped back when its reply is not "ok". The first page
     * is 1, and a refresh resets it to 1.
     */
    int tnumber=1;
    /**
     * Items shown in the list, in page order; page 1 replaces them and later pages are appended.
     */
    List<GongGao> gongGaos=new ArrayList<>();
    GongGaoAdapter adapter;
    String uname,connection;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
        uname=getActivity().getSharedPreferences("setting",Context.MODE_PRIVATE).getString("uname","");
        // Read once; a null connection makes loadPage show a toast in place of each request.
        connection=new PublicConnection(getActivity()).getConnection();
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadDataFirst() {
        // beginRefreshing triggers onBGARefreshLayoutBeginRefreshing, so the initial load is the
        // same page-1 request as a pull-down.
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // adapter exists here, as items appear only after the first ok reply creates it.
        final GongGao gongGao= (GongGao) adapter.getItem(position);
        gongGao.setRmarkState("1");
        Intent intent=new Intent(getActivity(), GongGaoCommentActivity.class);
        intent.putExtra("gongGao",gongGao);
        intent.putExtra("id","2");
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        tnumber=1;
        isLoadMore=true;
        loadPage(tnumber);

    }
    boolean isLoadMore=true;
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // With isLoadMore false no page is requested, and the false return tells the layout there
        // is nothing more to load.
        if(isLoadMore){
            loadPage(++tnumber);
        }

        return isLoadMore;
    }

    private void loadPage(int tnumber) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // areaid and orgid are reread from the "setting" preferences per request and are empty
        // when unset; the tnumber parameter shadows the field.
        String areaid=sharedPreferences.getString("areaid","");
        String orgid=sharedPreferences.getString("orgid","");

        if(connection==null){
            Toast.makeText(getActivity(),"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else{
            String url=connection+"/APPWY/AppNoticeList";
            AsyncHttpGongGaoALL asyncHttpGongGaoALL=new AsyncHttpGongGaoALL(this, getActivity(),url,"政府",tnumber,areaid,orgid);
            if(asyncHttpGongGaoALL!=null&&asyncHttpGongGaoALL.getAsyncHttpClient()!=null){
                httpRequestList.add(asyncHttpGongGaoALL.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void getAll(String code, List<GongGao> gongGaos) {
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        // The guard keeps a failed page-1 reply at tnumber 1 instead of 0.
        if(!"ok".equals(code)&&tnumber>1){
            // A failed later page is asked for again on the next pull-up.
            tnumber--;
        }

        // Any code other than the four below shows no message.
        if("ok".equals(code)){
            if(gongGaos!=null){
                // Example: a refresh receiving 10 items clears and refills the list; then page 2
                // with 3 items is appended and isLoadMore becomes false, so pull-up stops until
                // the next refresh. An empty later page appends nothing and leaves load-more on.
                if(gongGaos.size()>0&&tnumber==1){
                    this.gongGaos.clear();
                }else if(gongGaos.size()>0&&tnumber>1&&gongGaos.size()<10){
                    isLoadMore=false;
                }
                this.gongGaos.addAll(this.gongGaos.size(),gongGaos);

                if(adapter==null){
                    adapter=new GongGaoAdapter(this.gongGaos,getActivity());
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }else{
                // A null list on page 1 leaves an empty display; on later pages nothing changes.
                if(tnumber==1){
                    this.gongGaos.clear();
                    if(adapter==null){
                        adapter=new GongGaoAdapter(this.gongGaos,getActivity());
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }else if("error".equals(code)){
            showToast(getString(R.string.no_msg_get));
        }else if("prase_error".equals(code)){
            showToast(getString(R.string.prase_data_error));
        }else if("fail".equals(code)){
            showToast(getString(R.string.net_load_fail));
        }
    }
}
