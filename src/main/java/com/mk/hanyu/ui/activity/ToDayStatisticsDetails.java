/*
 * Shows the individual payment records for one room, fetched from the statistics endpoint.
 * afterInstanceView reads the filter values from the launching Intent, and getData posts them with
 * jumpType detaile. On success it parses the JSON into a ToDayStatisticsDetailBean and fills the
 * RecyclerView with one row per result. A loading dialog stays up during the request and is
 * dismissed on either outcome, and the back button finishes the activity.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ToDayStatisticsDetailBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ToDayStatisticsDetails extends BaseActivity {

    @BindView(R.id.statistics_detail_rv)
    RecyclerView detailRv;
    /**
     * Filter values are copied from Intent extras in afterInstanceView and passed unchanged to the
     * request; a missing extra leaves its field null.
     */
    private String roomId;
    private String areaId;
    private String itemId;
    private String floorinfoId;
    private String fname;
    private String beginDate;
    private String endDate;
    private Dialog mDialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_to_day_statistics_details;
    }

    @Override
    protected void afterInstanceView() {
        // The dialog must exist before getData runs, because getData calls show on it and both
        // callbacks dismiss it.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        roomId = getIntent().getStringExtra("roomId");
        areaId = getIntent().getStringExtra("areaId");
        itemId = getIntent().getStringExtra("itemId");
        // The building id arrives under the extra key banid but is sent as floorinfoId.
        floorinfoId = getIntent().getStringExtra("banid");
        fname = getIntent().getStringExtra("fname");
        beginDate = getIntent().getStringExtra("beginDate");
        endDate = getIntent().getStringExtra("endDate");
        getData();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void getData() {
        // onSuccess and onError dismiss this dialog.
        mDialog.show();
        // connection and uid come from BaseActivity; this screen sends jumpType as detaile, while
        // ToDayStatisticsDocument sends room to the same endpoint.
        OkGo.<String>post(connection + "/APPWY/selectStatisticsTotalMoney")
                .params("userinfoId", uid)
                .params("jumpType", "detaile")
                .params("areaId", areaId)
                .params("floorinfoId", floorinfoId)//栋
                .params("itemId", itemId)//期
                .params("fname", fname)//当前楼层单元
                .params("beginDate", beginDate)//起始时间
                .params("endDate", endDate)//结束时间
                .params("roomId", roomId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.dismiss();
                        // fromJson is inherited from BaseActivity; the bean's getResultData list
                        // becomes the adapter's data, one row per element.
                        ToDayStatisticsDetailBean detailBean = fromJson(response.body(), ToDayStatisticsDetailBean.class);
                        // The layout manager and a new adapter are set on every successful
                        // response, replacing any earlier list.
                        detailRv.setLayoutManager(new LinearLayoutManager(ToDayStatisticsDetails.this));
                        CommonAdapter<ToDayStatisticsDetailBean.ResultDataBean> adapter = new CommonAdapter<ToDayStatisticsDetailBean.ResultDataBean>
                                (ToDayStatisticsDetails.this,R.layout.today_statistics_detail_item,detailBean.getResultData()) {
                            @Override
                            protected void convert(ViewHolder holder, ToDayStatisticsDetailBean.ResultDataBean resultDataBean, int position) {
                            holder.setText(R.id.statistics_detail_documentNo,resultDataBean.getDocumentNo());
                            holder.setText(R.id.statistics_detail_totalmoney,resultDataBean.getTotalmoney());
                            holder.setText(R.id.statistics_detail_manner,resultDataBean.getManner());
                            holder.setText(R.id.statistics_detail_fdate,resultDataBean.getFdate());
                            holder.setText(R.id.statistics_detail_edate,resultDataBean.getEdate());
                            holder.setText(R.id.statistics_detail_jfdate,resultDataBean.getJfdate());//缴费时间
                            holder.setText(R.id.statistics_detail_fcustomer,resultDataBean.getFcustomer());
                            // The room label joins name and unit directly, then adds a dash and
                            // the room number, e.g. fname A, unit 2, rno 301 gives A2-301.
                            holder.setText(R.id.statistics_detail_room,
                                    resultDataBean.getFname()+resultDataBean.getUnit()+"-"+resultDataBean.getRno());
                            holder.setText(R.id.statistics_detail_inname,resultDataBean.getInname());
                            }
                        };
                        detailRv.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The dialog is dismissed after the superclass handler; no message is
                        // shown on failure, unlike ToDayStatisticsDocument.
                        super.onError(response);
                        mDialog.dismiss();
                    }
                });

    }

    /**
     * Bound by the generated ViewBinder through a debounced click listener.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
