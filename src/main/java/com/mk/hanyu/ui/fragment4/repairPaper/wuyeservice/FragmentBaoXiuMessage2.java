/*
 * Shows the dispatch details of one repair order: visit time, worker name and phone, department
 * and remark. The order arrives only through the one-argument constructor. loadDataFirst calls
 * getData, which reads the server base address, requests the dispatch list for the order's ppid
 * and registers the client with the inherited httpRequestList. The reply arrives in getMessage,
 * which fills the text views and keeps the layout's own text for absent values.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.annotation.SuppressLint;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.PaiGongMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpBaoXiuProgress2;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

/**
 * 报修消息（派工信息）
 */
public class FragmentBaoXiuMessage2 extends BaseFragment implements AsyncHttpBaoXiuProgress2.MessageBaoXiuProgress2{

    /**服务上门时间*/
    @BindView(R.id.history_pgmsg_weixiutimeId)
    TextView history_pgmsg_weixiutimeId;
    /**接单师傅*/
    @BindView(R.id.history_pgmsg_nameId)
    TextView history_pgmsg_nameId;
    /**接单师傅电话*/
    @BindView(R.id.history_pgmsg_numId)
    TextView history_pgmsg_numId;
    /**接单部门*/
    @BindView(R.id.history_pgmsg_jiedan_nameId)
    TextView history_pgmsg_jiedan_nameId;
    /**备注*/
    @BindView(R.id.history_pgmsg_beizhuId)
    TextView history_pgmsg_beizhuId;
    //返回接口回来的报修信息
    BaoXiuMessage baoXiuMessage;
    /**
     * Stays null until getData has both an address and an order, so the registration in getData
     * adds nothing before that.
     */
    AsyncHttpBaoXiuProgress2 mAsyncHttpBaoXiuProgress2;

    public FragmentBaoXiuMessage2() {
    }
    /**
     * This is the only place baoXiuMessage is set. getData skips the request when it is null.
     */
    @SuppressLint("ValidFragment")
    public FragmentBaoXiuMessage2(BaoXiuMessage baoXiuMessage) {
        this.baoXiuMessage = baoXiuMessage;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        // The layout must hold the five ids bound to this fragment's fields.
        return R.layout.fg_history_pgmsg_details;
    }

    @Override
    protected void afterInstanceView() {

    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    /**请求网络数据*/
    private void getData() {
        // The address is read again on every call. A null address only shows a toast, and a null
        // order sends no request.
        String connection = new PublicConnection(getActivity()).getConnection();
        if (connection==null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }else if (baoXiuMessage != null){

            // The ppid is appended as is, without URL encoding.
            String url = connection+"/APPWY/appPispatchingList?ppid="+ baoXiuMessage.getPpid();
            mAsyncHttpBaoXiuProgress2 = new AsyncHttpBaoXiuProgress2(this, getActivity(), url);
        }

        if (mAsyncHttpBaoXiuProgress2!=null &&mAsyncHttpBaoXiuProgress2.getAsyncHttpClient()!=null){
            httpRequestList.add(mAsyncHttpBaoXiuProgress2.getAsyncHttpClient());
        }
    }


    /**
     * 该方法用来处理返回接口的消息
     * @param message 请求结果
     * @param paiGongMessage 派工信息
     */
    @Override
    public void getMessage(String message, PaiGongMessage paiGongMessage) {
        // Only "ok" with a non-null PaiGongMessage changes views. "error", "prase_error" and
        // "fail" each show their own string resource as a toast, and any other value does nothing.
        // Unlike FragmentBaoXiuMessage1, this screen has no progress bar to hide.
        if ("ok".equals(message)) {
            if (paiGongMessage!=null){
                // The visit time is joined to getSpace1 by a space, so a time D and a value S
                // display as "D S". It is skipped when the time is null or empty.
                if (paiGongMessage.getDtime()!=null && !paiGongMessage.getDtime().equals("")) {
                    //服务上门时间
                    history_pgmsg_weixiutimeId.setText(paiGongMessage.getDtime()+" "+paiGongMessage.getSpace1());
                }
                //接单师傅
                if(!paiGongMessage.getWname().equals("null")){
                    // Shown only when the name is not the literal text "null". The same rule
                    // applies to the phone, department and remark below, and each of those getters
                    // must return non-null.
                    history_pgmsg_nameId.setText(paiGongMessage.getWname());
                }
                //接单电话
                if (!paiGongMessage.getWcont().equals("null")){
                    history_pgmsg_numId.setText(paiGongMessage.getWcont());
                }
                //接单部门
                if (!paiGongMessage.getJname().equals("null")){
                    history_pgmsg_jiedan_nameId.setText(paiGongMessage.getJname());
                }
                //备注
                if(!paiGongMessage.getPbei().equals("null")){
                    history_pgmsg_beizhuId.setText(paiGongMessage.getPbei());
                }
            }

        } else if ("error".equals(message)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(message)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(message)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
}
