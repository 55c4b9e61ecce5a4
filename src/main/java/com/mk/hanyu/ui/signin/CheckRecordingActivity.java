/*
 * Lists attendance records for the current user and lets the user open one or several of them in
 * CheckRecordingDetailActivity. afterInstanceView calls getData, which posts mAreaid, uid, orgid
 * and uname to selectAttrecordByUid. The success callback parses the reply, builds one false flag
 * per record, wires the confirm text and binds the RecyclerView adapter. selectedItems is shared
 * by position between the adapter rows and the confirm handler. The chosen ids reach the detail
 * screen as one comma separated string extra named id.
 */
package com.mk.hanyu.ui.signin;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.CheckRecordingBean;
import com.mk.hanyu.main.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordingActivity extends BaseActivity {

    @BindView(R.id.check_recording_rv)
    RecyclerView checkRv;
    @BindView(R.id.check_recording_sure)
    TextView sure;
    /**
     * Ids of the checked records, rebuilt on each confirm and sent as the id extra; null until the
     * first reply arrives.
     */
    private List<String> idList;
    /**
     * One flag per record, in the same order as the reply's result list; adapter position i reads
     * and flips index i.
     */
    private List<Boolean> selectedItems;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_check_recording;
    }

    @Override
    protected void afterInstanceView() {
        getData();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void onStop() {
        // idList is emptied here as well as in the confirm handler. Otherwise ids from an
        // earlier confirm would be sent again after the user comes back.
        super.onStop();
        if (idList != null) {
            idList.clear();
        }
    }

    private void getData() {
        OkGo.<String>post(connection+"/APPWY/selectAttrecordByUid")
                .params("areaid", mAreaid)
                .params("uid", uid)
                .params("corp_id", orgid)
                .params("uname", uname)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final CheckRecordingBean recordingBean = fromJson(response.body(), CheckRecordingBean.class);
                        // Both lists are created fresh on every reply, and selectedItems starts
                        // with one false per record. For 3 records it holds [false, false, false],
                        // so nothing is checked.
                        idList = new ArrayList<>();
                        selectedItems = new ArrayList<>();
                        for (int i = 0; i < recordingBean.getResult().size();i++){
                            selectedItems.add(false);
                        }
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(CheckRecordingActivity.this,CheckRecordingDetailActivity.class);
                                // Rebuilds idList from the checked rows on each confirm.
                                idList.clear();
                                for (int i = 0; i<recordingBean.getResult().size();i++){
                                    if(selectedItems.get(i))
                                        idList.add(String.valueOf(recordingBean.getResult().get(i).getId()));
                                }
                                // For checked ids 12 and 15, idList.toString() gives "[12, 15]"
                                // and stripping the brackets yields "12, 15", with a space after
                                // each comma; with nothing checked the extra is an empty string.
                                intent.putExtra("id",idList.toString().replace("[", "").replace("]", "").trim());
                                startActivity(intent);
                            }
                        });
                        CommonAdapter<CheckRecordingBean.ResultBean> adapter = new CommonAdapter<CheckRecordingBean.ResultBean>(CheckRecordingActivity.this,R.layout.check_recording_item,recordingBean.getResult()) {
                            @Override
                            protected void convert(ViewHolder viewHolder, final CheckRecordingBean.ResultBean bean, final int position) {
                                final ImageView checkImg = viewHolder.getView(R.id.check_recording_item_img);
                                viewHolder.setText(R.id.check_recording_item_adepartment,bean.getAdepartment());
                                viewHolder.setText(R.id.check_recording_item_def2,bean.getDef2());
                                viewHolder.setText(R.id.check_recording_item_aname,bean.getAname());
                                // a single record opens directly; several records are picked by check box
                                if (selectedItems.size()==1){
                                    checkImg.setVisibility(View.GONE);
                                    sure.setVisibility(View.GONE);
                                }else {
                                    checkImg.setVisibility(View.VISIBLE);
                                    sure.setVisibility(View.VISIBLE);
                                }

                                // With one record the confirm text is gone, so a tap opens the
                                // detail screen at once with that record's id. With several
                                // records a tap only toggles the record's flag, and
                                // notifyDataSetChanged redraws every row so the check image
                                // follows the flag.
                                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (sure.getVisibility()==View.GONE){
                                            Intent intent = new Intent(CheckRecordingActivity.this,CheckRecordingDetailActivity.class);
                                            intent.putExtra("id",String.valueOf(bean.getId()));
                                            startActivity(intent);
                                        }
                                        if (checkImg.getVisibility() == View.VISIBLE){
                                            if (selectedItems.get(position)){
                                                selectedItems.set(position,false);

                                            }else {
                                                selectedItems.set(position,true);

                                            }
                                            notifyDataSetChanged();
                                        }
                                    }
                                });
                                // The image is picked from the flag on each bind, so a recycled
                                // row view shows the state of the record now at that position, not
                                // the state it showed before.
                                if (selectedItems.get(position)){
                                    checkImg.setImageResource(R.drawable.selected_check);

                                }else {
                                    checkImg.setImageResource(R.drawable.unselected_check);

                                }
                            }
                        };
                        // The layout manager and adapter are attached only after the reply, so the
                        // list stays empty until then.
                        checkRv.setLayoutManager(new LinearLayoutManager(CheckRecordingActivity.this));
                        checkRv.setAdapter(adapter);
                    }
                });
    }

    /**
     * Closes the screen when the back view is tapped; ButterKnife wires this click.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
