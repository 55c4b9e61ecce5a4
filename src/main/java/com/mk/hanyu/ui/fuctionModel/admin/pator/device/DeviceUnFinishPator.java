/*
 * Shows the paged list of unfinished device inspection tasks and uploads offline-finished
 * inspections kept in the ACache entry "pator_cache". On first load, if that entry holds finished
 * records, a dialog offers to upload them; otherwise a pull-to-refresh starts, which calls
 * loadData, and the results come back through getPatorMsg as the AsyncPator listener. Each server
 * result is merged into the shared list and written back to the cache, keeping the finished
 * records already stored there. Uploading handles one record at a time: compressWithRx shrinks its
 * photos into bitmap1–3, submitAll sends them, and the callback's recyclerBitmap frees the bitmaps
 * and starts the next index until tasks is reached, after which changeData and changeShowMsg prune
 * the cache and report.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.device;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorCacheData;
import com.mk.hanyu.entity.PatorMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncIfPatorDevice;
import com.mk.hanyu.net.AsyncPator;
import com.mk.hanyu.ui.adpter.PatorAdapter;
import com.mk.hanyu.ui.fuctionModel.admin.pator.comment.PatorCommentMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ACache;
import com.mk.hanyu.utils.ConstantValue;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.luban.Luban2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 未完成的设备巡检列表
 */

