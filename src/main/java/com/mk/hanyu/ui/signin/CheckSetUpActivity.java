/*
 * Manages the check-in locations of the current area and which people are linked to each one.
 * afterInstanceView loads the action list once into the parallel arrays actionName and actionId,
 * and onResume reloads the location list into a RecyclerView. Tapping a location opens a
 * multi-choice dialog built from those arrays. Confirming posts the chosen ids with the location's
 * uuid and name, and on success a handler message reloads the action list. Each row's tv_delete
 * view posts a delete for that location and then reloads the list.
 */
package com.mk.hanyu.ui.signin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.AtterCordActionBean;
import com.mk.hanyu.bean.CheckSetUpBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.SlideRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CheckSetUpActivity extends BaseActivity {

    @BindView(R.id.check_setup_rv)
    SlideRecyclerView checkSetupRv;
    @BindView(R.id.check_setup_tv)
    TextView checkSetupTv;
    /**
     * The dialog from the latest showMutilAlertDialog call; both dialog buttons dismiss it through
     * this field.
     */
    private AlertDialog checkDialog;
    /**
     * selectedActionId and selectedItems change in step with the ticks in the dialog, and both are
     * replaced by new empty lists each time a dialog opens.
     */
    private List<String> selectedActionId;
    /**
     * actionId and actionName are parallel: index i holds the id and the label of the same entry
     * of the action reply, and dialog row i maps to both.
     */
    private String[] actionId;
    private String[] actionName;
    private List<String> selectedItems;
    // reloads the action list after an update succeeded
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // upDate posts what 1 after a successful update; other values are ignored.
            if (msg.what == 1) {
                getAttreCordAction();
            }
        }
    };


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_check_setup;
    }

    @Override
    protected void afterInstanceView() {
        // The action list is fetched once here, while the locations are fetched in onResume, so
        // they refresh each time the screen comes back to the front.
        getAttreCordAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        OkGo.<String>post(connection + "/APPWY/selectLocation")
                .params("areaid", mAreaid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final CheckSetUpBean setUpBean = fromJson(response.body(), CheckSetUpBean.class);
                        // The adapter is rebuilt from each reply, so every reload replaces the
                        // whole list.
                        CommonAdapter<CheckSetUpBean.ResultBean> adapter = new CommonAdapter<CheckSetUpBean.ResultBean>(CheckSetUpActivity.this, R.layout.check_setup_item, setUpBean.getResult()) {
                            @Override
                            protected void convert(ViewHolder holder, final CheckSetUpBean.ResultBean bean, final int position) {
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showMutilAlertDialog(v, String.valueOf(bean.getUuid()), bean.getLocation_name());
                                    }
                                });
                                holder.setText(R.id.check_setup_name, bean.getName());
                                holder.setText(R.id.check_setup_address, bean.getLocation_name());
                                // The delete posts only the row's uuid, and once the server
                                // answers with success it calls getData again so the removed row
                                // disappears.
                                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        OkGo.<String>post(connection + "/APPWY/deleteLocation")
                                                .params("uuid", bean.getUuid())
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        getData();
                                                    }
                                                });
                                    }
                                });

                            }

                        };
                        checkSetupRv.setLayoutManager(new LinearLayoutManager(CheckSetUpActivity.this));
                        checkSetupRv.setAdapter(adapter);
                    }
                });
    }

    private void getAttreCordAction() {
        OkGo.<String>post(connection + "/APPWY/AttrecordAction")
                .params("flag", "select")
                .params("areaid", mAreaid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AtterCordActionBean actionBean = fromJson(response.body(), AtterCordActionBean.class);
                        // Both arrays are sized to the reply. For an entry with aname A and def2 B
                        // the label becomes "A    B", with four spaces between, and its id goes at
                        // the same index.
                        actionName = new String[actionBean.getResult().size()];
                        actionId = new String[actionBean.getResult().size()];
                        for (int i = 0; i < actionBean.getResult().size(); i++) {
                            actionName[i] = actionBean.getResult().get(i).getAname() + "    " + actionBean.getResult().get(i).getDef2();
                            actionId[i] = String.valueOf(actionBean.getResult().get(i).getId());
                        }
                    }
                });
    }

    public void showMutilAlertDialog(View view, final String locationUuid, final String locationName) {
        selectedItems = new ArrayList<>();
        selectedActionId = new ArrayList<>();
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("选择关联当前位置的人");
        // No item starts ticked, since the checked array is null. Each tick adds the label and id
        // at that index, and each untick removes them by value.
        alertBuilder.setMultiChoiceItems(actionName, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    selectedItems.add(actionName[which]);
                    selectedActionId.add(actionId[which]);
                } else {
                    selectedItems.remove(actionName[which]);
                    selectedActionId.remove(actionId[which]);
                }

            }
        });
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For ticked ids 4 and 9 the list prints as "[4, 9]", which becomes "4, 9" once
                // the brackets go; with nothing ticked it is an empty string.
                String newText = selectedActionId.toString().replace("[", "").replace("]", "");
                upDate(locationUuid, locationName, newText);
                checkDialog.dismiss();

            }
        });
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkDialog.dismiss();
            }
        });
        checkDialog = alertBuilder.create();
        checkDialog.show();
    }

    private void upDate(String locationUuid, String locationName, String newText) {
        // This uses the same AttrecordAction endpoint as the lookup, but with flag update. It
        // sends the location uuid as def1, its name as def2 and the joined ids as id.
        OkGo.<String>post(connection + "/APPWY/AttrecordAction")
                .params("flag", "update")
                .params("def1", locationUuid)
                .params("def2", locationName)
                .params("id", newText)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A message with what 1 makes the handler call getAttreCordAction, which
                        // rebuilds actionName and actionId.
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                });
    }


    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    /**
     * Both views share this method: check_setup_tv opens SignInActivity and back closes the
     * screen; any other id does nothing.
     */
    @OnClick({R.id.check_setup_tv, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_setup_tv:
                startActivity(new Intent(CheckSetUpActivity.this, SignInActivity.class));
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
