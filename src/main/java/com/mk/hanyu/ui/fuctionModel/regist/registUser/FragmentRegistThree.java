/*
 * Final registration step: it reads a nickname, a user name, a password and its confirmation,
 * checks them against state held by RegistActivity, and posts the completed UserMessage to the
 * server. The click listener takes the UserMessage kept under "key" in the activity's bundle and
 * requires a room id and a verified phone. It then validates the password, adds device details and
 * sends the message through AsyncHttpClientRegist, which reports back through registlistener. On
 * success, the entered user name is returned to the calling activity as its result.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClientRegist;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.regist.RegistActivity;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.SystemUtil;

/**
 * 注册fragment3
 */
public class FragmentRegistThree extends BaseFragment implements AsyncHttpClientRegist.RegistListener{

    @BindView(R.id.register_nameEtId)
    EditText register_nameEtId;//昵称
    @BindView(R.id.register_userNameEtId)
    EditText register_userNameEtId;//用户名
    @BindView(R.id.register_pwEtId)
    EditText register_pwEtId;//密码
    @BindView(R.id.register_rePWEtId)
    EditText register_rePWEtId;//确认密码
    //注册按钮
    @BindView(R.id.btn_regist)
    Button btn_regist;
    /**
     * Set on each click and read later in registlistener, so the result carries the user name from
     * the most recent submission.
     */
    String  uname;
    @Override
    public void fetchData() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fg_infor_person_msg;
    }

    @Override
    protected void afterInstanceView() {
        initial();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initial() {
        btn_regist.setOnClickListener(mOnClickListener);
    }

    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            UserMessage u = null;
            try {
                // Any exception while reaching the bundle or casting its entry, such as the host
                // not being a RegistActivity, is reported as unfinished earlier steps and ends the
                // click.
                u= (UserMessage) ((RegistActivity)getActivity()).getBundleMessage().get("key");
            }catch (Exception e){
                Toast.makeText(getActivity(),"请先完成两步的注册",Toast.LENGTH_SHORT).show();
                return;
            }

            boolean phoneVerified = ((RegistActivity)getActivity()).isPhoneVerified();
            final String password = register_pwEtId.getText().toString().trim();
            String rePassword = register_rePWEtId.getText().toString().trim();
            String name =register_nameEtId.getText().toString().trim();
            uname = register_userNameEtId.getText().toString().trim();
            // After trimming, a blank nickname, user name or password is rejected here; the
            // confirmation is checked only against the password further down.
            if(name.equals(null)|| uname.equals(null)||password.equals(null)||name.equals("")|| uname.equals("")||password.equals("")){
                Toast.makeText(getActivity(),"内容不能为空", Toast.LENGTH_SHORT).show();
            }else {
                // Checks run in a fixed order (room id, phone verification, matching passwords,
                // allowed characters), and the first failure shows its own toast and stops.
                if (u.getRoomid() != null){
                    if (phoneVerified){
                        if (password.equals(rePassword)){
                            CharSequence c = password;
                            // ischar ends true only if every character is an ASCII digit or
                            // letter; the first other character sets it false and breaks. For
                            // example, "abc123" passes, while "abc 123" stops at the space. An
                            // empty password would leave it false, but the blank check above
                            // already excludes that case.
                            boolean ischar = false;
                            for (int i=0; i<c.length(); i++) {
                                char ch = c.charAt(i);
                                if    ((ch>= '0'&&ch<= '9')  //数字
                                        ||(ch>= 'A'&&ch<= 'Z')  //大写字母
                                        ||(ch>= 'a'&&ch<= 'z')) //小写字母
                                    ischar=true;
                                else {
                                    ischar=false;
                                    break;
                                }

                            }
                            if (ischar){

                                // The UserMessage is modified in place, so the object stored in
                                // the activity's bundle carries these values too.
                                u.setUname(uname);
                                u.setName(name);
                                u.setPassword(password);
                                // The source text records the device brand, model and Android
                                // version, separated by commas, and is sent along with the account
                                // data.
                                StringBuffer sb =new StringBuffer();
                                sb.append("手机厂商:"+SystemUtil.getDeviceBrand()+",");
                                sb.append("手机型号:"+SystemUtil.getSystemModel()+",");
                                sb.append("Android系统版本号:" + SystemUtil.getSystemVersion());
                                u.setSource(sb.toString());

                                // A null connection means no server address is configured, so
                                // nothing is sent.
                                String connection = new PublicConnection(getActivity()).getConnection();
                                if (connection == null) {
                                    Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
                                } else {
                                    // When netType is NET_ERROR, the request is not made and only
                                    // the global network-error message is shown.
                                    if (netType != NetType.NET_ERROR){
                                        String url = connection + "/APPWY/appSaveUserinfo";
                                        AsyncHttpClientRegist httpClient = new AsyncHttpClientRegist();
                                        httpClient.regist(getActivity(),FragmentRegistThree.this,u,url);
                                        // The underlying client is kept in httpRequestList, the
                                        // inherited list of this fragment's requests.
                                        if (httpClient!=null)
                                            if (httpClient.getAsyncHttpClient()!=null)
                                                httpRequestList.add(httpClient.getAsyncHttpClient());
                                    } else {
                                        showToast(getString(R.string.global_net_error));
                                    }
                                }

                            }else {
                                Toast.makeText(getActivity(),"密码请用字母和数字！",Toast.LENGTH_SHORT).show();
                            }

                        }else {
                            Toast.makeText(getActivity(),"密码输入不一致",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(getActivity(),"请您先验证手机",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getActivity(),"请您先确认房产",Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /** 回调接口  **/
    @Override
    public void registlistener(String str) {
        // On "success", the user name saved at submit time goes back to the caller as extra "name"
        // with RESULT_OK, and the activity closes. The other listed codes show a message and keep
        // the form open, and any unlisted value is ignored.
        if (str.equals("success")){
            Toast.makeText(getActivity(), "注册成功", Toast.LENGTH_SHORT).show();
            Intent intent =new Intent();
            intent.putExtra("name", uname);
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
        }
        else if ("error".equals(str)){
            showToast(getString(R.string.uname_had_one));
        }else if ("prase_error".equals(str)) {
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(str)){
            showToast(getString(R.string.net_load_fail));
        }
    }
}
