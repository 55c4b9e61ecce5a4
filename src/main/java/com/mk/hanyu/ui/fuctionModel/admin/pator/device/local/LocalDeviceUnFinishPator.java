/*
 * Lists unfinished device patrol records from the local cache under the key "pator_cache" and
 * opens a detail screen for a tapped row. No request is sent. fetchData and notifyDataRefresh both
 * read the cached PatorCacheData and give its unfinished list to a PatorAdapter on the bound
 * ListView. The refresh layout is bound but gets no delegate or header here.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.device.local;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorCacheData;
import com.mk.hanyu.entity.PatorMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.PatorAdapter;
import com.mk.hanyu.utils.ACache;

import java.util.ArrayList;
import java.util.List;

//未完成
public class LocalDeviceUnFinishPator extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    private PatorAdapter patorAdapter;
    /**
     * Holds the list last read by fetchData. notifyDataRefresh works on a local list of its own
     * instead.
     */
    List<PatorMsg> unFinishedData;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    protected void afterInstanceView() {
        initView();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * 初始化View
     */
    private void initView() {
        // Clicks read patorAdapter, which stays null until one of the two refresh methods has
        // shown some data.
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PatorMsg patorMsg = patorAdapter.getItem(position);

        Intent intent = new Intent(getActivity(), LocalDeviceMsgActivity.class);
        // The detail screen receives the record, its row index and state 0. In this fragment,
        // state 0 goes with rows from the unfinished list.
        intent.putExtra("unFinishData", patorMsg);
        intent.putExtra("position", position);
        intent.putExtra("state", 0);
        startActivity(intent);
    }

    /**
     * Builds a new adapter from the cache on each call. With no cache at all, the list shows
     * empty. A cache whose unfinished list is null leaves the current adapter unchanged.
     */
    public void notifyDataRefresh() {
        PatorCacheData patorCache = (PatorCacheData) ACache.get(getActivity()).getAsObject("pator_cache");
        if (patorCache != null) {
            List<PatorMsg> unFinishedData = patorCache.getUnFinishedData();
            if (unFinishedData != null) {
                patorAdapter = new PatorAdapter(getActivity(), unFinishedData);
                mFinishPartorListview.setAdapter(patorAdapter);
                patorAdapter.notifyDataSetChanged();
            }
        } else {
            List<PatorMsg> unFinishedData = new ArrayList<>();
            patorAdapter = new PatorAdapter(getActivity(), unFinishedData);
            mFinishPartorListview.setAdapter(patorAdapter);
            patorAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void fetchData() {
        // Unlike notifyDataRefresh, this shows nothing new when the cache is missing or its list
        // is null or empty. It creates the adapter only when none exists yet.
        PatorCacheData patorCache = (PatorCacheData) ACache.get(getActivity()).getAsObject("pator_cache");
        if (patorCache != null) {
            unFinishedData = patorCache.getUnFinishedData();
            if (unFinishedData != null && unFinishedData.size() > 0) {
                if (patorAdapter == null) {
                    patorAdapter = new PatorAdapter(getActivity(), unFinishedData);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }
        }

    }
}
