/*
 * Shows a record tied to the repair order's phid in five TextViews. On first load, getData builds
 * a URL from the stored connection and phid, then creates AsyncHttpBaoXiuProgress4 with this
 * fragment as its listener. The reply reaches getMessage, which fills each view whose value is not
 * the text "null", or shows a toast for a failure state.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.annotation.SuppressLint;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.HuiFangMessage;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpBaoXiuProgress4;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

public class FragmentBaoXiuMessage4 extends BaseFragment implements AsyncHttpBaoXiuProgress4.MessageBaoXiuProgress4 {

    /**
     * Set only by the one-argument constructor; after a no-argument construction it is null, and
     * getData requests nothing.
     */
    BaoXiuMessage baoXiuMessage;

    @BindView(R.id.tv_huifangName)
    TextView tv_huifangName;
    @BindView(R.id.tv_huifangTime)
    TextView tv_huifangTime;
    @BindView(R.id.tv_huifangLei)
    TextView tv_huifangLei;
    @BindView(R.id.tv_huifang_beizhu)
    TextView tv_huifang_beizhu;
    @BindView(R.id.tv_manyidu)
    TextView tv_manyidu;

    public FragmentBaoXiuMessage4() {
    }

    @SuppressLint("ValidFragment")
    public FragmentBaoXiuMessage4(BaoXiuMessage baoXiuMessage) {
        this.baoXiuMessage = baoXiuMessage;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fg_historymessgae_dan;
    }

    @Override
    protected void afterInstanceView() {

    }
    @Override
    public void fetchData() {}
    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    private void getData() {
        String connection = new PublicConnection(getActivity()).getConnection();
        // Without a configured connection, a toast asks the user to set the network parameters and
        // no request is made.
        if (connection == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else if (baoXiuMessage != null) {
            String url = connection + "/APPWY/appReciprocalList?phid=" + baoXiuMessage.getPhid();

            // The request object is not kept; its result arrives only through the getMessage
            // callback.
            new AsyncHttpBaoXiuProgress4(this, getActivity(), url);
        }
    }


    @Override
    public void getMessage(String state, HuiFangMessage huiFangMessage) {
        if (state.equals("ok")) {
            // A field equal to the text "null" is skipped, so the view keeps its layout text; the
            // time view joins Rtime and Space1 with a space, so "A" and "B" show as "A B".
            if (!huiFangMessage.getRname().equals("null")) {
                tv_huifangName.setText(huiFangMessage.getRname());
            }
            if (!huiFangMessage.getRtime().equals("null")) {
                tv_huifangTime.setText(huiFangMessage.getRtime()+" "+huiFangMessage.getSpace1());
            }
            if (!huiFangMessage.getRtype().equals("null")) {
                tv_huifangLei.setText(huiFangMessage.getRtype());
            }
            if (!huiFangMessage.getNotes().equals("null")) {
                tv_huifang_beizhu.setText(huiFangMessage.getNotes());
            }
            if (!huiFangMessage.getRdegree().equals("null")) {
                tv_manyidu.setText(huiFangMessage.getRdegree());
            }
        } else if ("error".equals(state)) {
            // Only these three failure states show a toast; any other state that is not "ok"
            // leaves the screen unchanged.
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(state)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
}
