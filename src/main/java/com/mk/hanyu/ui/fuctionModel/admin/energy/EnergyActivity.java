/*
 * Shows a paged list of energy records for the current date, with pull-to-refresh and load-more
 * handled by BGARefreshLayout. getDatas runs on first load and on a reload RefreshEvent. It resets
 * the page, takes the date and server base from PublicConnection, and starts an ApiEnergy request.
 * That request reports back through getEnergyHistory with a list and a state string. tnumber
 * (page) and isLoadMore are shared by the refresh, load-more and callback methods. connect and
 * edate are only set in getDatas, so the later refresh and load-more requests depend on it having
 * run first.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Energy;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.ApiEnergy;
import com.mk.hanyu.ui.adpter.EnergyAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnergyActivity extends BaseActivity implements ApiEnergy.EnergyListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.tv_energy_back)
    TextView mTvEnergyBack;
    @BindView(R.id.tv_goto_sreach_room)
    TextView mTvGotoSreachRoom;
    @BindView(R.id.recycler_energy)
    ListView mRecyclerEnergy;
    @BindView(R.id.energy_bga_refresg_layout)
    BGARefreshLayout mEnergyBgaRefresgLayout;
    /**
     * The adapter's backing list; it is cleared and appended in place so the adapter, built once,
     * keeps showing this same list.
     */
    List<Energy> list = new ArrayList<>();
    EnergyAdapter adapter;
    /**
     * Page number of the latest request, starting at 1; load-more raises it and a failed load
     * rolls it back.
     */
    int tnumber = 1;
    String connect;
    private String edate;
    boolean isLoadMore = true;

    Dialog dialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_energy;
    }

    @Override
    protected void afterInstanceView() {
        initBGA();
    }

    @Override
    protected void loadDataFirst() {
        getDatas();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * EventBus subscriber with priority 80, run on the posting thread; only events that ask for a
     * reload refetch page 1.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void refreshData(RefreshEvent event) {
        if(event.isReload()) {
            getDatas();
        }
    }

    private void getDatas() {
        tnumber = 1;
        // The date is fixed here and reused by refresh and load-more, so paging stays on the date
        // of the last full load.
        edate = TimeUtils.getNowDate();
        connect = new PublicConnection(this).getConnection();
        if (!TextUtils.isEmpty(connect)) {
            String url = connect + "/APPWY/appSelectEnergyList?" +
                    "edate=" + edate + "&" +
                    "tnumber=1";
            LogUtil.i("message", "-------" + url);
            dialog = new LoadingProgressDialog(this).showLoadDialog();
            ApiEnergy apiEnergy = new ApiEnergy(url, this, this);
            if (apiEnergy != null && apiEnergy.getAsyncHttpClient() != null) {
                httpRequestList.add(apiEnergy.getAsyncHttpClient());
            }
        } else {
            Toast.makeText(this, "请配置网络参数", Toast.LENGTH_SHORT).show();
        }
    }

    private void initBGA() {
        mEnergyBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mEnergyBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void getEnergyHistory(List<Energy> energies, String state) {
        // Both indicators are ended whichever gesture started the request, since the same callback
        // serves first load, refresh and load-more.
        mEnergyBgaRefresgLayout.endRefreshing();
        mEnergyBgaRefresgLayout.endLoadingMore();
        if (dialog != null) {
            dialog.dismiss();
        }
        if ("success".equals(state) && energies != null) {
            // Only a page-1 result replaces the list; later pages append, so page 2 adds its rows
            // after page 1's.
            if (list != null && list.size() != 0) {
                if (tnumber == 1) {
                    list.clear();
                }
            }

            // Fewer than 10 rows marks the last page: a page of 7 turns off load-more, and the
            // next load-more gesture returns false at once.
            if (energies.size() < 10) {
                isLoadMore = false;
            }
            list.addAll(list.size(), energies);
            // The adapter is created on the first successful result only; later results just
            // notify it.
            if (adapter == null) {
                adapter = new EnergyAdapter(this, list);
                mRecyclerEnergy.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            // Undoes the increment from load-more so the same page is asked for again: a failed
            // page 3 sets tnumber back to 2, and the next load-more requests 3.
            if (tnumber > 1) {
                tnumber -= 1;
            }
            showToast(getString(R.string.net_load_fail));
        } else {
            isLoadMore = false;
            showToast(getString(R.string.no_msg_get));
        }

    }


    @OnClick({R.id.tv_energy_back, R.id.tv_goto_sreach_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_energy_back:
                EnergyActivity.this.finish();
                break;
            case R.id.tv_goto_sreach_room:
                Intent intent = new Intent(EnergyActivity.this, EnergySearchRoomActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh starts over at page 1 and re-enables paging, without the loading dialog
        // getDatas shows.
        tnumber = 1;
        isLoadMore = true;
        // connect is empty when getDatas found no network settings; the spinner is ended here
        // because no callback will come.
        if (TextUtils.isEmpty(connect)) {
            mEnergyBgaRefresgLayout.endRefreshing();
            Toast.makeText(this, "请配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = connect + "/APPWY/appSelectEnergyList?" +
                "edate=" + edate + "&" +
                "tnumber=" + tnumber;
        ApiEnergy apiEnergy = new ApiEnergy(url, this, this);
        if (apiEnergy != null && apiEnergy.getAsyncHttpClient() != null) {
            httpRequestList.add(apiEnergy.getAsyncHttpClient());
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the layout out of its loading-more state when the last page was
        // already reached.
        if (!isLoadMore) {
            return false;
        }
        // The page is raised before the request; getEnergyHistory lowers it again if the request
        // fails.
        tnumber += 1;
        String url = connect + "/APPWY/appSelectEnergyList?" +
                "edate=" + edate + "&" +
                "tnumber=" + tnumber;
        LogUtil.i("message", tnumber + "---------" + url);
        ApiEnergy apiEnergy = new ApiEnergy(url, this, this);
        if (apiEnergy != null && apiEnergy.getAsyncHttpClient() != null) {
            httpRequestList.add(apiEnergy.getAsyncHttpClient());
        }
        return isLoadMore;
    }
}
