/*
 * Shows rental counts and ratios for one floor, chosen by the fid, unit and floor extras, and lays
 * out its rooms in a seven-column grid. loadDataFirst builds a query URL from the saved server
 * connection and those extras and starts an AsyncFloorPlans request. The result comes back through
 * getFloorPlans, which fills the text views and the FloorGridAdapter. Tapping a grid cell opens
 * FloorPlainsMsgActivity with that cell's string. The warning button asks for a number, stores it
 * in data and repeats the same request with it as the day parameter.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.FloorPlans1;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncFloorPlans;
import com.mk.hanyu.ui.adpter.FloorGridAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.RadioUtils;
import com.mk.hanyu.utils.Uitls;

public class FloorPlansActivity extends BaseActivity implements AsyncFloorPlans.FloorPlansListener,FloorGridAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.tv_floor_plans_back)
    TextView tvFloorPlansBack;
    @BindView(R.id.tv_floor_all_num)
    TextView tvFloorAllNum;
    @BindView(R.id.tv_floor_plans1)
    TextView tvFloorPlans1;
    @BindView(R.id.tv_floor_plans6)
    TextView tvFloorPlans6;
    @BindView(R.id.tv_floor_plans4)
    TextView tvFloorPlans4;
    @BindView(R.id.tv_floor_plans5)
    TextView tvFloorPlans5;
    @BindView(R.id.tv_floor_ratio)
    TextView tvFloorRatio;
    @BindView(R.id.tv_floor_plans2)
    TextView tvFloorPlans2;
    @BindView(R.id.tv_floor_plans3)
    TextView tvFloorPlans3;
    @BindView(R.id.recyclerView_floor_plans)
    RecyclerView recyclerViewFloorPlans;
    @BindView(R.id.tv_floor_size_ratio)
    TextView tvFloorSizeRatio;
    @BindView(R.id.pb_floor_plans)
    ProgressBar pbFloorPlans;
    @BindView(R.id.tv_floor_plans_warn)
    TextView tvFloorPlansWarn;
    @BindView(R.id.tv_floor_plans7)
    TextView tvFloorPlans7;
    /**
     * Server base address from PublicConnection. Null means none is set, and addData then sends
     * nothing.
     */
    String connection;

    /**
     * Created on the first successful result and reused afterwards, so later reloads only swap its
     * data.
     */
    FloorGridAdapter adapter;
    String fid=null;
    String unit=null;
    String floor=null;
    /**
     * Value of the day query parameter. It starts empty, so the first request sends day= with no
     * value. It then keeps the last number entered in the warning dialog for every later reload.
     */
    String data="";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_floor_plans;
    }

    @Override
    protected void afterInstanceView() {
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. A missing key leaves the field null, which string concatenation turns into the
        // text null in the URL.
        fid= (String) getIntent().getExtras().get("fid");
        unit= (String) getIntent().getExtras().get("unit");
        floor= (String) getIntent().getExtras().get("floor");
        // Binding must come before initRecyclerView, which uses recyclerViewFloorPlans.
        ButterKnife.bind(this);
        connection=new PublicConnection(this).getConnection();
        initRecyclerView();
    }

    @Override
    protected void loadDataFirst() {
        addData();
    }

    @Override
    protected void loadErrorData() {

    }

    private void addData(){
        if (connection==null){
            showToast(getString(R.string.please_set_net_frist));
        }else {
            // For example, fid 3, unit 2, floor 5 and an empty day give connection +
            // /APPWY/AppRoomRentList?fid=3&unit=2&lc=5&day=.
            String url=connection + "/APPWY/AppRoomRentList"
                    +"?fid="+fid+"&unit="+unit+"&lc="+floor+"&day="+data;
            // Shown here and hidden at the start of getFloorPlans, whatever the state.
            pbFloorPlans.setVisibility(View.VISIBLE);
            AsyncFloorPlans asyncFloorPlans=new AsyncFloorPlans(url,this,this);
            // The request's client is recorded in the inherited httpRequestList.
            if (asyncFloorPlans!=null)  if (asyncFloorPlans.getAsyncHttpClient()!=null) httpRequestList.add(asyncFloorPlans.getAsyncHttpClient());
        }
    }
    @Override
    public void getFloorPlans(FloorPlans1 info, String state) {
        pbFloorPlans.setVisibility(View.INVISIBLE);
        // Only a non-null info with state ok fills the views. A null info with ok matches no
        // branch and shows nothing, and any state other than the four handled here is also
        // ignored.
        if (info!=null && "ok".equals(state)){
            tvFloorPlans1.setText(info.getKezu());
            tvFloorPlans2.setText(info.getYuding());
            tvFloorPlans6.setText(info.getYuliu());
            tvFloorPlans3.setText(info.getZaizhu());
            tvFloorPlans4.setText(info.getQianfei());
            tvFloorPlans5.setText(info.getChaoqi());
            tvFloorPlans7.setText(info.getYujing());
            tvFloorAllNum.setText(info.getZongshu());
            tvFloorRatio.setText(new RadioUtils().formarRadio(info.getCzchuzulv()));
            tvFloorSizeRatio.setText(new RadioUtils().formarRadio(info.getMjchuzulv()));
            if (null==adapter) {
                adapter = new FloorGridAdapter();
                // The grid shows only the rooms in the first entry of info.getList(), so that list
                // must hold at least one entry.
                adapter.setData(this, info.getList().get(0).getList1());
                recyclerViewFloorPlans.setAdapter(adapter);
            }else {
                adapter.setDatas(info.getList().get(0).getList1());
            }
            adapter.notifyDataSetChanged();
            // Set again on every successful load, always with this activity as the listener.
            adapter.setOnItemClickListener(this);
        }else if ("error".equals(state)){
            showToast(getString(R.string.no_msg_get));
        }else if ("prase_error".equals(state)){
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(state)){
            showToast(getString(R.string.net_load_fail));
        }
    }

    private void initRecyclerView(){
        recyclerViewFloorPlans.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Seven cells per row, so 16 rooms fill three rows of 7, 7 and 2.
        GridLayoutManager mLayoutMgr=new GridLayoutManager(this,7);
        recyclerViewFloorPlans.setLayoutManager(mLayoutMgr);
    }


    @Override
    public void onItemClick(View view, String data) {
        Intent intent=new Intent(this, FloorPlainsMsgActivity.class);
        intent.putExtra("data",data);
        startActivity(intent);
    }


    @OnClick({R.id.tv_floor_plans_back,R.id.tv_floor_plans_warn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_floor_plans_back:
                finish();
                break;
            case R.id.tv_floor_plans_warn:
                showDialog();
                break;
        }
    }

    private void showDialog(){
        final EditText edit=new EditText(this);
        // Accepts digits and a decimal point but no sign, so the day value cannot be negative.
        edit.setKeyListener(new DigitsKeyListener(false,true));
        // The edit text gets 20 dp of spacing on its left and right inside the dialog, converted
        // to pixels.
        new AlertDialog.Builder(this).setView(edit, Uitls.dp2px(this,20),0,Uitls.dp2px(this,20),0)
                .setTitle(R.string.floor_warn_data_please).setCancelable(true)
                .setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String dataStr=edit.getText().toString();
                // reload with the entered day count as the "day" parameter
                if (!TextUtils.isEmpty(dataStr)){
                    data=dataStr;
                    addData();
                }else {
                    // An empty entry keeps the previous day value and sends no request.
                    dialog.dismiss();
                }
            }
        }).create().show();
    }
}
