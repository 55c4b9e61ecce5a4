/*
 * Screen for sending a reported repair ticket to repair staff. afterInstanceView reads the ticket
 * bean and the reporter uid from the intent, fills the read-only text views and, when the ticket's
 * stat is "1", fetches repair categories into a spinner that sets bid and prange. Tapping the
 * checkman view loads the staff list once into the matching lists wxName and wxIds; a multi-choice
 * dialog then joins the picked entries into selectedNames and selectedIds. Submit posts these with
 * the ticket id, the category and the current date and time, and the reply arrives in
 * getCommentParamsData.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repairpager;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.base.WYActivityManager;
import com.mk.hanyu.entity.AdminPaperPost;
import com.mk.hanyu.entity.PatorRepairTypeBean;
import com.mk.hanyu.entity.PostPaperBean;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity itself is the listener only for the submit request; the category request in getType
 * passes its own listener.
 */
public class PostPaperActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener {
    @BindView(R.id.tv_post_address)
    TextView mTvPostAddress;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_post_paper;
    }

    @BindView(R.id.tv_post_back)
    TextView mTvPostBack;
    @BindView(R.id.tv_post_no)
    TextView mTvPostNo;
    @BindView(R.id.tv_post_checkman)
    TextView mTvPostCheckman;
    @BindView(R.id.bt_paper_post_submit)
    Button mBtPaperPostSubmit;

    /**
     * Id of the person who reported the ticket, sent as puid. It is separate from userid, which
     * comes from the saved settings.
     */
    private String uid;
    String connection;
    Dialog mDialog;
    /**
     * Staff labels shown in the dialog; index i matches wxIds at i. Filled once by listToTwoList
     * and reused on later taps.
     */
    List<String> wxName = new ArrayList<>();
    List<String> wxType = new ArrayList<>();
    AdminPaperPost.ListBean bean;
    @BindView(R.id.tv_post_content)
    TextView mTvPostContent;
    @BindView(R.id.tv_post_time)
    TextView mTvPostTime;
    @BindView(R.id.tv_post_state)
    TextView mTvPostState;
    @BindView(R.id.tv_post_type)
    TextView mTvPostType;
    @BindView(R.id.tv_post_from)
    TextView mTvPostFrom;
    @BindView(R.id.tv_post_critical)
    TextView mTvPostCritical;
    @BindView(R.id.tv_post_person)
    TextView mTvPostPerson;
    /**
     * Category id and name sent on submit. They start from the ticket when stat is "1" and follow
     * the spinner selection after that.
     */
    String bid;
    String prange;
    StringBuilder typeIds = new StringBuilder();
    StringBuilder typeNames = new StringBuilder();
    /**
     * Categories from the server. initType reorders them so that a spinner position indexes this
     * list directly.
     */
    List<PatorRepairTypeBean.ListBean> types;
    //spinner
    @BindView(R.id.sp_parot_repair_type)
    Spinner mSpParotRepairType;

    @Override
    protected void afterInstanceView() {
        // Both extras are read without checks, and bean must be non-null because every text view
        // below is filled from it.
        bean = (AdminPaperPost.ListBean) getIntent().getExtras().get("bean");
        uid = (String) getIntent().getExtras().get("uid");
        // One loading dialog is kept hidden here; each request shows it and its callback dismisses
        // it.
        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        mDialog.dismiss();
        // 当前请求服务器地址
        connection = new PublicConnection(this).getConnection();
        // Only tickets with stat "1" show the category picker and seed bid and prange; for other
        // tickets this method leaves them null.
        if (bean.getStat().equals("1")) {
            getType();
            prange = bean.getPtype();
            bid = bean.getBid();
            layoutWeixiuType.setVisibility(View.VISIBLE);
        }else {
            layoutWeixiuType.setVisibility(View.GONE);
        }
        mTvPostNo.setText(bean.getPno());
        mTvPostContent.setText(bean.getPcontent());
        // The two date and time parts of the ticket are shown joined by one space.
        mTvPostTime.setText(bean.getSpace6() + " " + bean.getSpace1());
        mTvPostState.setText(bean.getPstate());
        mTvPostType.setText(bean.getPrange());
        mTvPostFrom.setText(bean.getBftype());
        mTvPostCritical.setText(bean.getUrgencylevel());
        mTvPostPerson.setText(bean.getPname());
        mTvPostAddress.setText(bean.getPaddress());

        mDialog = new LoadingProgressDialog(this).showLoadDialog();
        mDialog.dismiss();
    }

    String userid;

    @Override
    protected void loadDataFirst() {
        SharedPreferences settings = getSharedPreferences(
                "setting", MODE_PRIVATE);
        // Falls back to an empty string when no uid is saved; getType sends this value as uid.
        userid = settings.getString("uid", "");

    }

    @Override
    protected void loadErrorData() {

    }

    @OnClick({R.id.tv_post_back, R.id.tv_post_checkman, R.id.bt_paper_post_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_post_back:
                WYActivityManager.getScreenManager().popActivity(PostPaperActivity.this);
                break;
            case R.id.tv_post_checkman:
                // Staff are fetched only while the cached list is empty. If the server returns no
                // staff, the list stays empty and each tap fetches again.
                if (wxName.size() > 0) {
                    showWXman();
                } else {
                    addDateToSpinner();
                }
                break;
            case R.id.bt_paper_post_submit:
                goToSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * 得到类型
     */
    private void getType() {
        // Requests repair categories for the saved orgid. On "ok" with a non-null list it fills
        // the spinner; the other known reasons only show a toast.
        String url = connection + "/APPWY/AppSelectPinfomationSort";

        String orgid = getSharedPreferences("setting", MODE_PRIVATE).getString("orgid", null);
        RequestParams params = new RequestParams();
        params.put("orgid", orgid);
        params.put("uid", userid);
        // 封装网络请求过程
        NetWithParams netWithParams = new NetWithParams(this, url,
                params, PatorRepairTypeBean.class,
                new AsyncDataCommentAndParams.DataCommentParamsListener() {
                    @Override
                    public void getCommentParamsData(Object data, String reason) {
                        // The reason strings are compared exactly, and a reason matching none of
                        // them shows nothing.
                        if ("ok".equals(reason)) {
                            PatorRepairTypeBean patorRepairTypeBean = (PatorRepairTypeBean) data;
                            types = patorRepairTypeBean.getList();
                            if (types != null) {
                                initType();
                            }
                        } else if ("error".equals(reason)) {
                            showToast(getString(R.string.no_task_find));
                        } else if ("prase_error".equals(reason)) {
                            showToast(getString(R.string.prase_data_error));
                        } else if ("fail".equals(reason)) {
                            showToast(getString(R.string.net_load_fail));
                        }
                    }
                });
        // 判断是否获得请求队列获取结果，成功就加入请求队列
        if (netWithParams != null && netWithParams.getAsyncHttpClient() != null) {
            httpRequestList.add(netWithParams.getAsyncHttpClient());
        }
    }

    /**
     * Builds the spinner names and moves the ticket's current category to index 0 so the spinner
     * opens on it. select keeps the last matching index; when nothing matches it stays 0 and the
     * order is kept. For example, names [A, B, C] with ticket type C give select = 2, so list
     * becomes [C, B, A].
     */
    private void initType() {
        List<String> list = new ArrayList<>();
        int select = 0;
        for (int i = 0; i < types.size(); i++) {
            list.add(types.get(i).getBname());
            if (list.get(i).equals(bean.getPtype())) {
                select = i;
            }
        }

        if (select != 0) {
            // 交换位置，将需要展示的数据放到首位
            String typename = list.get(0);
            list.set(0, list.get(select));
            list.set(select, typename);
            // types is swapped the same way as list, so that spinner position p still names
            // types.get(p).
            PatorRepairTypeBean.ListBean tempType = types.get(0);
            types.set(0, types.get(select));
            types.set(select, tempType);
        }

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, list);
        adapter1.setDropDownViewResource(R.layout.drop_down_item);
        mSpParotRepairType.setAdapter(adapter1);
        mSpParotRepairType.setClickable(true);
        mSpParotRepairType
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // The position indexes types directly, which stays correct only because of
                        // the matching swap above.
                        prange = types.get(position)
                                .getBname();
                        bid = types.get(position)
                                .getId();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // With no selection it falls back to the first category, which after the
                        // swap is the ticket's own category when one matched.
                        if (types != null) {
                            prange = types.get(0)
                                    .getBname();
                            bid = types.get(0)
                                    .getId();
                        }else {
                            prange = null;
                            bid = null;
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick wiring on this activity.
        ButterKnife.bind(this);
    }

    /**
     * 提交派工
     */
    private void goToSubmit() {
        // Checks run in order: network state, then a server address, then at least one picked
        // staff member; each failing check shows its own toast.
        if (netType != NetType.NET_ERROR) {
            if (connection == null) {
                showToast(getString(R.string.please_set_net_frist));
            } else {
                // Both builders are cleared and filled together in showWXman, so an empty one
                // means no staff member is picked.
                if (!TextUtils.isEmpty(selectedNames) && !TextUtils.isEmpty(selectedIds)) {
                    mDialog.show();
                    String name = getSharedPreferences("setting", MODE_PRIVATE).getString("name", "");
                    String url = connection + "/APPWY/AppSendPinformation";
                    RequestParams params = new RequestParams();


                    params.put("pid", bean.getId());  //报事单id
                    // wname and wid are comma-joined lists in the same order, so the n-th name
                    // belongs to the n-th id.
                    params.put("wname", selectedNames);  //维修人姓名名称
                    params.put("jname", name);  //派工员
                    params.put("dtime", TimeUtils.getNowDate());  //派工日期
                    params.put("time", TimeUtils.getNowTime());  //派工时间
                    params.put("pbei", "");
                    params.put("wid", selectedIds);  //维修人uid
                    params.put("puid", uid); //报事人id
                    params.put("bid", bid);  //类型的id
                    params.put("ptype", prange);  //类型名称

                    // 封装网络请求过程
                    NetWithParams netWithParams = new NetWithParams(this, url,
                            params, null, this);
                    // 判断是否获得请求队列获取结果，成功就加入请求队列
                    if (netWithParams != null
                            && netWithParams.getAsyncHttpClient() != null) {
                        // Because this activity is the listener, the reply reaches
                        // getCommentParamsData, which dismisses the dialog shown above.
                        httpRequestList.add(netWithParams.getAsyncHttpClient());
                    }
                }else {
                    showToast("请选择维修员");
                }

            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 获得维修人员
     */
    private void addDateToSpinner() {
        // Without a server address nothing is sent and the loading dialog is not shown.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            mDialog.show();
            String url = connection + "/APPWY/AppSelectAdminBySort";
            String corp_id = getSharedPreferences("setting", MODE_PRIVATE).getString("orgid", null);
            // 封装请求参数
            RequestParams params = new RequestParams();
            params.put("bid", bean.getBid());
            params.put("corpId", corp_id);
            // The request goes through OkGo with its own form fields bid and corpId, posted to the
            // AppSelectAdminBySort path.
            OkGo.<String>post(url)
                    .params("bid", bean.getBid())
                    .params("corpId", corp_id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Gson gson = new Gson();
                            PostPaperBean repairPostAdmin = gson.fromJson(response.body(), PostPaperBean.class);
                            // 解析结果
                            mDialog.dismiss();
                            // Only reason "ok" fills the lists; every other reply ends with the
                            // no-task toast after the dialog is closed.
                            if ("ok".equals(repairPostAdmin.getReason())) {
                                listToTwoList(repairPostAdmin);
                            } else {
                                showToast(getString(R.string.no_task_find));
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            mDialog.dismiss();
                            showToast(getString(R.string.net_load_fail));
                        }
                    });

        }
    }

    List<String> wxIds = new ArrayList<>();

    private void listToTwoList(PostPaperBean repairPostAdmin) {
        // Appends to wxName and wxIds, so it expects them to be empty. When pstate is not empty it
        // is added in brackets: name "X" with pstate "busy" gives "X(busy)".
        for (PostPaperBean.ResultBean.ListBean bean : repairPostAdmin.getResult().getList()) {
            if ("".equals(bean.getPstate())) {
                wxName.add(bean.getName());
            } else {
                wxName.add(bean.getName() + "(" + bean.getPstate() + ")");
            }
            // The id is stored as text at the same index as its label, for use in showWXman.
            wxIds.add(String.valueOf(bean.getId()));
        }
        showWXman();
    }

    /**
     * The indices checked last time are passed back to the dialog so it reopens with them
     * selected; the field is null before the first choice.
     */
    Integer[] which;
    Integer[] whichType;

    StringBuilder selectedIds = new StringBuilder();
    StringBuilder selectedNames = new StringBuilder();

    /**
     * 选择人员
     */
    private void showWXman() {
        // Opens a multi-choice list over wxName and turns the chosen indices into the comma-joined
        // id and name strings used by submit.
        new MaterialDialog.Builder(PostPaperActivity.this)
                .title("请选择维修员")
                .items(wxName)
                .itemsCallbackMultiChoice(
                        which,
                        new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog,
                                                       Integer[] mwhich, CharSequence[] text) {
                                // The builders are emptied before they are rebuilt, so picks from
                                // an earlier dialog do not pile up.
                                which = mwhich;
                                if (selectedIds.length() > 0) {
                                    selectedIds.delete(0, selectedIds.length());
                                    selectedNames.delete(0, selectedNames.length());
                                }


                                // Each index picks the id and the name at the same position in
                                // wxIds and wxName. Items are comma-joined, e.g. indices [0, 2]
                                // give "id0,id2".
                                for (int i = 0; i < mwhich.length; i++) {
                                    selectedIds.append(wxIds.get(mwhich[i]));
                                    selectedNames.append(wxName.get(mwhich[i]));
                                    if (mwhich.length > 1) {
                                        if (i != mwhich.length - 1) {
                                            selectedIds.append(",");
                                            selectedNames.append(",");
                                        }
                                    }
                                }
                                // With nothing picked, the label keeps its old text while the
                                // builders stay empty, so submit refuses until staff are picked
                                // again.
                                if (selectedNames.length() > 0) {
                                    mTvPostCheckman.setText(selectedNames);
                                }
                                // Returning true accepts the new selection in the dialog.
                                return true;
                            }
                        }).positiveText(R.string.confirmation).show();
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        // Closes the loading dialog that goToSubmit opened, whatever the reason.
        mDialog.dismiss();
        if ("ok".equals(reason)) {
            showToast(getString(R.string.post_paper_success));
            // Other screens are told through EventBus to reload before this screen is popped.
            EventBus.getDefault().post(new RefreshEvent(true));
            WYActivityManager.getScreenManager().popActivity(PostPaperActivity.this);
        } else {
            showToast(getString(R.string.post_paper_fail));
        }
    }

    /**
     * Wraps the category spinner; shown only for tickets whose stat is "1".
     */
    @BindView(R.id.layout_weixiu_type)
    LinearLayout layoutWeixiuType;
}
