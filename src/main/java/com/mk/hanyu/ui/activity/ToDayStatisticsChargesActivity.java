/*
 * Requests statistics for the filters passed in the intent (area, building, fname, item and a date
 * range), sent with jumpType "item". It shows the total amount followed by 元 and a list of
 * per-item rows. A loading dialog stays up until the success or error callback. Tapping a row
 * opens ToDayStatisticsDocument with the same filters. When the incoming area or item filter is an
 * empty string, the row's own area or item id is sent instead.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ToDayStatisticsChargesBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ToDayStatisticsChargesActivity extends BaseActivity {

    @BindView(R.id.activity_to_day_statistics_charges_money)
    TextView chargesMoney;
    @BindView(R.id.activity_to_day_statistics_charges_rv)
    RecyclerView chargesRv;
    /**
     * Made in afterInstanceView and used by getData and both callbacks, so getData must not run
     * before it is created.
     */
    private Dialog mDialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_to_day_statistics_charges;
    }

    @Override
    protected void afterInstanceView() {
        // The dialog is created here and shown in getData. The success and error callbacks dismiss it.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        // A missing extra comes back as null rather than "". A null filter is later forwarded as
        // null instead of being replaced by the row's value.
        String areaId = getIntent().getStringExtra("areaId");
        String banid = getIntent().getStringExtra("banid");
        String fname = getIntent().getStringExtra("fname");
        String itemid = getIntent().getStringExtra("itemid");
        String beginDate = getIntent().getStringExtra("beginDate");
        String endDate = getIntent().getStringExtra("endDate");
        getData(areaId,banid,fname,itemid,beginDate,endDate);
    }

    @Override
    protected void loadDataFirst() {
    }

    @Override
    protected void loadErrorData() {
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    /**
     * The parameters are final because the row click listener, built later inside the callback,
     * reads them.
     */
    private void getData(final String areaId, final String banid, final String fname, final String itemid, final String beginDate, final String endDate) {
        mDialog.show();
        // connection and uid are inherited from BaseActivity, not set in this class.
        OkGo.<String>post(connection + "/APPWY/selectStatisticsTotalMoney")
                .params("userinfoId", uid)
                .params("jumpType", "item")
                .params("areaId", areaId)
                .params("floorinfoId", banid)
                .params("fname", fname)
                .params("itemId", itemid)
                .params("beginDate", beginDate)
                .params("endDate", endDate)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed before parsing, so it closes even if the body
                        // cannot be parsed.
                        mDialog.dismiss();
                        // fromJson is inherited. The body must parse into
                        // ToDayStatisticsChargesBean.
                        ToDayStatisticsChargesBean bean = fromJson(response.body(), ToDayStatisticsChargesBean.class);
                        // The total is joined to the currency suffix as text, so a total of "1200"
                        // shows as "1200元".
                        chargesMoney.setText(bean.getCountTotalMoney() + "元");
                        // A new adapter over getResultData() is built on each success, with one
                        // row per result entry.
                        CommonAdapter<ToDayStatisticsChargesBean.ResultDataBean> adapter = new CommonAdapter<ToDayStatisticsChargesBean.ResultDataBean>(ToDayStatisticsChargesActivity.this, R.layout.today_statistics_charges_item, bean.getResultData()) {
                            @Override
                            protected void convert(ViewHolder holder, final ToDayStatisticsChargesBean.ResultDataBean resultDataBean, int position) {
                                holder.setText(R.id.today_statistics_charges_item, resultDataBean.getInname());
                                holder.setText(R.id.today_statistics_charges_item_money, resultDataBean.getTotalmoney());
                                // The listener is set on every bind, so a recycled row view always
                                // opens the entry it currently shows.
                                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ToDayStatisticsChargesActivity.this, ToDayStatisticsDocument.class);
                                        // Only an exact empty string falls back to the row. For
                                        // example, areaId "" with a row area of "5" sends "5",
                                        // while areaId "3" sends "3" for every row.
                                        if (!"".equals(areaId)){
                                            intent.putExtra("areaId", areaId);
                                        }else {
                                            intent.putExtra("areaId", resultDataBean.getAreaId());
                                        }
                                        if (!"".equals(itemid)){
                                            intent.putExtra("itemId", itemid);
                                        }else {
                                            intent.putExtra("itemId", resultDataBean.getItemId());
                                        }
                                        // The building, fname and date range are forwarded exactly
                                        // as received.
                                        intent.putExtra("banid", banid);
                                        intent.putExtra("fname", fname);
                                        intent.putExtra("beginDate", beginDate);
                                        intent.putExtra("endDate", endDate);
                                        startActivity(intent);

                                    }
                                });
                            }
                        };
                        // The layout manager is attached together with the adapter, so both are in
                        // place once data is shown.
                        chargesRv.setLayoutManager(new LinearLayoutManager(ToDayStatisticsChargesActivity.this));
                        chargesRv.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On error only the dialog is closed. The views keep whatever they showed
                        // before.
                        super.onError(response);
                        mDialog.dismiss();
                    }
                });
    }
}
