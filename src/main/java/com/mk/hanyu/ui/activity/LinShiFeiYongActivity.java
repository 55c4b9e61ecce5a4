/*
 * Lets the user enter a temporary fee for one room. Room and customer details come from the
 * launching intent, and the billable items for the area are fetched each time the screen starts.
 * The user picks an item from a wheel popup, types an amount and chooses begin and end dates.
 * Saving posts these values to the server. The item callback fills two parallel lists of names and
 * ids that are indexed by wheel position. The save callback opens the bill screen with the result
 * and closes this one. The loading dialog is shown before each request and dismissed in each
 * callback.
 */
package com.mk.hanyu.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.LinShiFeiYongBean;
import com.mk.hanyu.bean.ShouFeiXiangBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.net.AsyncHttpLinShiFeiYong;
import com.mk.hanyu.net.AsyncHttpShouFeiXiang;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.zyyoona7.wheel.WheelView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LinShiFeiYongActivity extends BaseActivity implements
        AsyncHttpShouFeiXiang.IShouFeiXiang,
        AsyncHttpLinShiFeiYong.ILinShiFeiYong {


    @BindView(R.id.feiyongxiang)
    TextView feiyongxiang;
    @BindView(R.id.jine)
    EditText jine;
    @BindView(R.id.beginTime)
    TextView beginTimeTv;
    @BindView(R.id.endTime)
    TextView endTimeTv;
    private Dialog mDialog;

    /**
     * Both pickers are rebuilt by qijian; the end picker's lower bound is the begin date as it was
     * when qijian last ran.
     */
    private CustomDatePicker beginTime, endTime;
    private String kehuName;
    private String roomId;
    private String area_id;
    private String address;
    private String iname;
    private String taxingId;
    private String floorId;
    /**
     * Server id of the chosen fee item; it stays null until the user confirms a wheel choice.
     */
    private String shoufeixiangId;
    private String toDay;
    /**
     * Begin and end dates as text; they are sent with the save request and passed to the bill
     * screen.
     */
    private String beginjfdate;
    private String endjfdate;
    /**
     * Names and ids are filled in the same loop, so index i in each list refers to the same item;
     * this list stays null until the first successful item callback.
     */
    private List<String> shoufeiList;
    private String operator;
    private List<String> shoufeixiangIdList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.linshifeiyong_activity;
    }

    @Override
    protected void afterInstanceView() {
        kehuName = getIntent().getStringExtra("kehuName");
        roomId = getIntent().getStringExtra("roomId");
        area_id = getIntent().getStringExtra("area_id");
        address = getIntent().getStringExtra("address");
        iname = getIntent().getStringExtra("iname");
        // The extras keyed cc and dd fill taxingId and floorId; floorId is later sent with the
        // save request.
        taxingId = getIntent().getStringExtra("cc");
        floorId = getIntent().getStringExtra("dd");
        SharedPreferences settings = getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        // The operator name is sent with every save; it is an empty string when none is stored.
        operator = settings.getString("name", "");
        mDialog = new LoadingProgressDialog(this).showLoadDialog();

        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        toDay = dateFormat.format(date);
        beginTimeTv.setText(toDay);
        // Both date fields and both stored dates start at today, so saving without touching the
        // pickers sends a one-day range.
        endTimeTv.setText(toDay);
        beginjfdate = toDay;
        endjfdate = toDay;
        // qijian must run after beginjfdate is set, because the end picker's lower bound is parsed
        // from it.
        qijian(beginTimeTv, endTimeTv);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so returning to the screen reloads the items; the callback
        // clears the id list so entries are not doubled.
        shoufeixiang(area_id);
    }

    /**
     * Sends the save request only when a connection string is available; otherwise nothing is sent
     * and no dialog is shown.
     */
    private void baocunfeiyong(String room_id, String inname, String cname, String receivables,
                               String fdate, String edate, String floor_id, String area_id, String item_id) {
        String url;
        String conn = new PublicConnection(this).getConnection();
        if (conn != null) {
            mDialog.show();
            url = conn + "/APPWY/AppTemporaryExpenses";
            AsyncHttpLinShiFeiYong request = new AsyncHttpLinShiFeiYong(this,
                    this, url,
                    room_id, inname, cname, receivables,
                    fdate, edate, floor_id, area_id, item_id, operator);
            // Only a request that actually holds a client is added to the inherited request list.
            if (null != request && null != request.getAsyncHttpClient()) {
                httpRequestList.add(request.getAsyncHttpClient());
            }
        }
    }

    //区间
    private void qijian(final TextView beginTv, final TextView endTv) {
        // Fixed bounds for the selectable range; the end picker replaces the lower bound with the
        // current begin date.
        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        long endTimestamp = DateFormatUtils.str2Long("2060-12-31", false);
        beginTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                beginTv.setText(DateFormatUtils.long2Str(timestamp, false));
                // The stored date is read back from the text view, so it always matches what is
                // displayed.
                beginjfdate = beginTv.getText().toString();
                // Picking a begin date also writes that date into the end field's text and the stored end date.
                endTimeTv.setText(beginjfdate);
                endjfdate = beginjfdate;
            }
        }, beginTimestamp, endTimestamp);

        // Both pickers are configured the same way: date only, with no loop scrolling and no
        // animation.
        beginTime.setCancelable(false);
        beginTime.setCanShowPreciseTime(false);
        beginTime.setScrollLoop(false);
        beginTime.setCanShowAnim(false);


        // The end picker cannot go earlier than the begin date as it stood here, which is why
        // clicking the end field rebuilds both pickers first.
        long jiezhiriqi = DateFormatUtils.str2Long(beginjfdate, false);
        endTime = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endTv.setText(DateFormatUtils.long2Str(timestamp, false));
                endjfdate = endTv.getText().toString();
            }
        }, jiezhiriqi, endTimestamp);

        endTime.setCancelable(false);
        endTime.setCanShowPreciseTime(false);
        endTime.setScrollLoop(false);
        endTime.setCanShowAnim(false);
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    //收费项的网络回调
    @Override
    public void getIShouFeiXiang(List<ShouFeiXiangBean.ResultBean.ListBean> bean, String result) {
        // result is the status code as text; only "200" rebuilds the lists. Any other code keeps
        // the previous lists and asks the user to configure temporary charges on the PC side
        // first.
        if (result.equals("200")) {
            mDialog.dismiss();
            // The name list gets a fresh object while the id list is cleared in place; a null bean
            // leaves both lists empty.
            shoufeiList = new ArrayList<>();
            shoufeixiangIdList.clear();
            if (bean != null) {
                for (int i = 0; i < bean.size(); i++) {
                    shoufeiList.add(bean.get(i).getInname());
                    shoufeixiangIdList.add(bean.get(i).getId());
                }
            }
        } else {
            mDialog.dismiss();
            showToast("请先到pc端去配置临时收费");

        }

    }

    //保存临时费用的网络回调
    @Override
    public void getILinShiFeiYong(LinShiFeiYongBean bean) {
        mDialog.dismiss();
        // null: the request failed or the reply had no feesid; stay on the form
        if (bean == null) {
            showToast("保存失败");
            return;
        }
        Intent intent = new Intent(this,ZhangDanActivity.class);
        // The amount is parsed from the trimmed field text, for example " 12.5 " gives 12.5.
        double sum = Double.parseDouble(jine.getText().toString().trim());
        intent.putExtra("sum",sum);
        intent.putExtra("kehuName",kehuName);
        intent.putExtra("address",address);
        intent.putExtra("iname",iname);
        intent.putExtra("areaId",area_id);
        // The bill screen takes parallel lists; this single fee fills one entry in each of id, end
        // date, begin date, money and item name.
        ArrayList<String> id = new ArrayList<>();
        id.add(bean.getFeesid());
        intent.putStringArrayListExtra("id",id);
        ArrayList<String> edate = new ArrayList<>();
        edate.add(endjfdate);
        intent.putStringArrayListExtra("edate",edate);
        ArrayList<String> begin = new ArrayList<>();
        begin.add(beginjfdate);
        intent.putStringArrayListExtra("begin",begin);
        ArrayList<String> money = new ArrayList<>();
        // The money is formatted with two decimals, so 12.5 becomes "12.50" while the sum extra
        // keeps the double 12.5.
        DecimalFormat df = new DecimalFormat("0.00");
        String price = df.format(sum);
        money.add(price);
        intent.putStringArrayListExtra("money",money);
        ArrayList<String> inname = new ArrayList<>();
        inname.add(feiyongxiang.getText().toString());
        intent.putStringArrayListExtra("inname",inname);
        intent.putExtra("lsfy",true);
        startActivity(intent);
        // finish removes this form, so going back from the bill screen does not return to it.
        finish();
    }

    @OnClick({R.id.back, R.id.linshibaocun, R.id.feiyongxiang,
            R.id.beginTime, R.id.endTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.linshibaocun:
                //保存临时费用
                String feiy = feiyongxiang.getText().toString();
                String money = jine.getText().toString();
                // The item field shows its placeholder text until a wheel choice is confirmed.
                // Only an exactly empty amount is rejected, so text of spaces passes here and is
                // trimmed when sent.
                if (feiy.equals("点击选择费用项")) {
                    showToast("输入费用项");
                } else if (money.equals("")) {
                    showToast("输入金额");
                } else {
                    // shoufeixiangId was set together with the item text in the popup's confirm
                    // handler.
                    baocunfeiyong(roomId, feiyongxiang.getText().
                                    toString(), kehuName,
                            jine.getText().toString().trim(), beginjfdate, endjfdate,
                            floorId, area_id, shoufeixiangId);
                }
                break;
            case R.id.feiyongxiang:
                //收费项
                LayoutInflater inflater = getLayoutInflater();
                View popView = inflater.inflate(R.layout.feiyongxiang_pop,
                        null);
                final PopupWindow dialWindow = new PopupWindow(popView,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                dialWindow.setAnimationStyle(R.style.pop_anim);
                // A background drawable together with outside touch lets a tap outside the popup
                // close it.
                dialWindow.setBackgroundDrawable(new ColorDrawable());
                dialWindow.setOutsideTouchable(true);
                dialWindow.setFocusable(true);
                // The popup is centred in the window.
                dialWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
                final WheelView<String> wheelView = (WheelView) popView.findViewById(R.id.feiyongxiangWL);
                // With no loaded items the wheel gets no data, and confirm then changes nothing
                // because the id list is empty.
                if (shoufeiList != null && shoufeiList.size() != 0) {
                    wheelView.setData(shoufeiList);
                    wheelView.setTextSize(20f, true);
                }
                popView.findViewById(R.id.cancel).setOnClickListener(new
                                                                             View.OnClickListener() {
                                                                                 @Override
                                                                                 public void onClick(View v) {
                                                                                     dialWindow.dismiss();
                                                                                 }
                                                                             });
                popView.findViewById(R.id.feiyongxiangSure).setOnClickListener(new
                                                                                       View.OnClickListener() {
                                                                                           @Override
                                                                                           public void onClick(View v) {
                                                                                               int position = wheelView.getSelectedItemPosition();
                                                                                               // Checking the position against the id list keeps
                                                                                               // the name and id in step; for example, position 2
                                                                                               // with three ids takes the third id.
                                                                                               if (position >= 0 && position < shoufeixiangIdList.size()) {
                                                                                                   feiyongxiang.setText(wheelView.getSelectedItemData());
                                                                                                   shoufeixiangId = shoufeixiangIdList.get(position);
                                                                                               }
                                                                                               dialWindow.dismiss();
                                                                                           }
                                                                                       }
                );
                // 设置背景颜色变暗
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the whole window while the popup is open; the dismiss listener restores
                // alpha 1 and clears the dim flag, whether the popup closes by cancel, confirm or
                // an outside tap.
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    // 在dismiss中恢复透明度
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                        getWindow().
                                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                });
                break;
            case R.id.beginTime:

                // The begin picker opens at the date currently shown.
                beginTime.show(beginTimeTv.getText().toString());
                break;
            case R.id.endTime:
                // Rebuilds both pickers so the end picker's lower bound is the current begin date.
                // After the begin date is moved forward, earlier end dates can no longer be
                // picked. The end picker then opens at the begin date.
                qijian(beginTimeTv, endTimeTv);
                endTime.show(beginTimeTv.getText().toString());
                break;
        }
    }

    private void shoufeixiang(String area_id) {
        String url;
        SharedPreferences settings = getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        // uid and orgid default to null when they are not stored and are passed on as they are.
        String uid = settings.getString("uid", null);
        String orgid = settings.getString("orgid", null);
        String conn = new PublicConnection(this).getConnection();
        // Without a connection string no request is sent and the loading dialog stays hidden.
        if (conn != null) {
            mDialog.show();
            url = conn + "/APPWY/AppCostItems";
            AsyncHttpShouFeiXiang request = new AsyncHttpShouFeiXiang(this, this, url,
                    area_id, uid, orgid);
            if (null != request && null != request.
                    getAsyncHttpClient()) {
                httpRequestList.add(request.getAsyncHttpClient());
            }
        }
    }
}
