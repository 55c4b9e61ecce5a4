/*
 * Lists the patrol items that the local cache marks as finished, and opens the detail screen when
 * one is tapped. Both fetchData and notifyDataRefresh read the "pator_cache" entry from ACache.
 * Each takes the PatorMsg inside every finished entry, puts it into finishedRows in order, and
 * installs a new PatorAdapter over that list. onItemClick reads the cache again instead of using
 * the rows, so row i maps to the i-th finished entry in the cache at the time of the click.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.device.local;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorCacheData;
import com.mk.hanyu.entity.PatorMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.PatorAdapter;
import com.mk.hanyu.utils.ACache;

import java.util.ArrayList;
import java.util.List;

public class LocalDeviceFinishPator extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    private PatorAdapter patorAdapter;


    /**
     * Reassigned from the cache object on each read. finishedRows holds one PatorMsg per entry, in
     * the same order.
     */
    List<PatorCacheData.FinishedData> finishedDatas = new ArrayList<>();
    /**
     * The adapter is built over this list. It is only cleared and refilled in place, never
     * reassigned.
     */
    List<PatorMsg> finishedRows = new ArrayList<>();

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

    private void initView() {
        // The fragment itself handles row taps in onItemClick.
        mFinishPartorListview.setOnItemClickListener(this);
    }

    @Override
    public void fetchData() {

        // If the cache is missing, the current adapter and rows stay as they are. An empty finished
        // list installs an adapter over the emptied rows.
        PatorCacheData patorCache = (PatorCacheData) ACache.get(getActivity()).getAsObject("pator_cache");
        if (patorCache != null) {
            finishedDatas = patorCache.getFinishedData();
            // Clearing before refilling stops rows from piling up across calls: two finished
            // entries fetched twice still give two rows, not four.
            finishedRows.clear();
            if (finishedDatas != null && finishedDatas.size() > 0) {
                for (PatorCacheData.FinishedData finish : finishedDatas) {
                    finishedRows.add(finish.getUnFinishedData());
                }
            }
            // A new adapter is created on every fetch instead of reusing patorAdapter.
            patorAdapter = new PatorAdapter(getActivity(), finishedRows);
            mFinishPartorListview.setAdapter(patorAdapter);
            patorAdapter.notifyDataSetChanged();

        }


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PatorCacheData patorCache = (PatorCacheData) ACache.get(getActivity()).getAsObject("pator_cache");
        // position indexes the cached finished list directly, which matches the row order built in
        // fetchData and notifyDataRefresh.
        finishedDatas = patorCache.getFinishedData();
        PatorCacheData.FinishedData finishdata = finishedDatas.get(position);
        Intent intent = new Intent(getActivity(), LocalDeviceMsgActivity.class);
        // The whole FinishedData is passed, not just its PatorMsg, so the detail screen can show
        // the stored remark and photos.
        intent.putExtra("finishData", finishdata);
        intent.putExtra("position", position);
        intent.putExtra("state", 1);//0 表示为没完成的项目，1表示为已完成的项目
        startActivity(intent);
    }

    //刷新数据列表
    public void notifyDataRefresh() {
        PatorCacheData patorCache = (PatorCacheData) ACache.get(getActivity()).getAsObject("pator_cache");
        // Unlike fetchData, the rows are cleared even when the cache entry is missing, so a
        // missing cache shows an empty list instead of the old rows.
        finishedRows.clear();
        if (patorCache != null) {
            finishedDatas = patorCache.getFinishedData();
            if (finishedDatas != null && finishedDatas.size() > 0) {


                for (PatorCacheData.FinishedData finish : finishedDatas) {
                    finishedRows.add(finish.getUnFinishedData());
                }


                if (finishedRows != null) {
                    patorAdapter = new PatorAdapter(getActivity(), finishedRows);
                    mFinishPartorListview.setAdapter(patorAdapter);
                    patorAdapter.notifyDataSetChanged();
                }

            } else {
                // A null or empty finished list still installs an adapter, here over the now-empty
                // rows.
                patorAdapter = new PatorAdapter(getActivity(), finishedRows);
                mFinishPartorListview.setAdapter(patorAdapter);
                patorAdapter.notifyDataSetChanged();
            }

        } else {
            patorAdapter = new PatorAdapter(getActivity(), finishedRows);
            mFinishPartorListview.setAdapter(patorAdapter);
            patorAdapter.notifyDataSetChanged();
        }
    }


}
