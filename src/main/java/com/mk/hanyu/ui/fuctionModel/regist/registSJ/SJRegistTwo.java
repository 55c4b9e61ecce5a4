/*
 * A fragment collects a username and a password entered twice, then registers a shop. It combines
 * these with the first-step data that the host RegistSJActivity holds and posts everything through
 * RegistSJSubmit. submit validates the input, shows a blocking load dialog and starts the request.
 * RegistSJSubmit calls back getSjRegistData, which dismisses that dialog and reacts to the
 * returned status. The dialog and registSJ fields are set in submit and read in the callback, so
 * the callback assumes submit ran first.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registSJ;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.RegistReturnMsg;
import com.mk.hanyu.entity.RegistSJ;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.RegistSJSubmit;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.regist.RegistSJActivity;
import com.mk.hanyu.utils.Base64Coder;
import com.mk.hanyu.utils.NoDoubleClickListener;

import java.io.ByteArrayOutputStream;

public class SJRegistTwo extends BaseFragment implements RegistSJSubmit.SjRegistListener{

    @Override
    public void fetchData() {

    }

    /**
     * Base server address, resolved in afterInstanceView; while it is null, submit shows a toast
     * and sends nothing.
     */
    private String connection;
    RegistSJ.RegistSJ2 mRegistSJ2;
    RegistSJ registSJ;
    /**
     * Assigned in submit just before the request and dismissed in getSjRegistData.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.regist_sj_two_layout;
    }

    public SJRegistTwo (){
        // One RegistSJ2 per fragment; each submit overwrites its username and password.
        mRegistSJ2=new RegistSJ.RegistSJ2();
    }

    @BindView(R.id.et_regist_sj_uname) EditText mEtRegistSjUname;
    @BindView(R.id.et_regist_sj_password) EditText mEtRegistSjPassword;
    @BindView(R.id.et_regist_sj_pwd)EditText mEtRegistSjPwd;
    @BindView(R.id.et_regist_sj_submit)Button mEtRegistSjSubmit;

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getActivity()).getConnection();
        mEtRegistSjSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // netType is state inherited from BaseFragment; when it reports an error, only a
                // toast is shown and no request is made.
                if (netType == NetType.NET_ERROR) {
                    showToast(getString(R.string.global_net_error));
                } else {
                    submit();
                }
            }
        });

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    public void submit(){
        String uname=mEtRegistSjUname.getText().toString();
        String password=mEtRegistSjPassword.getText().toString();
        String pwd=mEtRegistSjPwd.getText().toString();
        // Only the username and the first password are checked for emptiness; an empty
        // confirmation then fails the equality test below.
        if(TextUtils.isEmpty(uname) ||TextUtils.isEmpty(password)){
            showToast(getString(R.string.uname_or_pwd_is_null));
        }else{
            if(!password.equals(pwd)){
                showToast(getString(R.string.twice_pwd_not_equal));
            }else{
                //密码只能由数字和字母组成
                CharSequence c=password.toString();
                boolean ischar=false;
                // Each char must be an ASCII digit (48–57), uppercase letter (65–90) or lowercase
                // letter (97–122). For "ab1" the loop ends true; for "ab_1" it stops at '_' (95)
                // with false. The password is never empty here, so ischar cannot stay false
                // without a bad char.
                for(int i=0;i<c.length();i++){
                    int tmp=c.charAt(i);
                    if((tmp>=48 && tmp<=57) || (tmp>=65 && tmp<=90)||(tmp>=97 && tmp<=122))
                        ischar=true;
                    else {
                        ischar=false;
                        break;
                    }
                }

                // Stored before the character check, so rejected values still overwrite
                // mRegistSJ2.
                mRegistSJ2.setUname(uname);
                mRegistSJ2.setPassword(password);
                // The cast requires the host activity to be RegistSJActivity.
                registSJ = ((RegistSJActivity) getActivity()).getRegistSJ();

                if(ischar==true){
                    // If the step-one data is missing, the method returns without a toast or a
                    // request.
                    if(registSJ!=null && registSJ.getRegistSJ1()!=null){
                        registSJ.setRegistSJ2(mRegistSJ2);
                        if (connection == null) {
                            showToast(getString(R.string.connection_is_null));
                        } else {
                            RequestParams params=new RequestParams();
                            params.put("hzRange",registSJ.getRegistSJ1().getType());
                            params.put("shName",registSJ.getRegistSJ1().getName());
                            params.put("tel",registSJ.getRegistSJ1().getPhone());
                            params.put("legalPerson",registSJ.getRegistSJ1().getMan());
                            params.put("jyRange",registSJ.getRegistSJ1().getRange());
                            // Longitude goes under "accuracy" and latitude under "dimension", both
                            // as Double.
                            params.put("accuracy",Double.valueOf(registSJ.getRegistSJ1().getLongitude()));
                            params.put("dimension",Double.valueOf(registSJ.getRegistSJ1().getLatitude()));
                            params.put("yyzz",registSJ.getRegistSJ1().getNo());
                            params.put("remark",registSJ.getRegistSJ1().getRemark());
                            params.put("address",registSJ.getRegistSJ1().getAddress());
                            // bitmapToBase64 returns null when there is no bitmap, so file0 is then
                            // null.
                            params.put("file0",bitmapToBase64(registSJ.getRegistSJ1().getBitmap()));
                            // Matches the single image entry file0.
                            params.put("count", 1);
                            params.put("userName",registSJ.getRegistSJ2().getUname());
                            params.put("password", registSJ.getRegistSJ2().getPassword());
                            // Shown before the request starts, so getSjRegistData always has a
                            // dialog to dismiss.
                            dialog=showLoadDialog();//加载对话框
                            String url = connection + "/APPWY/AppSaveConvenienceTabe";//url地址
                            RegistSJSubmit registSJSubmit=new RegistSJSubmit(getActivity(),url,this,RegistReturnMsg.class,params);
                            if (registSJSubmit != null && registSJSubmit.getAsyncHttpClient() != null) {
                                // The client is kept in the base fragment's httpRequestList.
                                httpRequestList.add(registSJSubmit.getAsyncHttpClient());//保存以便取消请求
                            }
                        }
                    }
                }else{
                    showToast(getString(R.string.pwd_should_be_num_or_char));
                }

            }
        }
    }
    //图片转字段串
    public String bitmapToBase64(Bitmap bitmap){
        // A null bitmap yields null rather than an empty string.
        String s=null;
        if(bitmap!=null){
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Full-quality JPEG bytes are encoded by Base64Coder.encodeLines, which breaks the
            // text into lines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            s=Base64Coder.encodeLines(b);
        }
        return s;
    }
    @Override
    public void getSjRegistData(Object object) {
        // Dismissed first, whatever the outcome.
        dialog.dismiss();//关闭对话框
        if (object != null) {
            String status=((RegistReturnMsg)object).getStatus();
            // Status strings are matched exactly; any status other than these four shows nothing.
            if("success".equals(status)){
                showToast(getString(R.string.regist_success));
                Intent i = new Intent();
                // Passes the registered username back to the caller before the activity closes.
                i.putExtra("name", registSJ.getRegistSJ2().getUname());
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();
            }else if("error".equals(status)){
                showToast(((RegistReturnMsg)object).getReason());
            }else if("prase_error".equals(status)){
                showToast(getString(R.string.prase_data_error));
            }else if("fail".equals(status)){
                showToast(getString(R.string.net_load_fail));
            }
        }else{
            // A null result is treated the same as the "fail" status.
            showToast(getString(R.string.net_load_fail));
        }
    }

    public Dialog showLoadDialog() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.shop_car_delete_layout, null);
        TextView dialog_text = (TextView) layout.findViewById(R.id.dialog_text);
        // The layout is reused with its text hidden, so only the rest of that layout shows.
        dialog_text.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(layout);
        AlertDialog dialog = builder.create();
        // Not cancelable, so the user cannot dismiss it while the request runs.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        //设置对话框大小
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is 40% of the display width, e.g. 1080 px gives 432; height wraps the content.
        wl.width = (int)(d.getWidth()*0.4);
        wl.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // Applied after show() so the size takes effect on the visible window.
        window.setAttributes(wl);
        return dialog;
    }
}
