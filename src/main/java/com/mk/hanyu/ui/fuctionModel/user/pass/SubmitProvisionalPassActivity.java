/*
 * Lets the user fill in and send a temporary pass application to the server. After the base class
 * inflates the layout, afterInstanceView wires the submit button and reads the server base
 * address. SubmitData then validates the form and posts it with NetWithParams, and
 * getCommentParamsData handles the reply. Name and phone can be filled from a contact picked
 * through onActivityResult. The two date fields are set through a wheel dialog whose choice
 * returns in enterClick, which keeps start before end.
 */
package com.mk.hanyu.ui.fuctionModel.user.pass;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交临时通行证
 */
public class SubmitProvisionalPassActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener, LWheelDialog.LWheelDialogClickListener{


    @BindView(R.id.bt_submit_provisional_pass_back)
    Button mBtSubmitProvisionalPassBack;
    @BindView(R.id.et_provisional_pass_name)
    EditText mEtProvisionalPassName;
    @BindView(R.id.et_provisional_pass_phone)
    EditText mEtProvisionalPassPhone;
    @BindView(R.id.iv_submit_provisional_pass)
    ImageView mIvSubmitProvisionalPass;
    @BindView(R.id.et_provisional_pass_num)
    EditText mEtProvisionalPassNum;
    @BindView(R.id.tv_provisional_pass_start_date)
    TextView mTvProvisionalPassStartDate;
    @BindView(R.id.tv_provisional_pass_end_date)
    TextView mTvProvisionalPassEndDate;
    @BindView(R.id.et_provisional_pass_content)
    EditText mEtProvisionalPassContent;
    @BindView(R.id.et_provisional_pass_remark)
    EditText mEtProvisionalPassRemark;
    @BindView(R.id.bt_provisional_pass_submit)
    Button mBtProvisionalPassSubmit;
    @BindView(R.id.et_provisional_pass_ID)
    EditText mEtProvisionalPassID;

    /**
     * Server base address read in afterInstanceView; when it is null, SubmitData stops with a
     * toast and sends nothing.
     */
    String connection;
    /**
     * Loading dialog created in SubmitData and dismissed in getCommentParamsData, so that callback
     * relies on a submit having run first.
     */
    Dialog dialog;

