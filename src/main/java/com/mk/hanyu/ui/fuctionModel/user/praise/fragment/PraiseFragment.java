/*
 * Lets the user write and send a praise message tagged with their room and area. afterInstanceView
 * reads the server base URL and then runs init, which loads the user's details from the "setting"
 * preferences, fills the request fields and shows the name and address. The submit button checks
 * the network state and that the content is not empty, then posts a JianYi to the server. The
 * result comes back through biaoYanglistener, which closes the host activity on success.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise.fragment;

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
import com.mk.hanyu.net.AsyncHttpBiaoYang;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;

/**
 * 表扬
 */
public class PraiseFragment extends BaseFragment implements AsyncHttpBiaoYang.BiaoYangListener{
    @BindView(R.id.tv_biaoyang_address)
    TextView tv_biaoyang_address;
    @BindView(R.id.tv_biaoyang_name)
    TextView tv_biaoyang_name;
    @BindView(R.id.et_biaoyang_content)
    EditText et_biaoyang_content;
    @BindView(R.id.btn_biaoyang_ensure)
    Button btn_biaoyang_ensure;

    /**
     * Request fields set by init and the click handler; all but connection go to the JianYi
     * constructor in this declared order.
     */
    String roomid, pphone, paddress, abackup3, adate, rno, aid, uname, atitle, ano, acont, connection;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragmnet_praise;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getActivity()).getConnection();
        // A null base URL only shows a toast; init still runs, so the name and address are
        // displayed.
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        }
        init();

    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void init() {
        btn_biaoyang_ensure.setOnClickListener(mOnClickListener);
        SharedPreferences shared = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        String build = shared.getString("build", "");
        roomid = shared.getString("roomid", "");

        String danyuan = shared.getString("danyuan", "");
        String floor = shared.getString("floor", "");
        rno = shared.getString("rno", "");
        String name = shared.getString("name", "");
        pphone = shared.getString("telephone", "");
        // The sent address joins its parts with spaces and drops an empty floor, while the shown
        // address below joins with dashes and keeps it: build "3", danyuan "2", floor "", rno
        // "101" gives "3 2 101" to send and "3-2--101" on screen.
        if (!floor.equals("")) {
            paddress = build + " " + danyuan + " " + floor + " " + rno;
        } else {
            paddress = build + " " + danyuan + " " + rno;
        }
        // These times and the "app"-prefixed ano are taken once, when init runs, so every
        // submission from this fragment instance carries the same values.
        abackup3 = TimeUtils.getNowOnlyTime();
        adate = TimeUtils.getNowDate();

        aid = shared.getString("areaid", "");
        uname = shared.getString("uname", "");
        atitle = "表扬";
        ano = "app" + TimeUtils.getNowTime();
        tv_biaoyang_name.setText(name);
        tv_biaoyang_address.setText(build + "-" + danyuan + "-" + floor + "-" + rno);
    }

    @Override
    public void biaoYanglistener(String s) {
        // Success toasts and closes the whole activity, taking the search tab with it; any other
        // result only toasts and leaves the text in place for another try.
        if (s.equals("success")) {
            Toast.makeText(getActivity(),"提交成功",Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // netType comes from BaseFragment; with NET_ERROR only the error toast is shown and
            // nothing is sent.
            if (netType != NetType.NET_ERROR) {
                acont = et_biaoyang_content.getText().toString();
                if (acont.equals("") || acont == null) {
                    Toast.makeText(getActivity(), "内容不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    JianYi jianYi = new JianYi(roomid, pphone, paddress, abackup3, adate, rno, aid, uname, atitle, ano, acont, null, null);
                    AsyncHttpBiaoYang asyncHttpBiaoYang = new AsyncHttpBiaoYang();
                    String url = connection + "/APPWY/appSaveAdvice";
                    asyncHttpBiaoYang.biaoyang(getActivity(), PraiseFragment.this, jianYi, url);
                    if (asyncHttpBiaoYang != null && asyncHttpBiaoYang.getAsyncHttpClient() != null) {
                        httpRequestList.add(asyncHttpBiaoYang.getAsyncHttpClient());
                    }
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
    };

}
