/*
 * Lists the user's intention clients and submits a checked one into an approval flow. Every
 * onResume posts the record id to selectPurposeCus, builds a list adapter from the reply and, when
 * a row is clicked, copies that row's uuid and mapped status into activity fields. The create
 * button sends those fields to approvalPurposeCus, and the result code decides whether the list
 * reloads, a workflow-picker dialog opens, or the reply message is toasted. Picking a workflow
 * posts the flow and form info to examinePurposeCus, then closes the dialog and clears the stored
 * selection.
 */
package com.mk.hanyu.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.adapter.ShowIntentionAdapter;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ApprovalPurposeCusBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.bean.ShowIntentionItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ShowIntentionClientActivity extends BaseActivity {

    @BindView(R.id.show_intention_rv)
    RecyclerView showIntentionRv;
    /**
     * Kept so that the examine reply handler inside the dialog's rows can dismiss the dialog that
     * youliuchengDialog shows.
     */
    private AlertDialog workflowDialog;
    /**
     * Uuid and status of the last checked row. Uuid stays -1 and status stays null until a checked
     * row is clicked, and go back to those after a submit.
     */
    private int uuid=-1;
    /**
     * Holds the label mapped from the checked row's p_status code, and onViewClicked checks it
     * before submitting.
     */
    private String  status;
    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_show_intention_client;
    }

    @Override
    protected void afterInstanceView() {
        // Only the layout manager is set here, because getData creates a new adapter for each
        // reply.
        showIntentionRv.setLayoutManager(new LinearLayoutManager(this));
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again each time the activity returns to the foreground, for example
        // after the screen opened by the new button closes.
        getData();
    }

    private void getData() {
        OkGo.<String>post(connection+"/APPWY/selectPurposeCus")
                .params("record_id",uid)
                .execute(new StringCallback() {
                    // Held by the callback so that the row listener below can read the adapter's
                    // isCheck list for the clicked position.
                    private ShowIntentionAdapter intentionAdapter;

                    @Override
                    public void onSuccess(Response<String> response) {
                     Gson gson=new Gson();
                     ShowIntentionItemBean itemBean = gson.fromJson(response.body(), ShowIntentionItemBean.class);
                        // Each reply gets a fresh adapter, so its check state starts over while
                        // uuid and status keep any earlier selection.
                        intentionAdapter = new ShowIntentionAdapter(ShowIntentionClientActivity.this, itemBean.getResultDataList());
                        showIntentionRv.setAdapter(intentionAdapter);
                        intentionAdapter.setListener(new ShowIntentionAdapter.MyOnClickListener() {
                            @Override
                            public void OnClick(int position) {
                                // Only a row whose isCheck entry is true updates the selection;
                                // clicking an unchecked row leaves the last checked row's values
                                // in place. For example, a checked row with p_status "TJ" sets
                                // uuid to that row's uuid and status to TJ's label.
                                if(intentionAdapter.isCheck.get(position)){
                                     uuid = itemBean.getResultDataList().get(position).getUuid();
                                  // A p_status other than JL, TJ or SH leaves status at its
                                  // previous value.
                                  switch (itemBean.getResultDataList().get(position).getP_status()){
                                      case "JL":
                                          status="建立";
                                          break;
                                      case "TJ":
                                          status="提交";
                                          break;
                                      case "SH":
                                          status="审核";
                                          break;
                                  }
                                }
                            }
                        });
                    }
                });
    }

    @OnClick({R.id.back, R.id.show_intention_new, R.id.show_intention_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.show_intention_new:
                startActivity(new Intent(this,IntentionClientActivity.class));
                break;
            case R.id.show_intention_create:
                // Submitting is refused only when status holds the TJ or SH label. A null status
                // passes, as it is after a fresh load or a submit, and uuid is then sent as "-1".
                if("提交".equals(status)||"审核".equals(status)){
                    showToast("请选择建立状态的提交");
                    return;
                }
                submitAuditData("TJ",String.valueOf(uuid));
                break;
        }
    }

    /**
     * Posts the status code, organisation id, row uuid and user id. The reply is handled only when
     * p_status is TJ, which is the only value onViewClicked passes.
     */
    private void submitAuditData(String p_status,String uuid) {
        OkGo.<String>post(connection+"/APPWY/approvalPurposeCus")
                .params("p_status",p_status)
                .params("corp_id",orgid)
                .params("uuid",uuid)
                .params("uid",uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApprovalPurposeCusBean bean = fromJson(response.body(), ApprovalPurposeCusBean.class);
                        if("TJ".equals(p_status)){
                            // Code 1001 clears the selection and reloads the list, 1003 opens the
                            // workflow picker built from this reply, and any other code toasts the
                            // reply's message.
                            if("1001".equals(bean.getResultCose())){
                             ShowIntentionClientActivity.this.uuid=-1;
                             status=null;
                             getData();
                            }else if("1003".equals(bean.getResultCose())){
                                youliuchengDialog(bean);
                            }else {
                                showToast(bean.getResultMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Builds a picker whose rows come from the reply's workflowList. Each row shows the flow name,
     * a type label chosen by flowsort, a form label chosen by formid, the creator and the date.
     */
    private void youliuchengDialog(ApprovalPurposeCusBean bean) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        View mView = View.inflate(this, R.layout.youliucheng_dialog,null);
        RecyclerView recyclerView = mView.findViewById(R.id.youliuchengRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<ApprovalPurposeCusBean.WorkflowListBean> adapter = new CommonAdapter<ApprovalPurposeCusBean.WorkflowListBean>(this, R.layout.youliucheng_item, bean.getWorkflowList()) {
            @Override
            protected void convert(ViewHolder viewHolder, ApprovalPurposeCusBean.WorkflowListBean dataBean, int i) {
                viewHolder.setText(R.id.youliuchengName,dataBean.getFlowname());
                 viewHolder.getView(R.id.youliuchengName).setSelected(true);
                String flowsort = dataBean.getFlowsort();
                // Only a flowsort of "inlay" gets the first type label; any other value, null
                // included, gets the second.
                if("inlay".equals(flowsort)){
                    viewHolder.setText(R.id.youliuchengType,"内置");
                    viewHolder.getView(R.id.youliuchengType).setSelected(true);
                }else{
                    viewHolder.setText(R.id.youliuchengType,"显示板");
                    viewHolder.getView(R.id.youliuchengType).setSelected(true);
                }String formid = dataBean.getFormid();
                // A formid outside the six cases leaves the form text as the layout or a recycled
                // row left it.
                switch (formid){
                    case "reduction":
                        viewHolder.setText(R.id.youliuchengForm,"减免单");
                        viewHolder.getView(R.id.youliuchengForm).setSelected(true);
                        break;
                    case "contractbus":
                        viewHolder.setText(R.id.youliuchengForm,"商业租赁合同");
                        viewHolder.getView(R.id.youliuchengForm).setSelected(true);
                        break;
                    case "client":
                        viewHolder.setText(R.id.youliuchengForm,"客户变更");
                        viewHolder.getView(R.id.youliuchengForm).setSelected(true);
                        break;
                    case "pinformation":
                        viewHolder.setText(R.id.youliuchengForm,"保修单");
                        viewHolder.getView(R.id.youliuchengForm).setSelected(true);
                        break;
                    case "purpose_cus":
                        viewHolder.setText(R.id.youliuchengForm,"意向客户");
                        viewHolder.getView(R.id.youliuchengForm).setSelected(true);
                        break;
                    case "cost_payment":
                        viewHolder.setText(R.id.youliuchengForm,"费用支出");
                        viewHolder.getView(R.id.youliuchengForm).setSelected(true);
                        break;
                }viewHolder.setText(R.id.youliuchengCreateMan,dataBean.getWfuser());
                viewHolder.getView(R.id.youliuchengCreateMan).setSelected(true);
                viewHolder.setText(R.id.youliuchengCreateTime,dataBean.getWfdate());
                viewHolder.getView(R.id.youliuchengCreateTime).setSelected(true);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each row sends its own wfkey and flow name together with the same
                        // reply-wide flowInfo fields, so the rows differ only in which workflow is
                        // chosen.
                        OkGo.<String>post(connection + "/APPWY/examinePurposeCus")
                                .params("wfkey", dataBean.getWfkey())
                                .params("fname", dataBean.getFlowname())
                                .params("formItem", bean.getFlowInfo().getFormItem())
                                .params("formUrl", bean.getFlowInfo().getFormUrl())
                                .params("formSubmit", bean.getFlowInfo().getFormSubmit())
                                .params("formEdit", bean.getFlowInfo().getFormEdit())
                                .params("formRecall", bean.getFlowInfo().getFormRecall())
                                .params("formKey", bean.getFlowInfo().getFormKey())
                                .params("formValue",  bean.getFlowInfo().getFormValue())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // workflowDialog was assigned when the dialog opened, before any
                                        // row could be clicked.
                                        workflowDialog.dismiss();
                                        // The selection is cleared as in the 1001 branch, and the
                                        // list itself is fetched again on the next onResume.
                                        ShowIntentionClientActivity.this.uuid = -1;
                                        ShowIntentionClientActivity.this.status = null;
                                    }
                                });
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        mDialog.setTitle("选择流程").setView(mView).create();
          // show() returns the dialog it displays, and that dialog is stored so a row's examine
          // reply can dismiss it.
          workflowDialog = mDialog.show();
    }
}
