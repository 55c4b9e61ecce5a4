/*
 * Lists the energy meters of one room and opens a detail screen for the meter the user taps.
 * afterInstanceView reads the room id from the intent, and loadDataFirst builds the request URL
 * from PublicConnection and that id. An AsyncEnergyMeterType request then reports to
 * getEnergyMeterType, which fills the list or shows a message for the state it received. Tapping a
 * row passes that meter's eid and rate, with the room id, to EnergyMeterMsgActivity, and the back
 * view finishes the screen.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.EnergyMeterType;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncEnergyMeterType;
import com.mk.hanyu.ui.adpter.EnergyMeterAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.List;

public class EnergyMeterActivity extends BaseActivity implements AsyncEnergyMeterType.EnergyMeterTypeListener,AdapterView.OnItemClickListener ,View.OnClickListener {
    @BindView(R.id.tv_energy_meter_back)
    TextView tv_energy_meter_back;
    @BindView(R.id.listview_energy_meter)
    ListView listview_energy_meter;
    @BindView(R.id.pb_energy_meter)
    ProgressBar pb_energy_meter;

    EnergyMeterAdapter adapter;
    String connect;
    String roomid;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_energy_meter;
    }

    @Override
    protected void afterInstanceView() {
        // The intent must carry extras with a String "roomid": with no extras getExtras() returns
        // null and this throws, and a non-String value fails the cast.
        roomid = (String) getIntent().getExtras().get("roomid");

        tv_energy_meter_back.setOnClickListener(this);
    }

    @Override
    protected void loadDataFirst() {
        getDatas();
    }

    @Override
    protected void loadErrorData() {

    }

    private void getDatas() {
        connect = new PublicConnection(this).getConnection();
        if (!TextUtils.isEmpty(connect)) {
            String url = connect + "/APPWY/appGetEtable?" +
                    "rid=" + roomid;
            // The progress bar shows only while a request is pending; the callback hides it for
            // every state.
            pb_energy_meter.setVisibility(View.VISIBLE);
            AsyncEnergyMeterType asyncEnergyMeterType = new AsyncEnergyMeterType(url, this, this);
            if (asyncEnergyMeterType != null && asyncEnergyMeterType.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncEnergyMeterType.getAsyncHttpClient());
            }
        } else {
            showToast("请配置网络参数");
        }

    }

    @Override
    public void getEnergyMeterType(List<EnergyMeterType> list, String state) {
        pb_energy_meter.setVisibility(View.INVISIBLE);
        if ("success".equals(state) && list != null) {
            // A new adapter is built on each success, and the item listener is only set here, so
            // onItemClick always finds an adapter.
            adapter = new EnergyMeterAdapter(this, list);
            listview_energy_meter.setAdapter(adapter);
            listview_energy_meter.setOnItemClickListener(this);
        } else if ("null".equals(state)) {
            showToast(getString(R.string.energy_room_empty));
        } else if ("error".equals(state)) {
            showToast(getString(R.string.energy__no_meter));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's list directly, because the list view has no header rows.
        String eid = adapter.getItem(position).getEid();
        String rate = adapter.getItem(position).getRate();
        Intent intent = new Intent(this, EnergyMeterMsgActivity.class);
        intent.putExtra("eid", eid);
        intent.putExtra("rate", rate);
        intent.putExtra("roomid", roomid);
        startActivity(intent);
    }

    /**
     * Only the back view registers this listener, so any click reaching it closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