    /**
     * Set from the picked contact in onActivityResult. SubmitData reads the text boxes through
     * same-named locals instead, so whatever is in the boxes at submit time is what gets sent.
     */
    private  String usernumber;
    private  String username;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_submit_provisional_pass;
    }

    @Override
    protected void afterInstanceView() {
        // NoDoubleClickListener keeps a quick second tap from sending the form twice. netType
        // comes from the base class, and submitting is blocked while it is NET_ERROR.
        mBtProvisionalPassSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
               if(netType != NetType.NET_ERROR) {
                   SubmitData();
               }else {
                   showToast(getString(R.string.global_net_error));
               }
            }
        });
        // SubmitData uses this stored value and does not read the connection again.
        connection = new PublicConnection(this).getConnection();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * 上传数据
     */
    private void SubmitData() {
        // The checks run in order: missing server address, then missing room id, then missing
        // required fields. Only when all pass is a request sent.
        if(connection == null){
            showToast(getString(R.string.please_set_net_frist));
        }else{
            // The room id comes from the private "setting" preferences. An absent or empty value
            // is treated as an administrator account, which gets a toast that it cannot use this
            // feature.
            SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
            String roomid = preferences.getString("roomid",null);
            String reason = mEtProvisionalPassContent.getText().toString();
            String cardid = mEtProvisionalPassID.getText().toString();
            String acount = mEtProvisionalPassNum.getText().toString();
            String remark = mEtProvisionalPassRemark.getText().toString();
            String begintime = mTvProvisionalPassStartDate.getText().toString();
            String aendtime = mTvProvisionalPassEndDate.getText().toString();
            String username = mEtProvisionalPassName.getText().toString();
            String usernumber = mEtProvisionalPassPhone.getText().toString();
            String imgurl = null;
            String url = connection + "/APPWY/AppApplicationSave";
            RequestParams params = new RequestParams();
            if (TextUtils.isEmpty(roomid)){
                showToast("管理员不能使用该功能");
            }else if (!TextUtils.isEmpty(roomid) && !TextUtils.isEmpty(reason) && !TextUtils.isEmpty(acount) && !TextUtils.isEmpty(begintime) && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(usernumber) && !TextUtils.isEmpty(aendtime)){
                params.put("roomid",roomid);
                params.put("name",username);
                params.put("cardid",cardid);
                params.put("tel",usernumber);
                params.put("reason",reason);
                params.put("acount",acount);
                params.put("remark",remark);
                params.put("begintime",begintime);
                params.put("aendtime",aendtime);
                // The submit time is taken from the device clock at the moment of sending.
                params.put("submittime", TimeUtils.getNowTimeStandardized());
                // The dialog is shown before the request starts and stays up until the reply
                // arrives.
                dialog = new LoadingProgressDialog(this).showLoadDialog();
                // The last argument registers this activity as the listener, so the reply comes
                // back through getCommentParamsData.
                NetWithParams mNetWithParams = new NetWithParams(this, url, params, null, this);
                if(mNetWithParams!=null&&mNetWithParams.getAsyncHttpClient() != null){
                    // The client is recorded in httpRequestList, which the base class holds.
                    httpRequestList.add(mNetWithParams.getAsyncHttpClient());
                }
            }else {
                Toast.makeText(this,"请填写必填内容",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The loading dialog is dismissed on every reply. Only the tag "ok" shows success, posts
     * RefreshEvent(true) on the default EventBus for subscribers, and closes the screen. Any other
     * tag leaves the form open without a message.
     */
    @Override
    public void getCommentParamsData(Object obj, String serverTag) {
        dialog.dismiss();
        if ("ok".equals(serverTag)){
            Toast.makeText(SubmitProvisionalPassActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new RefreshEvent(true));
            finish();
        }
    }

    /**
     * These four ids match the views the binder gives debouncing listeners; a new case needs its
     * id both here and in the binder.
     */
    @OnClick({R.id.bt_submit_provisional_pass_back, R.id.iv_submit_provisional_pass, R.id.tv_provisional_pass_start_date, R.id.tv_provisional_pass_end_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit_provisional_pass_back://返回按钮
                finish();
                break;
            case R.id.iv_submit_provisional_pass://从通信录添加
                // Opens the system contact picker; the chosen contact arrives in onActivityResult
                // with request code 0.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_provisional_pass_start_date://开始时间
                // The last argument tags the dialog as the start picker (1) or the end picker (2),
                // and enterClick receives it back as what.
                getWheelDialog(SubmitProvisionalPassActivity.this,LWheelDialog.LWheelDialogType.ALL,null,1);
                break;
            case R.id.tv_provisional_pass_end_date://结束时间
                getWheelDialog(SubmitProvisionalPassActivity.this,LWheelDialog.LWheelDialogType.ALL,null,2);
                break;
        }
    }

    /**
     * The request code is not checked, because the contact picker is the only activity started for
     * a result here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            Uri contactData = data.getData();
            // The returned contact URI is read at its first row for the display name and the
            // contact id.
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();

            username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone numbers are held in a separate data table and are selected here by contact id.
            Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            // Each row overwrites both text boxes, so a contact with several numbers ends with the
            // last one returned. With no numbers, the boxes keep their old text.
            while (phone.moveToNext()) {
                usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                mEtProvisionalPassName.setText(username);
                mEtProvisionalPassPhone.setText(usernumber);
            }
            phone.close();
        }
    }

    /**
     * 生成时间选择器
     * @param activity  上下文
     * @param type      时间类型
     * @param listener  监听器
     * @param what      菜单项对应的what值
     * @return
     */
    public Dialog getWheelDialog(Activity activity, LWheelDialog.LWheelDialogType type,
                                 LWheelView.LWheelViewListener listener, int what) {
        // This activity is passed as the click listener so that the confirmed time comes back
        // through enterClick, tagged with what.
        LWheelDialog menuDialog = new LWheelDialog(activity, type, listener,
                this, what);
        Window window = menuDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle_vertical);
        menuDialog.setCancelable(true);
        menuDialog.show();

        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizing is applied after show, docked at the bottom: full screen width and half the
        // height, for example 960 pixels on a display 1920 pixels high.
        lp.height = (int) (display.getHeight() * 0.5);
        lp.width = display.getWidth();
        menuDialog.onWindowAttributesChanged(lp);
        window.setAttributes(lp);
        return menuDialog;
    }

    /**
     * For the start picker (what 1), the time is accepted if the end field is empty or
     * comperByTwoTime(time, end) passes. For the end picker (what 2), it is accepted if start is
     * empty or comperByTwoTime(start, time) passes. Otherwise a toast is shown and the field keeps
     * its old value. Whether the field was empty beforehand makes no difference, because both
     * inner branches act the same.
     */
    @Override
    public void enterClick(String time, int what) {
        String startTime = mTvProvisionalPassStartDate.getText().toString();
        String endTime = mTvProvisionalPassEndDate.getText().toString();
        LogUtil.e("enterClick: ","---what----"+what);
        if(what==1){//弹出的是开始时间选择器
            if(TextUtils.isEmpty(startTime)){
                if(!TextUtils.isEmpty(endTime)){
                    if(TimeUtils.comperByTwoTime(time,endTime)){//如果startTime和endTime的时间对比正确，则设置，否则不设置
                        mTvProvisionalPassStartDate.setText(time);
                    }else {
                        showToast(getString(R.string.start_bigger_end_time));
                    }
                }else {
                    mTvProvisionalPassStartDate.setText(time);
                }
            }else {
                if(!TextUtils.isEmpty(endTime)){
                    if(TimeUtils.comperByTwoTime(time,endTime)){//如果startTime和endTime的时间对比正确，则设置，否则不设置
                        mTvProvisionalPassStartDate.setText(time);
                    }else {
                        showToast(getString(R.string.start_bigger_end_time));
                    }
                }else {
                    mTvProvisionalPassStartDate.setText(time);
                }
            }
        }else if(what==2){//弹出的是结束时间选择器
            if(TextUtils.isEmpty(endTime)){
                if(!TextUtils.isEmpty(startTime)){
                    if(TimeUtils.comperByTwoTime(startTime,time)){//如果startTime和endTime的时间对比正确，则设置，否则不设置
                        mTvProvisionalPassEndDate.setText(time);
                    }else {
                        showToast(getString(R.string.start_bigger_end_time));
                    }
                }else {
                    mTvProvisionalPassEndDate.setText(time);
                }
            }else {
                if(!TextUtils.isEmpty(startTime)){
                    if(TimeUtils.comperByTwoTime(startTime,time)){//如果startTime和endTime的时间对比正确，则设置，否则不设置
                        mTvProvisionalPassEndDate.setText(time);
                    }else {
                        showToast(getString(R.string.start_bigger_end_time));
                    }
                }else {
                    mTvProvisionalPassEndDate.setText(time);
                }
            }
        }
    }
}
