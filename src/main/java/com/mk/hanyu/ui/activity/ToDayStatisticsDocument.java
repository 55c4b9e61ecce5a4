/*
 * Lists rooms with their collected totals for the filter passed in by the launching screen, and
 * opens ToDayStatisticsDetails for a tapped room. afterInstanceView copies the filter extras, then
 * getData posts them with jumpType room. On success the summed total is shown with a yuan suffix
 * and each result becomes a row. A row tap builds an Intent with this screen's own area, period
 * and building ids, or with the tapped row's ids where the screen's ids are empty strings, plus
 * the room id and the original name and dates.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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

public class ToDayStatisticsDocument extends BaseActivity {

    @BindView(R.id.activity_to_day_statistics_document_money)
    TextView documentMoney;
    @BindView(R.id.activity_to_day_statistics_document_rv)
    RecyclerView documentRv;
    /**
     * Filter fields are read from Intent extras; areaId, itemId and banid also decide which ids
     * are forwarded on a row tap.
     */
    private String areaId;
    private String itemId;
    private String banid;
    private String fname;
    private Dialog mDialog;
    private String beginDate;
    private String endDate;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_to_day_statistics_document;
    }

    @Override
    protected void afterInstanceView() {
        // Created before getData, which shows it; both callbacks dismiss it.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        areaId = getIntent().getStringExtra("areaId");
        itemId = getIntent().getStringExtra("itemId");
        banid = getIntent().getStringExtra("banid");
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
        mDialog.show();
        // Same endpoint as the detail screen, but sent with jumpType room and no roomId parameter.
        OkGo.<String>post(connection + "/APPWY/selectStatisticsTotalMoney")
                .params("userinfoId", uid)
                .params("jumpType", "room")
                .params("areaId", areaId)
                .params("floorinfoId", banid)
                .params("itemId", itemId)
                .params("fname", fname)
                .params("beginDate",beginDate)
                .params("endDate",endDate)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.dismiss();
                        // fromJson from BaseActivity parses the body, and its getResultData list
                        // supplies the rows.
                        final ToDayStatisticsChargesBean ChargesBean = fromJson(response.body(), ToDayStatisticsChargesBean.class);
                        // The total is shown with the 元 suffix, e.g. a count total of 120.5
                        // displays as 120.5元.
                        documentMoney.setText(ChargesBean.getCountTotalMoney()+"元");
                        CommonAdapter<ToDayStatisticsChargesBean.ResultDataBean> adapter = new CommonAdapter<ToDayStatisticsChargesBean.ResultDataBean>(
                                                ToDayStatisticsDocument.this, R.layout.today_statistics_charges_item, ChargesBean.getResultData()) {
                                            @Override
                                            protected void convert(ViewHolder holder, final ToDayStatisticsChargesBean.ResultDataBean resultDataBean, int position) {
                        // The room label joins name, unit and room number with dashes, e.g. A, 2,
                        // 301 gives A-2-301; the detail screen leaves out the first dash.
                        holder.setText(R.id.today_statistics_charges_item
                                ,resultDataBean.getFname()+"-"+resultDataBean.getUnit()+"-"+resultDataBean.getRno());
                        holder.setText(R.id.today_statistics_charges_item_money,resultDataBean.getTotalmoney());

                         // A new listener is attached each time a row view is bound, so a recycled
                         // view opens the room it currently shows.
                         holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View view) {
                                 Intent intent = new Intent(ToDayStatisticsDocument.this,ToDayStatisticsDetails.class);
                                 // Only an exact empty string falls through to the row's value; a
                                 // null extra is not equal to "" and is forwarded as null.
                                 if(!"".equals(areaId)){//如果是跳的上层界面的数据
                                    intent.putExtra("areaId", areaId);
                                 }else {
                                    intent.putExtra("areaId", resultDataBean.getAreaId());
                                 }
                                 if(!"".equals(itemId)){//如果是跳的上层界面的数据
                                     intent.putExtra("itemId", itemId);
                                 }else {
                                     intent.putExtra("itemId", resultDataBean.getItemId());
                                 }
                                 if(!"".equals(banid)){//如果是跳的上层界面的数据
                                     intent.putExtra("banid", banid);
                                 }else {
                                     intent.putExtra("banid", resultDataBean.getFloorinfoId());
                                 }
                                 // roomId always comes from the tapped row, while fname and the
                                 // dates are passed through from this screen's own extras.
                                 intent.putExtra("roomId", resultDataBean.getRoomId());
                                 intent.putExtra("fname", fname);
                                 intent.putExtra("beginDate", beginDate);
                                 intent.putExtra("endDate", endDate);
                                 startActivity(intent);
                             }
                         });
                            }};
                        // The layout manager and adapter are both set on each successful response,
                        // after the adapter is built.
                        documentRv.setLayoutManager(new LinearLayoutManager(ToDayStatisticsDocument.this));
                        documentRv.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mDialog.dismiss();
                        // On failure the list stays as it was and a short load-failed toast is
                        // shown.
                        Toast.makeText(ToDayStatisticsDocument.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
