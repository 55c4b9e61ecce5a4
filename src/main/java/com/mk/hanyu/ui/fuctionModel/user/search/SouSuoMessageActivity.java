/*
 * Shows the detail of one record passed in the launching intent, either a SouSuo or a JianYi
 * chosen by the int extra "num", together with the resident's name, phone and address read from
 * the "setting" preferences. afterInstanceView stores the record in a field, then initial fills
 * the bound views from it; the back button closes the screen.
 */
package com.mk.hanyu.ui.fuctionModel.user.search;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.entity.SouSuo;
import com.mk.hanyu.main.R;

public class SouSuoMessageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bt_suosou_messgae_back)
    Button bt_suosou_messgae_back;
    @BindView(R.id.tv_suosou_messgae_state)
    TextView tv_suosou_messgae_state;
    @BindView(R.id.tv_suosou_messgae_time)
    TextView tv_suosou_messgae_time;
    @BindView(R.id.tv_suosou_messgae_content)
    TextView tv_suosou_messgae_content;
    @BindView(R.id.tv_suosou_end_message)
    TextView tv_suosou_end_message;
    @BindView(R.id.tv_suosou_messgae_name)
    TextView tv_suosou_messgae_name;
    @BindView(R.id.et_suosou_messgae_telephone)
    TextView et_suosou_messgae_telephone;
    @BindView(R.id.tv_suosou_messgae_address2)
    TextView tv_suosou_messgae_address2;
    @BindView(R.id.ll_toushu_gone)
    LinearLayout mLlToushuGone;
    SouSuo souSuo;
    JianYi jianYi;
    int i;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sou_suo_message;
    }



    @Override
    protected void afterInstanceView() {
        // The intent must carry extras, since getExtras() is dereferenced directly; "num" 1 loads
        // souSuo, 2 loads jianYi, and any other value, including a missing key read as 0, leaves
        // both null.
        int kind = this.getIntent().getExtras().getInt("num");
        if (kind ==1) {
            souSuo = (SouSuo) this.getIntent().getExtras().get("souSuo");
        }else if(kind ==2){
            jianYi = (JianYi) this.getIntent().getExtras().get("jianYi");
        }

        initial();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initial() {
        SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
        String item = preferences.getString("item", "");
        String build = preferences.getString("build", "");
        String danyuan = preferences.getString("danyuan", "");
        String floor = preferences.getString("floor", "");
        String rno = preferences.getString("rno", "");
        //姓名
        String name = preferences.getString("name", "");
        String kind = preferences.getString("ifclient", "");
        String phone ;
        // When souSuo is null, as for kind 2, getCphone throws and the catch falls back to the
        // phone saved under "telephone", so only a SouSuo record supplies its own phone.
        try {
            phone= souSuo.getCphone();
        }catch (Exception e){
            phone = preferences.getString("telephone", "");
        }

        // For the saved "ifclient" value "管理者" the whole name, phone and address block is hidden;
        // otherwise it is filled, and the phone line is hidden when the phone is null or empty.
        if ("管理者".equals(kind)) {
            mLlToushuGone.setVisibility(View.GONE);
        } else {
            tv_suosou_messgae_name.setText("姓名：" + name);
            if (TextUtils.isEmpty(phone)) {
                et_suosou_messgae_telephone.setVisibility(View.GONE);
            } else {
                et_suosou_messgae_telephone.setText("联系电话：" + phone);
            }
            // Missing preferences come back as "", so the dashes stay, e.g. item "A", build "3"
            // and the rest empty give "地址：A-3---".
            tv_suosou_messgae_address2.setText("地址：" + item + "-" + build + "-" + danyuan + "-" + floor + "-" + rno);
        }

        bt_suosou_messgae_back.setOnClickListener(this);

        if (souSuo != null) {
            tv_suosou_messgae_content.setText(souSuo.getCbackup5());
            tv_suosou_messgae_time.setText(souSuo.getCcdate());
            // Only the exact state "已处理" gets chartreuse; any other state gets actionbar_bg, and
            // the state text is shown either way.
            if (souSuo.getCompstate().equals("已处理")) {
                tv_suosou_messgae_state.setTextColor(getResources().getColor(R.color.chartreuse));
            } else {
                tv_suosou_messgae_state.setTextColor(getResources().getColor(R.color.actionbar_bg));
            }
            tv_suosou_messgae_state.setText(souSuo.getCompstate());
            // The result replaces the layout's text only when it is non-empty and not the literal
            // string "null".
            if (!TextUtils.isEmpty(souSuo.getCresult()) && !souSuo.getCresult().equals("null")) {
                tv_suosou_end_message.setText(souSuo.getCresult());
            }
        }

        // afterInstanceView sets at most one record, so at most one of the two fill blocks runs.
        if (jianYi != null) {
            tv_suosou_messgae_content.setText(jianYi.getAcont());
            tv_suosou_messgae_time.setText(jianYi.getAdate() + " " + jianYi.getAbackup3());
            if (jianYi.getResults().equals("已处理")) {
                tv_suosou_messgae_state.setTextColor(getResources().getColor(R.color.chartreuse));
            } else {
                tv_suosou_messgae_state.setTextColor(getResources().getColor(R.color.actionbar_bg));
            }
            tv_suosou_messgae_state.setText(jianYi.getResults());
            if (!TextUtils.isEmpty(jianYi.getAdstate()) && !jianYi.getAdstate().equals("null")) {
                tv_suosou_end_message.setText(jianYi.getAdstate());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Registered only on the back button, so any click reaching here closes the screen.
        this.finish();
    }
}
