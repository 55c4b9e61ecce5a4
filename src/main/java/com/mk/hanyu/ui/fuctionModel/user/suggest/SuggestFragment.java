/*
 * Collects a suggestion typed by the user and submits it to the server as a JianYi record.
 * afterInstanceView reads the server base from PublicConnection. init then copies the resident's
 * details from the "setting" preferences into fields, stamps the date and time, and fills the name
 * and address labels. The submit listener builds the record from those fields plus the typed text
 * and hands it to AsyncHttpJianYi, which reports back through jianYilistener.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpJianYi;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;

public class SuggestFragment extends BaseFragment implements AsyncHttpJianYi.JianYiListener {
    @BindView(R.id.tv_jianyi_address)
    TextView tv_jianyi_address;
    @BindView(R.id.tv_jianyi_name)
    TextView tv_jianyi_name;
    @BindView(R.id.et_jianyi_content)
    EditText et_jianyi_content;
    @BindView(R.id.btn_jianyi_ensure)
    Button btn_jianyi_ensure;

    /**
     * Server base; "/APPWY/appSaveAdvice" is appended to it when submitting.
     */
    String connection;

    String acont;

    String room_id;//roomid
    String rno;//房间号
    String ano;
    String uname;//用户名称
    String atitle;//意见标题
    String paddress;//地址
    String pphone;//电话
    String aid;//id（区域）
    String abackup3;//时间
    String adate;//日期


    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_suggest;
    }

    @Override
    protected void afterInstanceView() {
        // 从PublicConnection获取连接
        connection = new PublicConnection(getActivity()).getConnection();
        // A missing connection only shows a warning; setup still continues.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        }
        init();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void init() {
        //用户隐私数据SP
        SharedPreferences preferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        String build = preferences.getString("build", "");
        room_id = preferences.getString("roomid", "");
        String danyuan = preferences.getString("danyuan", "");
        String floor = preferences.getString("floor", "");
        rno = preferences.getString("rno", "");
        String name = preferences.getString("name", "");
        pphone = preferences.getString("telephone", "");


        // With no floor saved, the address skips that part, e.g. build "3", danyuan "2", rno "101"
        // gives "3 2 101".
        if (!floor.equals("")) {
            paddress = build + " " + danyuan + " " + floor + " " + rno;
        } else {
            paddress = build + " " + danyuan + " " + rno;
        }
        // Date, time and the "app"-prefixed ano are taken once here, when the view is set up, so a
        // later submit carries the time the screen opened, not the time of the press.
        abackup3 = TimeUtils.getNowOnlyTime();
        adate = TimeUtils.getNowDate();
        aid = preferences.getString("areaid", "");
        uname = preferences.getString("uname", "");
        atitle = "建议";
        ano = "app" + TimeUtils.getNowTime();


        tv_jianyi_name.setText(name);
        // The label always includes floor with dashes, unlike paddress, so an empty floor shows as
        // "3-2--101".
        tv_jianyi_address.setText(build + "-" + danyuan + "-" + floor + "-" + rno);
        btn_jianyi_ensure.setOnClickListener(mOnClickListener);

    }


    //建议提交按钮
    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {

            // The text is trimmed, so input of only spaces counts as empty and gets the toast
            // below.
            acont = et_jianyi_content.getText().toString().trim();


            if (!acont.equals("") && acont != null) {
                // netType comes from BaseFragment; when it equals NET_ERROR nothing is sent.
                if (netType == NetType.NET_ERROR) {
                    showToast(getString(R.string.global_net_error));
                } else {
                    // The last two constructor arguments are passed as null; the rest come from
                    // init's fields and the typed text.
                    JianYi jianYi = new JianYi(room_id, pphone,
                            paddress, abackup3, adate,
                            rno, aid, uname,
                            atitle, ano, acont, null, null);
                    AsyncHttpJianYi http = new AsyncHttpJianYi();
                    String URL = connection + "/APPWY/appSaveAdvice";
                    http.jianYi(getActivity(), SuggestFragment.this, jianYi, URL);
                    if (http != null && http.getAsyncHttpClient() != null) {
                        httpRequestList.add(http.getAsyncHttpClient());
                    }
                }

            } else {
                Toast.makeText(getActivity(), "内容不能为空！", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void jianYilistener(String result) {
        // Only "success" closes the host activity after its toast; the other three known results
        // just show a toast, and any other string is ignored.
        if (result.equals("success")) {
            showToast(getString(R.string.submit_complain_success));
            getActivity().finish();
        } else if ("error".equals(result)) {
            showToast(getString(R.string.submit_complain_fail));
        } else if ("prase_error".equals(result)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(result)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
}
