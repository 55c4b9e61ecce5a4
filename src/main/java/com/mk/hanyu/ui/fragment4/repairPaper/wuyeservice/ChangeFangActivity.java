/*
 * Lists the rooms returned for the saved login and lets the user pick one as the current room. The
 * base-class hook loadDataFirst reads the user name and password from the "setting" preferences,
 * and changeFang sends them to the room endpoint. The response arrives in fangCanListener, which
 * fills the list view. A tap in onItemClick replaces the seven room keys in "setting", posts a
 * RefreshEvent and goes back to WuYeServiceActivity.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.FangCan;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClientFangchanMessage;
import com.mk.hanyu.ui.adpter.ChangeFangAdapter;
import com.mk.hanyu.ui.fragment4.repairPaper.WuYeServiceActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeFangActivity extends BaseActivity implements AdapterView.OnItemClickListener ,AsyncHttpClientFangchanMessage.FangCanListener {

    @BindView(R.id.tv_baoxiu_changefang_back)
    TextView tv_baoxiu_changefang_back;
    @BindView(R.id.listView_changefang)
    ListView listView_changefang;

    AsyncHttpClientFangchanMessage asyncHttpClientFangchanMessage;

    ChangeFangAdapter adapter;

    List<FangCan> list = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_fang;
    }

    @Override
    protected void afterInstanceView() {
        // The back label starts WuYeServiceActivity explicitly and finishes this screen instead of
        // relying on the back stack.
        tv_baoxiu_changefang_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ChangeFangActivity.this,WuYeServiceActivity.class);
                startActivity(intent);
                finish();
            }
        });


        listView_changefang.setOnItemClickListener(this);
    }

    @Override
    protected void loadDataFirst() {
        // If no credentials are stored, both default to empty strings and are sent as they are.
        SharedPreferences sharedPreferences=getSharedPreferences("setting",MODE_PRIVATE);
        String uname=sharedPreferences.getString("uname","");
        String password=sharedPreferences.getString("password","");
        changeFang(uname,password);
    }

    @Override
    protected void loadErrorData() {

    }


    private void changeFang(String uname,String password){
        String connection = new PublicConnection(this).getConnection();
        // A null connection means no server address is configured, so no request is made and only
        // a toast is shown.
        if (connection == null){
            showToast(getString(R.string.please_set_net_frist));
        }else{
            String httpurl  = connection+"/APPWY/appValidateRoom";

            asyncHttpClientFangchanMessage = new AsyncHttpClientFangchanMessage();
            asyncHttpClientFangchanMessage.FangMessage(this,this,uname,password,httpurl);
            // The client is added to the base class's httpRequestList only when the request object
            // produced one.
            if (asyncHttpClientFangchanMessage!=null&&asyncHttpClientFangchanMessage.getAsyncHttpClient()!=null){
                httpRequestList.add(asyncHttpClientFangchanMessage.getAsyncHttpClient());
            }
        }
    }

    @Override
    public void fangCanListener(String state, List<FangCan> fangCanList) {
        // Each state gets its own toast, except "ok", which shows the rows. Any state not listed
        // here is ignored.
        if (state.equals("ok")){
            list.addAll(fangCanList);


            // The adapter wraps the list from this response, and onItemClick reads rows back
            // through it, so tapped positions index this list.
            adapter = new ChangeFangAdapter(this,fangCanList);
            listView_changefang.setAdapter(adapter);
        }else if ("error".equals(state)){
            showToast(getString(R.string.no_msg_get));
        }else if ("prase_error".equals(state)){
            showToast(getString(R.string.prase_data_error));
        }else if ("fail".equals(state)){
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SharedPreferences sharedPreferences = getSharedPreferences("setting",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // All seven room keys are removed and committed first, so no value from the previously
        // chosen room survives.
        editor.remove("item");
        editor.remove("build");
        editor.remove("danyuan");
        editor.remove("floor");
        editor.remove("roomid");
        editor.remove("rno");
        editor.remove("areaid");
        editor.commit();
        // The adapter is non-null here because rows, and so clicks, exist only after fangCanList
        // set it.
        FangCan fangCan = adapter.getItem(position);
        // The same editor is reused after the first commit. The new values are written only by the
        // second commit below.
        editor.putString("item",fangCan.getIname());
        editor.putString("build",fangCan.getFname());
        editor.putString("danyuan",fangCan.getUnit());
        editor.putString("floor",fangCan.getRfloor());
        editor.putString("rno",fangCan.getRno());
        editor.putString("roomid",fangCan.getRoomid());
        editor.putString("areaid",fangCan.getAreaid());
        editor.commit();

        // Posting RefreshEvent(true) tells any subscribers that the stored room has changed.
        EventBus.getDefault().post(new RefreshEvent(true));


        Intent intent = new Intent(this, WuYeServiceActivity.class);
        startActivity(intent);
        finish();


    }
}
