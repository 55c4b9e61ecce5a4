/*
 * Searches praise records by keyword and lists them page by page in a pull-to-refresh list. The
 * search icon, the keyboard search key and a pull-down refresh, which loadDataFirst also starts,
 * all request page 1; a pull-up requests the next page while isLoadMore holds. Every request goes
 * through loadData and is answered in SouSuoJianYilistener, which ends the indicators, replaces
 * the list on page 1, appends on later pages and rolls tnumber back when a later page fails.
 * Tapping a row opens SouSuoMessageActivity for that record.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise.fragment;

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
import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpSouSuoJianYi;
import com.mk.hanyu.ui.adpter.SouSuoJianYiAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.user.search.SouSuoMessageActivity;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 表扬搜索
 */
public class PraiseSearchFragment extends BaseFragment implements View.OnClickListener, AsyncHttpSouSuoJianYi.SouSuoJianYListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.et_praise_content)
    AppCompatEditText et_praise_content;
    @BindView(R.id.bt_praise_search)
    ImageView bt_praise_search;
    @BindView(R.id.ll_sousuo)
    LinearLayout ll_sousuo;
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;

    SouSuoJianYiAdapter adapter2;
    /**
     * The one list the adapter holds; it is cleared and appended in place and never reassigned, so
     * notifyDataSetChanged is enough to redraw.
     */
    List<JianYi> jianYis = new ArrayList<>();
    String type;
    String uname, areaid, connection, content;
    /**
     * Page number of the latest request: 1 means the rows are to be replaced, anything above 1
     * that they are to be appended to.
     */
    private int tnumber = 1;
    /**
     * Cleared when a later page returns fewer than 10 items; a refresh or a new search sets it
     * again.
     */
    boolean isLoadMore = true;
    private Dialog mDialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_praise_sreach;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getActivity()).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        }
        SharedPreferences shared = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        uname = shared.getString("uname", "");
        // areaid defaults to null, unlike uname, and loadData treats null as the case where it
        // sends nothing and shows loginmsg_error.
        areaid = shared.getString("areaid", null);
        type = "表扬";
        initial();
        // The dialog is created and hidden at once, so it exists for the later show and isShowing
        // calls.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
        watchSearch();
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadDataFirst() {
        // Takes the box's current text as the query, then starts the layout's refresh, whose
        // delegate callback below loads page 1.
        content = et_praise_content.getText().toString();
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    private void initial() {
        bt_praise_search.setOnClickListener(this);
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(new OnItemClick2());
    }

    @Override
    public void onClick(View view) {
        // Only bt_praise_search uses this listener, so the view is not checked.
        mDialog.show();
        content = et_praise_content.getText().toString();
        tnumber = 1;
        isLoadMore = true;
        loadData(tnumber);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Refresh reuses content from the last search rather than rereading the box, so text
        // edited without searching does not change what a pull-down fetches.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load; tnumber advances
        // only when a request is sent.
        if (isLoadMore) {
            tnumber++;
            loadData(tnumber);
        }
        return isLoadMore;
    }

    public void loadData(int mPageCount) {
        if (areaid != null) {
            // type is set only in afterInstanceView, always to "表扬", so this branch runs whenever
            // areaid is set.
            if (type.equals("表扬")) {
                AsyncHttpSouSuoJianYi asyncHttpSouSuoJianYi = new AsyncHttpSouSuoJianYi();
                String urlString = connection + "/APPWY/appAdviceList";
                asyncHttpSouSuoJianYi.souSuoJianYi(getActivity(), this, uname, content, mPageCount, type, areaid, urlString);
                if (asyncHttpSouSuoJianYi != null && asyncHttpSouSuoJianYi.getAsyncHttpClient() != null) {
                    httpRequestList.add(asyncHttpSouSuoJianYi.getAsyncHttpClient());
                }
            }
        } else {
            showToast(getString(R.string.loginmsg_error));
        }
    }

    @Override
    public void SouSuoJianYilistener(String status, List<JianYi> jianYis2) {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Both indicators are ended for every status, so no response leaves a spinner running.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(status)) {
            if (jianYis2 != null) {
                // Page 1 clears old rows before appending, and a later page with under 10 rows
                // stops further loads. Example: page 1 brings 6 rows and isLoadMore stays true; a
                // pull-up asks for page 2, which brings 0 rows, so isLoadMore turns false and the
                // 6 rows remain.
                if (jianYis.size() > 0 && tnumber == 1) {
                    jianYis.clear();
                } else if (jianYis.size() > 0 && tnumber > 1 && jianYis2.size() < 10) {
                    isLoadMore = false;
                }
                jianYis.addAll(jianYis.size(), jianYis2);
                if (adapter2 == null) {
                    adapter2 = new SouSuoJianYiAdapter(getActivity(), jianYis);
                    mFinishPartorListview.setAdapter(adapter2);
                }
                adapter2.notifyDataSetChanged();
            } else{
                // A null list on page 1 empties the display; on a later page nothing changes and
                // tnumber keeps the page it asked for.
                if (tnumber == 1 ) {
                    jianYis.clear();
                    if (adapter2 == null) {
                        adapter2 = new SouSuoJianYiAdapter(getActivity(), jianYis);
                        mFinishPartorListview.setAdapter(adapter2);
                    }
                    adapter2.notifyDataSetChanged();
                }
            }
        } else if("error".equals(status)){
            // On page 1 an error empties the list. On a later page tnumber steps back, so page 3
            // failing leaves 2 and the next pull-up asks for 3 again.
            if (tnumber == 1 ) {
                jianYis.clear();
                if (adapter2 == null) {
                    adapter2 = new SouSuoJianYiAdapter(getActivity(), jianYis);
                    mFinishPartorListview.setAdapter(adapter2);
                }
                adapter2.notifyDataSetChanged();
            } else {
                tnumber--;
            }
        }else if("prase_error".equals(status)){
            // These two statuses keep the current rows on every page and only roll a later page
            // back before the toast.
            if (tnumber > 1) {
                tnumber--;
            }
            showToast(getString(R.string.prase_data_error));
        }else if("fail".equals(status)){
            if (tnumber > 1) {
                tnumber--;
            }
            showToast(getString(R.string.net_load_fail));
        }
    }

    public class OnItemClick2 implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row's JianYi goes to SouSuoMessageActivity as an extra with num set to 2; this
            // putExtra compiles only if JianYi is Serializable or Parcelable.
            JianYi jianYi = adapter2.getItem(position);
            Intent intent = new Intent(getActivity(),SouSuoMessageActivity.class);
            intent.putExtra("num",2);
            intent.putExtra("jianYi",jianYi);
            startActivity(intent);
        }
    }

    //监听搜索键
    public void watchSearch(){
        et_praise_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the IME search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    flag = true;
                }
                return flag;
            }
        });
    }

    /**
     * Hides the keyboard from the focused window, then starts a page-1 search with the box's text
     * the same way onClick does.
     */
    private void doSearch(){
        InputMethodManager manager = (InputMethodManager) et_praise_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        mDialog.show();
        tnumber = 1;
        isLoadMore = true;
        content = et_praise_content.getText().toString();
        loadData(tnumber);
    }
}
