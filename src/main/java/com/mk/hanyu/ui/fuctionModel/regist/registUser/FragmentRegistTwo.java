/*
 * Middle registration step that checks a typed phone number against the one the server holds for
 * the chosen room. A click on the next button reads the number; if it is not blank and the network
 * is up, addData takes the room id from the UserMessage in RegistActivity's bundle and requests
 * that room's reserved phone through AsyncHttpClicentPost7. The reply arrives in getNum7, which
 * compares it with the typed number and reports the outcome to the FragmentTwoButtonListener.
 * setButtonListener must therefore be called before a non-null reply arrives.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClicentPost7;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.ui.fuctionModel.regist.RegistActivity;

/**
 *
 * 注册界面fragmet2
 */
public class FragmentRegistTwo extends BaseFragment implements View.OnClickListener, AsyncHttpClicentPost7.MessageNumListener7{

    @BindView(R.id.et_telephone)
    EditText et_telephone;//预留电话
    @BindView(R.id.btn_next)
    Button btn_next;//下一步按钮
    /**
     * Stored on click so that getNum7 can later compare the server's reply with it.
     */
    String phoneNum;
    String roomid;
    //回调
    FragmentTwoButtonListener fragmentTwoButtonListener = null;

    public void setButtonListener(FragmentTwoButtonListener fragmentTwoButtonListener) {
        this.fragmentTwoButtonListener = fragmentTwoButtonListener;
    }

    public interface FragmentTwoButtonListener {
        // 回调2
        void onPhoneChecked(boolean phoneMatches);
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fg_infor_person;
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
        btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                phoneNum = et_telephone.getText().toString().trim();
                // phoneNum is already trimmed, so input made only of whitespace counts as empty.
                if(!TextUtils.isEmpty(phoneNum.trim())){
                    if (netType != NetType.NET_ERROR){
                        addData();
                    }else {
                        showToast(getString(R.string.global_net_error));
                    }
                } else {
                    Toast.makeText(getActivity(),"请输入物业预留电话", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    private void addData() {
        UserMessage u = null;
        // When the bundle holds no UserMessage, roomid keeps its previous value, which is null
        // until a room has been read.
        u = (UserMessage) ((RegistActivity)getActivity()).getBundleMessage().get("key");
        if (u != null){
            roomid = u.getRoomid();
        }
        String connection = new PublicConnection(getActivity()).getConnection();
        if(connection == null){
            showToast(getString(R.string.please_set_net_frist));
        }else{
            // The room id is passed as the roomid query parameter, and this fragment is handed
            // over as the MessageNumListener7 that receives the reply.
            String addUrl = connection + "/APPWY/appClientCphone?roomid="+roomid+"";
            AsyncHttpClicentPost7 mAsyncHttpClicentPost = new AsyncHttpClicentPost7(this,getActivity(),addUrl);
            if (mAsyncHttpClicentPost!=null)
                if (mAsyncHttpClicentPost.getAsyncHttpClient()!=null)
            httpRequestList.add(mAsyncHttpClicentPost.getAsyncHttpClient());
        }

    }

    @Override
    public void getNum7(String num) {
        // A null reply means the room has no reserved phone. Otherwise the check is an exact,
        // case-sensitive string match against the trimmed input, and the listener receives true or
        // false.
        if (num == null){
            Toast.makeText(getActivity(),"请确认你选择的房产预留了电话",Toast.LENGTH_SHORT).show();
        }else if (num.equals(phoneNum)){
            fragmentTwoButtonListener.onPhoneChecked(true);
        }else {
            fragmentTwoButtonListener.onPhoneChecked(false);
        }

    }
}
