/*
 * Searches complaint records for the logged-in user's area and shows them page by page in a
 * pull-to-refresh list. Setup reads the server address and the saved uname and areaid, wires the
 * listeners and prepares a loading dialog. The search button, the keyboard's search action and a
 * pull-down each reset the page counter tnumber to 1 and call loadData, and a pull-up requests the
 * next page. AsyncHttpSouSuo answers through SouSuolistener, which ends both refresh animations,
 * replaces or extends the shared souSuos list behind the adapter, and steps tnumber back when a
 * page fails. Tapping a row opens SouSuoMessageActivity with that row's record.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.AppCompatEditText;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.SouSuo;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpSouSuo;
import com.mk.hanyu.ui.adpter.SouSuoAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.search.SouSuoMessageActivity;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class ComplainFragmentSearch extends BaseFragment implements View.OnClickListener, AsyncHttpSouSuo.SouSuoListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.et_complain_content)
    AppCompatEditText et_complain_content;
    @BindView(R.id.bt_complain_search)
    ImageView bt_complain_search;
    @BindView(R.id.ll_sousuo)
    LinearLayout ll_sousuo;
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    // 是否是加载更多
    boolean isLoadMore = true;

    /**
     * Created and dismissed once during setup, so that onClick, doSearch and SouSuolistener can
     * call show, isShowing and dismiss on it later.
     */
    private Dialog mDialog;
    SouSuoAdapter adapter;
    /**
     * The adapter holds this same list instance, so every change is made in place and then
     * followed by notifyDataSetChanged.
     */
    List<SouSuo> souSuos = new ArrayList<>();
    /**
     * Page number of the last request, counting from 1. Load-more increments it before sending,
     * and a failed page decrements it again.
     */
    private int tnumber = 1;
    /**
     * Server base address that loadData puts in front of the endpoint path.
     */
    String connection ;
    String content,uname,areaid,type;

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_complain_search;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getActivity()).getConnection();
        if (connection == null){
            showToast(getString(R.string.please_set_net_frist));
        }
        SharedPreferences prefs = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        uname = prefs.getString("uname", "");
        // A null default lets loadData detect that no area is saved, in which case it shows the
        // login error instead of sending a request.
        areaid = prefs.getString("areaid", null);
        // Fixed to the complaint type, so loadData always takes its complaint-list branch.
        type = "投诉";
        initial();
        // Built up front and hidden at once; later searches only show and dismiss this same
        // dialog.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();

        watchSearch();
    }

    @Override
    protected void loadDataFirst() {
        // Captures the current text before the refresh starts, because the refresh callback reuses
        // content without reading the field again.
        content = et_complain_content.getText().toString();
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initial() {
        bt_complain_search.setOnClickListener(this);
        // 设置代理
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // 实例化下拉刷新样式
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        // 设置下拉刷新样式
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(new OnItemClick1());
    }

    /**
     * Only the search button registers this listener, so there is no view id check here.
     */
    @Override
    public void onClick(View v) {
        mDialog.show();
        content = et_complain_content.getText().toString();
        tnumber = 1;
        isLoadMore = true;
        loadData(tnumber);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Unlike onClick and doSearch, a pull-down does not re-read the text box, so it reruns the
        // last searched content from page 1.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that there is nothing more to load. In that case
        // tnumber stays put until a new search or a pull-down resets isLoadMore.
        if (isLoadMore) {
            loadData(++tnumber);
        }
        return isLoadMore;
    }

    public void loadData(int tnumber) {
        // Requests are sent only when an area id was saved; otherwise only a toast is shown.
        if (areaid != null){
            if (type.equals("投诉")){
                AsyncHttpSouSuo ahttp = new AsyncHttpSouSuo();
                String url =(connection+"/APPWY/appComplaintsList");
                ahttp.souSuo(getActivity(),this,uname,content,tnumber,null,areaid,url);
                if (ahttp != null && ahttp.getAsyncHttpClient() != null){
                    // The HTTP client is kept in the base class's httpRequestList.
                    httpRequestList.add(ahttp.getAsyncHttpClient());
                }
            }
        }else {
            showToast(getString(R.string.loginmsg_error));
        }

    }

    @Override
    public void SouSuolistener(String status, List<SouSuo> list) {
        // A pull-down or pull-up never shows the dialog, so it is dismissed only when a button or
        // keyboard search opened it.
        if (mDialog.isShowing()){
            mDialog.dismiss();
        }
        // Both animations are ended whichever one started, so that neither stays stuck after any
        // status.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(status)){
            if (list != null){
                // Page 1 replaces the old rows. A later page with fewer than 10 rows marks the
                // end: if page 2 returns 7 rows, they are appended and isLoadMore becomes false.
                if (souSuos.size()>0&&tnumber==1){
                    souSuos.clear();
                }else if(souSuos.size()>0&&tnumber>1 &&list.size()<10){
                    isLoadMore = false;
                }
                // Inserting at index size() appends the new page after the existing rows.
                souSuos.addAll(souSuos.size(),list);
                // The adapter is created on the first answer and bound to souSuos. Later answers
                // only notify it.
                if (adapter == null){
                    adapter = new SouSuoAdapter(getActivity(),souSuos);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }else{
                // A null list on page 1 empties the display; on later pages the rows already shown
                // are kept.
                if (tnumber==1){
                    souSuos.clear();
                    if (adapter == null){
                        adapter = new SouSuoAdapter(getActivity(),souSuos);
                        mFinishPartorListview.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }else if ("error".equals(status)){
            if (tnumber==1){
                souSuos.clear();
                if (adapter == null){
                    adapter = new SouSuoAdapter(getActivity(),souSuos);
                    mFinishPartorListview.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        }else if ("prase_error".equals(status)){
            // Undoes the load-more increment so the next pull-up asks for the same page again. If
            // page 3 fails, tnumber returns to 2 and the retry requests 3.
            if (tnumber > 1) tnumber--;
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(status)){
            if (tnumber > 1) tnumber--;
            showToast(getString(R.string.net_load_fail));
        }
    }

    public void watchSearch(){
        et_complain_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is consumed; returning false leaves every
                // other action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    flag = true;
                }
                return flag;
            }
        });
    }

    private void doSearch() {
        //隐藏软键盘
        ((InputMethodManager) et_complain_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((getActivity().getCurrentFocus().getWindowToken()),
                InputMethodManager.HIDE_NOT_ALWAYS);
        // Same reset as onClick: show the dialog, go back to page 1, re-enable load-more, then
        // read the text.
        mDialog.show();
        tnumber = 1;
        isLoadMore = true;
        content = et_complain_content.getText().toString();
        loadData(tnumber);
    }

    public class OnItemClick1 implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list has no header rows, so the click position indexes the adapter directly. The
            // adapter exists here because rows appear only after it has been set.
            SouSuo souSuo = adapter.getItem(position);
            Intent intent = new Intent(getActivity(),SouSuoMessageActivity.class);
            intent.putExtra("num",1);
            intent.putExtra("souSuo",souSuo);
            startActivity(intent);
        }
    }
}
