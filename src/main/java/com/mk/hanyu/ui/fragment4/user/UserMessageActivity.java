/*
 * Shows the user's name, phone and a joined-up address read from the "setting" SharedPreferences,
 * and lists their properties fetched from the server. afterInstanceView calls initial, which
 * stores uname and password in fields. loadDataFirst then sends those fields to addFangchan, so it
 * depends on initial having run first. The server answer arrives in fangCanListener, which fills
 * the ListView. One onClick handler serves all three clickable views.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.FangCan;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClientFangchanMessage;
import com.mk.hanyu.ui.adpter.MoreFangAdapter;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

public class UserMessageActivity extends BaseActivity implements  View.OnClickListener,
        AsyncHttpClientFangchanMessage.FangCanListener{

    @BindView(R.id.tv_fg4_usermsg_back)
    TextView tv_fg4_usermsg_back;

    @BindView(R.id.ll_fg4)
    LinearLayout mLlFg4;

    @BindView(R.id.tv_usermessage_name)
    TextView tv_usermessage_name;
    @BindView(R.id.tv_usermessage_phone)
    TextView tv_usermessage_phone;
    @BindView(R.id.tv_usermessage_address)
    TextView tv_usermessage_address;
    @BindView(R.id.button_changemsg)
    Button button_changemsg;
    @BindView(R.id.textView4)
    TextView mTextView4;
    @BindView(R.id.listview_usermessage)
    ListView listview_usermessage;

    @BindView(R.id.bt_fg4_fangchan)
    TextView bt_fg4_fangchan;
    MoreFangAdapter adapter;
    /**
     * Collects the rows from every "ok" response. It is never cleared, so repeated successful
     * loads add to it.
     */
    List<FangCan>list=new ArrayList<>();
    /**
     * Both stay as empty strings when the keys were never stored, because getString falls back to
     * "".
     */
    String uname,password;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_user_message;
    }

    @Override
    protected void afterInstanceView() {
        initial();
    }

    @Override
    protected void loadDataFirst() {
        addFangchan(uname,password);
    }

    @Override
    protected void loadErrorData() {

    }

    private void initial()
    {
        listview_usermessage=(ListView)findViewById(R.id.listview_usermessage);

        SharedPreferences sharedPreferences=getSharedPreferences("setting", Activity.MODE_PRIVATE);
        String telephone=sharedPreferences.getString("telephone", "");
        String name=sharedPreferences.getString("name", "");
        uname=sharedPreferences.getString("uname", "");
        password=sharedPreferences.getString("password","");

        String item=sharedPreferences.getString("item","");
        String floor=sharedPreferences.getString("floor","");
        String build=sharedPreferences.getString("build","");
        String rno=sharedPreferences.getString("rno","");
        String danyuan=sharedPreferences.getString("danyuan","");
        // The parts are joined with no separators, and missing keys add "". For example, item "A",
        // build "3", danyuan "2", floor "5" and rno "501" give "A325501".
        String address=item+build+danyuan+floor+rno;
        tv_usermessage_address.setText(address);
        tv_usermessage_name.setText(name);
        tv_usermessage_phone.setText(telephone);
        // The activity is the single listener for all three views, and onClick tells them apart by
        // view id.
        button_changemsg.setOnClickListener(this);
        bt_fg4_fangchan.setOnClickListener(this);

        tv_fg4_usermsg_back.setOnClickListener(this);
    }
    private void addFangchan(String name,String password)
    {
        String publicUrl = new PublicConnection(UserMessageActivity.this).getConnection();
        // A null base URL means no server is set. In that case only a toast is shown and no
        // request is sent.
        if (publicUrl == null)
        {
            showToast(getString(R.string.please_set_net_frist));
        }
        else
        {
            String url=publicUrl + "/APPWY/appValidateRoom";
            AsyncHttpClientFangchanMessage client=new AsyncHttpClientFangchanMessage();
            // The result comes back through fangCanListener, because this activity is passed in as
            // the listener.
            client.FangMessage(UserMessageActivity.this, this, name, password, url);
            // Registers the underlying HTTP client in the base class's httpRequestList. This step
            // is skipped when the client exposes none.
            if(client!=null&&client.getAsyncHttpClient()!=null)
            httpRequestList.add(client.getAsyncHttpClient());
        }
    }
    @Override
    public void fangCanListener(String str, List<FangCan> list) {
        // The status string picks the outcome: "ok" fills the list, and "error", "prase_error" and
        // "fail" each show their own toast. Any other value is ignored silently.
        if(str.equals("ok"))
        {
            this.list.addAll(list);
            // The list passed here is the callback parameter, which shadows the field, so the
            // adapter shows only this response's rows.
            adapter=new MoreFangAdapter(this,list);
            listview_usermessage.setAdapter(adapter);
        }
        else if("error".equals(str))
        {
            showToast(getString(R.string.no_msg_get));
        }
        else if("prase_error".equals(str))
        {
            showToast(getString(R.string.prase_data_error));
        }
        else if("fail".equals(str))
        {
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void onClick(View v) {

        switch(v.getId())
        {
            case R.id.button_changemsg:
                startActivity(new Intent(UserMessageActivity.this,ChangeMessageActivity.class));
                break;
            case R.id.bt_fg4_fangchan:
                // finish() removes this screen, so going back from AddFangActivity skips it.
                // ChangeMessageActivity, by contrast, returns here.
                startActivity(new Intent(UserMessageActivity.this,AddFangActivity.class));
                finish();
                break;
            case R.id.tv_fg4_usermsg_back:
                finish();
                break;
            default:break;
        }
    }
}