public class DeviceUnFinishPator extends BaseFragment implements AsyncPator.UserPatorMsgListener, AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * The ListView shows PatorAdapter rows backed by list.
     */
    @BindView(R.id.finish_partor_listview)
    ListView mFinishPartorListview;
    @BindView(R.id.finish_partor_bga_refresg_layout)
    BGARefreshLayout mFinishPartorBgaRefresgLayout;
    private String uname;
    private String connect;
    private List<PatorMsg> list = new ArrayList<>();
    private PatorAdapter patorAdapter;
    /**
     * Page number sent as tnumber in the request. It is reset to 1 on pull-to-refresh, raised on
     * load-more and stepped back when a later page returns "fail".
     */
    private int tnumber = 1;
    /**
     * Set false once a later page returns fewer than 10 items, and set true again on refresh.
     */
    boolean isLoadMore = true;//判断是否能加载更多
    /**
     * Loading dialog created once in afterInstanceView and shown while offline records upload.
     */
    Dialog mDialog;
    /**
     * Number of cached finished records at the start of an upload run; recyclerBitmap stops
     * chaining when the next index reaches it.
     */
    int tasks;

    /**
     * Error texts collected during one upload run; changeShowMsg shows them and then clears them.
     */
    List<String> subErrorMsg = new ArrayList<>();
    /**
     * Indices of records to drop from the cache after a run, added in ascending upload order;
     * changeData relies on that order when it shifts them.
     */
    List<Integer> removePoss = new ArrayList<>();

    /*上传任务需要的3张图*/
    Bitmap bitmap1 = null;
    Bitmap bitmap2 = null;
    Bitmap bitmap3 = null;


    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_refresh_layout;

    }

    @Override
    protected void afterInstanceView() {
        // User name read from the "setting" preferences; when it is null, loadData shows a
        // re-login toast instead of sending a request.
        this.uname = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("uname", null);
        this.connect = new PublicConnection(getActivity()).getConnection();
        // Built and dismissed at once, so the dialog exists for later show() calls without
        // appearing now.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        mDialog.dismiss();
        initView();
    }

    @Override
    protected void loadDataFirst() {
        // Cached finished records take priority: the upload prompt is offered in place of the
        // automatic first refresh.
        boolean cached = checkDeviceHasCache();
        if (cached) {
            checkIfHasFinishedCache();
        } else {
            mFinishPartorBgaRefresgLayout.beginRefreshing();
        }


    }


    @Override
    protected void loadErrorData() {

    }

    /**
     * 初始化控件
     */
    private void initView() {
        mFinishPartorBgaRefresgLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFinishPartorBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
        // 为列表条目添加点击事件
        mFinishPartorListview.setOnItemClickListener(this);
    }

    /**
     * 点击条目跳转到具体界面
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        /*拿到缓存数据*/
        ACache mCache = ACache.get(getActivity());
        // Finished records saved offline are matched to the tapped item by task id, so a reopened
        // item carries its earlier input.
        PatorCacheData cacheData = (PatorCacheData) mCache.getAsObject("pator_cache");
        PatorMsg patorMsg = patorAdapter.getItem(position);
        if (cacheData != null) {//已有缓存

            List<PatorCacheData.FinishedData> hasFinishes = cacheData.getFinishedData();
            if (hasFinishes != null && hasFinishes.size() > 0) {


                /*拿到所有已经完成的数据,根据ID判断当前条目是否有缓存*/
                for (int i = 0; i < hasFinishes.size(); i++) {
                    PatorCacheData.FinishedData cacheFinishes = hasFinishes.get(i);
                    PatorMsg cachePatorMsg = cacheFinishes.getUnFinishedData(); //缓存的未完成任务的数据
                    if (cachePatorMsg.getId().equals(patorMsg.getId())) {  // 匹配该条目是否有缓存

                        //有缓存
                        Intent intent = new Intent(getActivity(), PatorCommentMsgActivity.class);
                        intent.putExtra("which", ConstantValue.PATOR_FROM_DEVICE);
                        intent.putExtra("data", cacheFinishes); // 将该条目的缓存数据传入界面
                        // State 3 marks an item opened from cached data; an item with no cached
                        // record uses state 0 below.
                        intent.putExtra("state", 3);
                        startActivity(intent);
                        return;
                    }

                }

            }
        }


        /*若没有该条目缓存*/
        PatorCacheData.FinishedData finishdata = new PatorCacheData.FinishedData();
        // No cached record matched, so a new wrapper carries only the task data.
        finishdata.setUnFinishedData(patorMsg);


        Intent intent = new Intent(getActivity(), PatorCommentMsgActivity.class);
        intent.putExtra("which", ConstantValue.PATOR_FROM_DEVICE);
        intent.putExtra("data", finishdata);//传入未完成列表里item所在位置任务的数据
        intent.putExtra("state", 0);
        startActivity(intent);


    }

    /**
     * bgarefreshlayout下拉刷新回调执行
     *
     * @param refreshLayout 上下文控件
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh restarts from page 1 and re-enables load-more; getPatorMsg clears the list when
        // the page-1 result arrives.
        tnumber = 1;
        loadData(tnumber);
        isLoadMore = true;

    }

    /**
     * bgarefreshlayout加载更多数据的回调
     *
     * @param bgaRefreshLayout 上下文控件
     * @return 是否能加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // When isLoadMore is false, tnumber stays unchanged, no request is sent, and false is
        // returned to the layout.
        if (isLoadMore) {
            tnumber += 1;
            loadData(tnumber);
        }
        return isLoadMore;
    }


    /**
     * 分页加载未完成的巡检任务
     */
    private void loadData(int tnumber) {
        if (!TextUtils.isEmpty(connect)) {
            if (!TextUtils.isEmpty(uname)) {

                // For example, page 2 produces a URL ending in "?uname=" plus the user name, then
                // "&struts=0&tnumber=2".
                String url = connect + "/APPWY/appSelectMaintenanceByUname?" +
                        "uname=" + uname + "&struts=0&tnumber=" + tnumber;

                // 异步处理网络请求
                AsyncPator asyncGetMessage = new AsyncPator(url, getActivity(), this);
                // The request's client is tracked in the inherited httpRequestList.
                if (asyncGetMessage != null && asyncGetMessage.getAsyncHttpClient() != null) {
                    httpRequestList.add(asyncGetMessage.getAsyncHttpClient());
                }
            } else {
                Toast.makeText(getActivity(), "数据异常，请重新登录", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no connection string, it is read again from PublicConnection and the same page
            // is requested again.
            connect = new PublicConnection(getActivity()).getConnection();
            loadData(tnumber);
        }
    }

    /**
     * 访问网络获得任务
     *
     * @param list  任务列表信息
     * @param state 结果码
     */
    @Override
    public void getPatorMsg(List<PatorMsg> list, String state) {
        // Both indicators are ended first, so the layout stops its refresh or load-more animation
        // for every result state.
        mFinishPartorBgaRefresgLayout.endRefreshing();
        mFinishPartorBgaRefresgLayout.endLoadingMore();


        if ("success".equals(state)) {
            if (list != null) {
                // Page 1 replaces the list. A later page with fewer than 10 items is taken as the
                // last one: for example, page 3 returning 4 items sets isLoadMore to false, and
                // those 4 items are still appended.
                if (this.list.size() > 0 && tnumber == 1) {
                    this.list.clear();
                } else if (this.list.size() > 0 && tnumber > 1 && list.size() < 10) {
                    isLoadMore = false;
                }


                // Items are appended at the end. The adapter is created on the first result and
                // holds this same list, so notifyDataSetChanged is enough to show the change.
                this.list.addAll(this.list.size(), list);
                if (patorAdapter == null) {

                    patorAdapter = new PatorAdapter(getActivity(), this.list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }

                patorAdapter.notifyDataSetChanged();
            } else {
                // A null list on success, like an "error" result, empties the view only for page
                // 1; for later pages the items already shown stay.
                if (tnumber == 1) {
                    this.list.clear();
                    if (patorAdapter == null) {
                        patorAdapter = new PatorAdapter(getActivity(), this.list);
                        mFinishPartorListview.setAdapter(patorAdapter);
                    }
                    patorAdapter.notifyDataSetChanged();
                }
            }
        } else if ("error".equals(state)) {


            if (tnumber == 1) {
                this.list.clear();
                if (patorAdapter == null) {
                    patorAdapter = new PatorAdapter(getActivity(), this.list);
                    mFinishPartorListview.setAdapter(patorAdapter);
                }
                patorAdapter.notifyDataSetChanged();
            }

        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
            // A failed later page steps tnumber back, so the next load-more asks for the same page
            // again; for example, a failure on page 3 leaves tnumber at 2.
            if (tnumber > 1) {
                tnumber--;
            }
        }

        // This runs for every result state. Whenever the list is non-empty, it rewrites the
        // "pator_cache" entry with the current list, keeping any cached finished data.
        cacheDeviceList();

    }


    /**
     * 获得数据
     **/
    public List<PatorMsg> cacheData() {
        // Returns the live list field itself.
        return this.list;
    }


    /**
     * 刷新数据
     */
    public void notifyDataRefresh() {
        // Does nothing while the layout field is null; otherwise the layout starts a refresh,
        // which reaches onBGARefreshLayoutBeginRefreshing.
        if (mFinishPartorBgaRefresgLayout != null) {

            mFinishPartorBgaRefresgLayout.beginRefreshing();

        }
    }

    /**
     * 判断是否有缓存的未上传巡检数据
     */
    private boolean checkDeviceHasCache() {
        ACache mCache = ACache.get(getActivity());
        PatorCacheData cache = (PatorCacheData) mCache.getAsObject("pator_cache");
        if (cache != null) {
            List<PatorCacheData.FinishedData> patorCache = cache.getFinishedData();
            // True only when "pator_cache" exists and holds at least one finished record.
            if (patorCache != null && patorCache.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查是否有离线缓存，若有提示是否上传
     */
    private void checkIfHasFinishedCache() {
        ACache mCache = ACache.get(getActivity());
        final PatorCacheData cache = (PatorCacheData) mCache.getAsObject("pator_cache");
        if (cache != null) {
            List<PatorCacheData.FinishedData> patorCache = cache.getFinishedData();
            if (patorCache != null && patorCache.size() > 0) {
                //有缓存且数量>0,提示是否上传缓存数据
                new MaterialDialog.Builder(getActivity())
                        .content("上传离线巡检数据")
                        .autoDismiss(false)
                        .cancelable(false)
                        .positiveText("确认")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // autoDismiss is off and the dialog cannot be cancelled, so
                                // confirming is the only way out, and the dialog closes only
                                // through this explicit dismiss.
                                dialog.dismiss();
                                mDialog.show();
                                // Uploads the records that were read when the prompt was built.
                                upLoadFinishedCache(cache.getFinishedData());
                            }
                        }).show();


            }

        }

    }


    /**
     * 有网络时缓存列表数据
     **/
    private void cacheDeviceList() {
        if (this.list != null && this.list.size() > 0) {
            ACache mCache = ACache.get(getActivity());
            // The entry is rebuilt from the current task list, and the finished records of the old
            // entry are copied over so pending uploads are kept.
            PatorCacheData newCache = new PatorCacheData(this.list, null);
            PatorCacheData oldCache = (PatorCacheData) mCache.getAsObject("pator_cache");
            if (oldCache != null) {
                newCache.setFinishedData(oldCache.getFinishedData());
            }
            mCache.remove("pator_cache");
            mCache.put("pator_cache", newCache);

        }


    }

    /**
     * 上传离线数据
     **/
    private void upLoadFinishedCache(List<PatorCacheData.FinishedData> data) {
        mDialog.show();
        // The run length is fixed before compression starts at index 0; each later step is chained
        // from the upload callback.
        tasks = data.size();
        compressWithRx(0, data);


    }

    /**
     * 上传一条离线巡检数据及其图片
     */
    private void submitAll(final int index, final List<PatorCacheData.FinishedData> data) {
        AsyncIfPatorDevice finishedPatorDevice = new AsyncIfPatorDevice(getActivity(), new AsyncIfPatorDevice.IfPatorDeviceListener() {
            @Override
            public void ifPatorDeviceListener(String state) {


                // This runs first for every result: it frees the bitmaps and starts the next
                // record before this record's outcome is recorded.
                recyclerBitmap(index);

                if ("success".equals(state)) {

                    // Both "success" and "error" mark the record for removal from the cache. The
                    // other states keep the record and add a message instead.
                    removePoss.add(index);

                } else if ("error".equals(state)) {

                    removePoss.add(index);

                } else if ("errorStruts".equals(state)) {


                    subErrorMsg.add(getString(R.string.task_had_end));

                } else if ("errorNull".equals(state)) {

                    subErrorMsg.add(getString(R.string.task_not_exist));


                } else if ("prase_error".equals(state)) {

                    subErrorMsg.add(getString(R.string.prase_data_error));

                } else if ("fail".equals(state)) {


                    subErrorMsg.add(getString(R.string.net_load_fail));

                }

                /**
                 * 上传最后一条时，提示结果并刷新列表
                 * */

                if (index == (data.size() - 1)) {


                    // The last index ends the run: the dialog closes, removals are applied and a
                    // summary is shown. For example, with 3 records this happens in the callback
                    // for index 2.
                    mDialog.dismiss();

                    changeData();
                    changeShowMsg();

                }


            }
        },
                data.get(index).getUrl(),
                data.get(index).getUnFinishedData().getEid(),
                data.get(index).getTime(),
                data.get(index).getRemark(),
                bitmap1,
                bitmap2,
                bitmap3);


        if (finishedPatorDevice != null && finishedPatorDevice.getAsyncHttpClient() != null) {

            httpRequestList.add(finishedPatorDevice.getAsyncHttpClient());

        }

    }

    /**
     * 释放图片资源，并继续处理下一条
     ***/
    private void recyclerBitmap(int index) {
        if (bitmap1 != null) {
            bitmap1.recycle();
            bitmap1 = null;
        }
        if (bitmap2 != null) {
            bitmap2.recycle();
            bitmap2 = null;
        }
        if (bitmap3 != null) {
            bitmap3.recycle();
            bitmap3 = null;
        }


        ACache mCache = ACache.get(getActivity());
        PatorCacheData cache = (PatorCacheData) mCache.getAsObject("pator_cache");
        // The next record is read from a fresh load of "pator_cache", not from the list passed in.
        // Chaining stops when index+1 reaches tasks.
        if ((index + 1) < tasks) {

            compressWithRx(index + 1, cache.getFinishedData());

        }

    }


    /**
     * 在子线程中压缩多张图片
     */
    private void compressWithRx(final int index, final List<PatorCacheData.FinishedData> data) {
        // A record without photos skips compression and goes straight to submitAll with all three
        // bitmaps still null.
        List<String> oriphotoslist = data.get(index).getSelectedPhotos();
        if (oriphotoslist != null && oriphotoslist.size() > 0) {

            Observable.just(
                    oriphotoslist
            )
                    .observeOn(Schedulers.io())
                    .map(new Func1<List<String>, List<File>>() {
                        @Override
                        public List<File> call(List<String> strings) {
                            try {
                                return Luban2.with(getActivity())
                                        .load(strings)
                                        .get();
                            } catch (IOException e) {
                                return null;
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())  // 这里切回主线程（取决于我们需要在哪儿使用压缩后的图片，需要不需要切回
                    .subscribe(new Subscriber<List<File>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(List<File> list) {
                            if (list != null) {

                                // Up to three compressed files are decoded into bitmap1 to bitmap3
                                // in order. A list of any other size leaves all three bitmaps
                                // null.
                                if (list.size() == 1) {
                                    bitmap1 = BitmapFactory.decodeFile(list.get(0).getPath());
                                } else if (list.size() == 2) {
                                    bitmap1 = BitmapFactory.decodeFile(list.get(0).getPath());
                                    bitmap2 = BitmapFactory.decodeFile(list.get(1).getPath());
                                } else if (list.size() == 3) {
                                    bitmap1 = BitmapFactory.decodeFile(list.get(0).getPath());
                                    bitmap2 = BitmapFactory.decodeFile(list.get(1).getPath());
                                    bitmap3 = BitmapFactory.decodeFile(list.get(2).getPath());
                                }
                            }
                            // Submission follows decoding, on the main thread.
                            submitAll(index, data);


                        }
                    });
        } else {
            // Records without photos are sent directly.
            submitAll(index, data);

        }

    }

    /**
     * 更改未上传的数据
     *
     **/
    private void changeData() {
        ACache mCache = ACache.get(getActivity());
        PatorCacheData cache = (PatorCacheData) mCache.getAsObject("pator_cache");
        List<PatorCacheData.FinishedData> datas = cache.getFinishedData();
        if (datas != null && removePoss.size() > 0) {
            for (int i = 0; i < removePoss.size(); i++) {
                // Each earlier removal shifts the later items left by one, so the i-th stored
                // index is reduced by i. For example, removePoss [0, 2] removes index 0 and then
                // index 1, which was originally index 2.
                datas.remove(removePoss.get(i) - i);
            }
        }
        cache.setFinishedData(datas);

        mCache.remove("pator_cache");
        mCache.put("pator_cache", cache);
        // A page-1 refresh then reloads the task list.
        notifyDataRefresh();


    }

    /**
     * 更改操作后，提示任务信息
     ***/
    private void changeShowMsg() {

        ACache mCache = ACache.get(getActivity());
        PatorCacheData cache = (PatorCacheData) mCache.getAsObject("pator_cache");
        // The entry is read again after changeData, so datas holds only the records kept for a
        // later upload.
        List<PatorCacheData.FinishedData> datas = cache.getFinishedData();
        StringBuffer stringBuffer = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            // Messages are numbered from 1, one per line. They are added only while some records
            // remain cached.
            for (int i = 0; i < subErrorMsg.size(); i++) {
                stringBuffer.append((i + 1) + "." + subErrorMsg.get(i) + "\n");
            }
        }

        if (subErrorMsg.size() > 0) {
            // The title's count is the number of records still cached, not the number of messages.
            new MaterialDialog.Builder(getActivity())
                    .title("上传失败 " + datas.size() + "条")
                    .content(stringBuffer)
                    .autoDismiss(false)
                    .cancelable(false)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();


                        }
                    }).show();
            // The messages are cleared so the next run starts with none.
            subErrorMsg.clear();
        } else {
            new MaterialDialog.Builder(getActivity())
                    .content("全部上传成功")
                    .autoDismiss(false)
                    .cancelable(false)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();


                        }
                    }).show();


        }


    }


    /**
     * 清除上传好的巡检数据
     **/
    private void cleanFinishData() {
        // Empties the finished records in "pator_cache" while keeping its task list, and stores
        // the entry back.
        ACache mCache = ACache.get(getActivity());
        PatorCacheData cache = (PatorCacheData) mCache.getAsObject("pator_cache");
        List<PatorCacheData.FinishedData> datas = cache.getFinishedData();
        if (datas != null) {
            datas.clear();
        }
        cache.setFinishedData(datas);

        mCache.remove("pator_cache");
        mCache.put("pator_cache", cache);
    }

}
