/*
 * Shows a paged, searchable list of repair records for the stored uid, filtered by the range value
 * picked with two radio buttons. First load, the search key, radio changes and pull-down all go
 * through the refresh layout's beginRefreshing, whose delegate resets tnumber to 1 and requests
 * that page; load-more asks for the next page while isLoadMore holds. Page replies arrive in
 * getAll, which replaces or extends baoXiuMessages behind one adapter. A RefreshEvent for one
 * record reloads the page holding it, and getUpdate swaps that record in place.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpAllBaoxiuUpdate;
import com.mk.hanyu.net.AsyncHttpAllWuYe;
import com.mk.hanyu.ui.adpter.BaoXiuAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeiXiuActivity extends BaseActivity implements View.OnClickListener,AsyncHttpAllWuYe.MessageAllWuye,
        AsyncHttpAllBaoxiuUpdate.MessageAllBaoxiu,AdapterView.OnItemClickListener,
        RadioGroup.OnCheckedChangeListener,BGARefreshLayout.BGARefreshLayoutDelegate{


    @BindView(R.id.tv_weixiu_back)
    TextView tv_weixiu_back;

    @BindView(R.id.editText_weixiu)
    EditText editText_weixiu;

    @BindView(R.id.linearLayout_weixiu)
    LinearLayout mLinearLayoutWeixiu;

    @BindView(R.id.radio0_weixiu)
    RadioButton radio0_weixiu;
    @BindView(R.id.radio1_weixiu)
    RadioButton radio1_weixiu;
    @BindView(R.id.radioGroup_weixiu)
    RadioGroup radioGroup_weixiu;

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;

    /**
     * connection is the server base address from PublicConnection; prange is sent as the prange
     * query parameter and starts as the first radio's value; uid comes from the "setting"
     * preferences.
     */
    String connection,prange = "业主",uid;
    /**
     * 1-based page number of the latest list request; reset to 1 on refresh and stepped back when
     * a later page fails.
     */
    int tnumber =1;
    /**
     * Set false when a later page returns fewer than 10 rows, which stops load-more until the next
     * refresh sets it true again.
     */
    boolean isLoadMore = true;

    /**
     * Replaced whenever page 1 arrives; for later pages the same adapter is reused over
     * baoXiuMessages.
     */
    BaoXiuAdapter adapter = null;

    /**
     * Backing list handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    List<BaoXiuMessage> baoXiuMessages = new ArrayList<BaoXiuMessage>();


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wei_xiu;
    }

    @Override
    protected void afterInstanceView() {

        initialView();
        radio0_weixiu.setSelected(true);
        radio1_weixiu.setSelected(false);

        connection = new PublicConnection(this).getConnection();
        if(connection == null)
        {
            showToast(getString(R.string.please_set_net_frist));
        }
        else
        {
            // An empty string is used when no uid is stored, and it is sent as is in the query.
            uid = getSharedPreferences("setting",MODE_PRIVATE).getString("uid","");
            watchSearch();//回车事件
        }
    }

    /**
     * Starts the first load through the refresh layout rather than calling defaultDatas directly,
     * so the spinner shows and the page resets to 1.
     */
    @Override
    protected void loadDataFirst() {
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * 收到刷新事件时重新请求该条报修所在页的数据
     */
    BaoXiuMessage returnMessage;
    /**
     * Finds the record by id in the loaded list (the last match wins), keeps the local copy in
     * returnMessage for getUpdate, and works out its 1-based page at 10 rows per page, that is
     * ceil((pos+1)/10). E.g. pos 9 gives 10/10 = 1 with no remainder, page 1; pos 10 gives 11/10 =
     * 1 plus 1 for the remainder, page 2. With no match pos stays 1, which maps to page 1.
     */
    @Subscribe(priority = 80,threadMode = ThreadMode.POSTING)
    public void onRefreshEvent(RefreshEvent event){
        if(event.isReload()){
            returnMessage = event.getBaoXiuMessage();
            int pos=1;
            for(int i=0;i<baoXiuMessages.size();i++)
            {
                if(returnMessage.getId().equals(baoXiuMessages.get(i).getId()))
                {
                    returnMessage = baoXiuMessages.get(i);
                    pos = i;
                }
            }
            int num = (pos+1)/10;
                if((pos+1)%10 != 0)
                    num = num+1;
            udapteDatas(num);
        }
    }

    /**
     * 设置监听和刷新控件
     */
    public void initialView(){
        // The radios get click listeners and the group gets a checked-change listener as well, so
        // both onClick and onCheckedChanged can react to one tap.
        radio0_weixiu.setOnClickListener(this);
        radio1_weixiu.setOnClickListener(this);
        radioGroup_weixiu.setOnCheckedChangeListener(this);
        tv_weixiu_back.setOnClickListener(this);
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // The true argument turns on load-more for this refresh header, which enables
        // onBGARefreshLayoutBeginLoadingMore.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        mFinishPartorListview.setOnItemClickListener(this);
    }
    /**
     * 按回车键搜索
     */
    public void watchSearch(){
        editText_weixiu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isConsumedEnter = false;
                // Only the IME search action is consumed; returning false for any other action
                // leaves it to the editor's default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isConsumedEnter = true;
                    doSearch();
                }
                return isConsumedEnter;
            }
        });
    }

    /**
     * editText recommit
     */
    private void doSearch(){
        InputMethodManager imm = (InputMethodManager) editText_weixiu.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the focused view's window token, then reloads page 1 with the
        // edit text as the pcontent filter.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        mFinishPartorBgaRefresgLayout.beginRefreshing();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current checked id instead of checkedId; each known id sets prange and
        // reloads from page 1, and any other id, such as -1 when nothing is checked, does nothing.
        int radioButtonID = group.getCheckedRadioButtonId();
        switch (radioButtonID)
        {
            case R.id.radio0_weixiu:
                prange = "业主";
                mFinishPartorBgaRefresgLayout.beginRefreshing();
                break;
            case R.id.radio1_weixiu:
                prange = "公区";
                mFinishPartorBgaRefresgLayout.beginRefreshing();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_weixiu_back:
                finish();
                break;
            case R.id.radio0_weixiu:
                // Keeps the selected flag, which is separate from the checked state, in step with
                // the radio that was tapped.
                radio0_weixiu.setSelected(true);
                radio1_weixiu.setSelected(false);
                prange = "业主";
                mFinishPartorBgaRefresgLayout.beginRefreshing();
                break;
            case R.id.radio1_weixiu:
                radio0_weixiu.setSelected(false);
                radio1_weixiu.setSelected(true);
                prange = "公区";
                mFinishPartorBgaRefresgLayout.beginRefreshing();
                break;
        }
    }

    /**
     * listView item onitemclick
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the row from the adapter and sends it to the detail screen under "baomsg", the key
        // WeiXiuMessageActivity reads, with request code 1.
        BaoXiuMessage message = (BaoXiuMessage) adapter.getItem(position);
        Intent intent = new Intent(this,WeiXiuMessageActivity.class);
        intent.putExtra("baomsg",message);
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is not used here. Updated rows arrive through `onRefreshEvent`.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //--------------------------------------------------------------------------------下拉刷新于加载更多
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets to page 1 and turns load-more back on for the new list.
        tnumber = 1;
        defaultDatas(tnumber);
        isLoadMore = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // tnumber is raised before the request; returning false tells the layout no load-more is
        // running. On failure the page number is rolled back by defaultDatas (no network) or by
        // getAll (parse or fetch failure).
        if(isLoadMore)
            defaultDatas(++tnumber);
        return isLoadMore;
    }
    /**
     * 单个更新请求服务器数据
     */
    public void udapteDatas(int tnumber)
    {
        // Builds the same list address as defaultDatas for the given page, but the reply goes to
        // getUpdate through AsyncHttpAllBaoxiuUpdate. The parameter shadows the tnumber field,
        // which stays unchanged. The search text is URI-encoded; prange is appended raw.
        if(netType != NetType.NET_ERROR)
        {
            String pcontent = Uri.encode(editText_weixiu.getText().toString());
            String url = connection+"/APPWY/appPinformationList?tnumber="+tnumber+"&uid="+uid+"&prange="+prange+"&pcontent="+pcontent;
            AsyncHttpAllBaoxiuUpdate updateRequest = new AsyncHttpAllBaoxiuUpdate(this,this,url);
            // The client is added to the base class's httpRequestList along with the other
            // requests.
            if((updateRequest!=null) && (updateRequest.getAsyncHttpClient()!=null))
                httpRequestList.add(updateRequest.getAsyncHttpClient());
        }
        else
        {
            showToast(getString(R.string.global_net_error));
        }
    }


    /**
     * 默认展示网络数据
     */
    public void defaultDatas(int tnumber)
    {
        if(netType != NetType.NET_ERROR)
        {
            String pcontent = Uri.encode(editText_weixiu.getText().toString());
            String url = connection+"/APPWY/appPinformationList?tnumber="+tnumber+"&uid="+uid+"&prange="+prange+"&pcontent="+pcontent;
            AsyncHttpAllWuYe asyncHttpAllWuYe = new AsyncHttpAllWuYe(this,this,url);
            if((asyncHttpAllWuYe!=null) && (asyncHttpAllWuYe.getAsyncHttpClient()!=null))
                httpRequestList.add(asyncHttpAllWuYe.getAsyncHttpClient());
        }
        else{
            // Undoes a load-more step when there is no network: e.g. asking for page 3 puts the
            // field back to 2, so the next load-more asks for page 3 again.
            if(tnumber > 1)
                this.tnumber = tnumber - 1;
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 得到所有的服务器的数据
     */
    @Override
    public void getAll(String state, List<BaoXiuMessage> list) {

        // Both spinners are stopped first, whatever the state.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();
        if("ok".equals(state))
        {
            if(list != null)
            {
                // Page 1 drops the old rows; a later page with fewer than 10 rows marks the end.
                // E.g. page 2 returning 7 rows appends them and sets isLoadMore false. The
                // short-page check runs only when rows are already loaded.
                if((baoXiuMessages.size()>0)&&(tnumber == 1))
                {
                    baoXiuMessages.clear();
                }
                else if((baoXiuMessages.size()>0)&&(tnumber > 1)&&(list.size()<10))
                {
                    isLoadMore = false;
                }
                baoXiuMessages.addAll(baoXiuMessages.size(),list);
                // A page 1 reply builds a fresh adapter and sets it on the ListView; later pages
                // only notify the existing one.
                if(tnumber == 1)
                {
                    adapter = null;
                }

                if(adapter == null)
                {
                    adapter = new BaoXiuAdapter(this,baoXiuMessages);
                    mFinishPartorListview.setAdapter(adapter);
                }

                adapter.notifyDataSetChanged();
            }
            else
            {
                // A null list on page 1 empties the shown list; on later pages a null list leaves
                // it unchanged.
                if(tnumber == 1)
                {
                    baoXiuMessages.clear();

                    if(adapter == null)
                    {
                        adapter = new BaoXiuAdapter(this,baoXiuMessages);
                        mFinishPartorListview.setAdapter(adapter);
                    }

                    adapter.notifyDataSetChanged();
                }
            }
        }
        else if("error".equals(state))
        {
            // On page 1 the list passed in is cleared and the adapter is created if needed and
            // redrawn over baoXiuMessages as it stands.
            if(tnumber == 1)
            {
                list.clear();

                if(adapter == null)
                {
                    adapter = new BaoXiuAdapter(this,baoXiuMessages);
                    mFinishPartorListview.setAdapter(adapter);
                }

                adapter.notifyDataSetChanged();
            }
        }
        else if("prase_error".equals(state))
        {
            showToast(getString(R.string.prase_data_error));
            // Steps the page back, so the next load-more asks for the same page again.
            if(tnumber > 1)
            {
                tnumber--;
            }
        }
        else if("fail".equals(state) || "onFailure".equals(state))
        {
            showToast(getString(R.string.net_load_fail));
            // Same rollback as for a parse error, after the load-failure toast.
            if(tnumber > 1)
            {
                tnumber--;
            }
        }


    }

    /**
     * 得到单条报修更新后的数据
     */
    @Override
    public void getUpdate(String state, List<BaoXiuMessage> list) {

        // Picks the server copy of the record whose id matches returnMessage, set by
        // onRefreshEvent, from the reloaded page. It then finds that id in the local list and
        // overwrites the row; if the id is not found nothing changes. The state argument is not
        // read.
        for(int j=0;j<list.size();j++)
        {
            BaoXiuMessage me = list.get(j);
            if(me.getId().equals(returnMessage.getId()))
            {
                returnMessage = me;
            }
        }

        int pos=-1;
        for(int i=0;i<baoXiuMessages.size();i++)
        {
            BaoXiuMessage me = baoXiuMessages.get(i);
            if(me.getId().equals(returnMessage.getId()))
            {
                pos = i;
            }
        }
        if(pos!=-1)
        {
            baoXiuMessages.set(pos,returnMessage);
            adapter.notifyDataSetChanged();
        }
    }
}
