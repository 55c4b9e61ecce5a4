/*
 * Lets the user rate a repair record with stars, choose one of five satisfaction levels and write
 * a comment of up to 50 counted characters. If the intent carries an earlier comment (just), its
 * text, score and satisfaction fill the form; otherwise satisfaction defaults to FCMY and the
 * rating to 5. Listeners keep rating and men current as the bar and radio group change, and a text
 * watcher trims input past the limit. Submitting sends id, content, rating and men through
 * AsyncHttpClientPingLun. On success, pingLunlistener posts a reload RefreshEvent, which
 * FragmentTiJiao handles by refreshing its list, and then closes.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.PLJust;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClientPingLun;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * 物业服务
 * 评论界面
 */
public class PingLunActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener,
        View.OnClickListener, RadioGroup.OnCheckedChangeListener, AsyncHttpClientPingLun.PingLunListener {

    @BindView(R.id.bt_pinglun_back)
    Button bt_pinglun_back;// 返回
    @BindView(R.id.tv_num_pinglun)
    TextView tv_num_pinglun;// 星级量化评分
    @BindView(R.id.ratingbar_pinglun)
    RatingBar ratingbar_pinglun;// 评分
    @BindView(R.id.count)
    TextView mTextView;// 限制输入框字数个数
    @BindView(R.id.et_suggest)
    EditText et_suggest;// 输入框
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.rb_3)
    RadioButton rb_3;
    @BindView(R.id.rb_4)
    RadioButton rb_4;
    @BindView(R.id.rb_5)
    RadioButton rb_5;
    @BindView(R.id.rg)
    RadioGroup rg;// 满意度
    @BindView(R.id.bt_tijiao)
    Button bt_tijiao;// 提交

    /**
     * This is the score sent on submit, kept up to date by onRatingChanged.
     */
    float rating = 5;// 评论：星级

    /**
     * The limit is in calculateLength units, where a printable ASCII character counts as half.
     */
    private static final int MAX_COUNT = 50;

    /**
     * This is the satisfaction code sent on submit: one of FCMY, MY, YB, BMY or FCBMY, matching
     * rb_5 down to rb_1.
     */
    String men;// 满意度

    PLJust just = null;// 评论实体类

    BaoXiuMessage baoXiuMessage = null;// 报修信息实体类

    String content = null;//  评论内容

    String id = null;// 报修信息的id

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ping_lun;
    }

    @Override
    protected void afterInstanceView() {

        // A missing just extra is tolerated: the exception is printed and just stays null, which
        // gives the blank form.
        try {
            just = (PLJust) getIntent().getExtras().get("just");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // baoXiuMessage has no such guard, and onClick reads its id on submit.
        baoXiuMessage = (BaoXiuMessage) getIntent().getExtras().get("baoXiuMessage");

        // The listeners are attached before the prefill below, so setRating and setChecked there
        // also run onRatingChanged and onCheckedChanged.
        rg.setOnCheckedChangeListener(this);
        // 设置多行显示输入框内容
        et_suggest.setSingleLine(false);
        // 监听EditText
        et_suggest.addTextChangedListener(mTextWatcher);
        // 使光标一直处于最后一个字符位置
        et_suggest.setSelection(et_suggest.length());
        bt_tijiao.setOnClickListener(this);
        bt_pinglun_back.setOnClickListener(this);
        ratingbar_pinglun.setOnRatingBarChangeListener(this);

        if (just != null) {
            // 获取评论输入框里的内容
            if (!just.getComment().equals("null"))
                et_suggest.setText(just.getComment());
            // 评论的星级评分
            tv_num_pinglun.setText(just.getFraction() + "分");
            // A fraction that is not numeric makes Float.parseFloat throw NumberFormatException. A
            // numeric one reaches rating through onRatingChanged.
            ratingbar_pinglun.setRating(Float.parseFloat(just.getFraction()));
            // 满意度
            if ("非常满意".equals(just.getSatisfied())) {
                rb_5 = (RadioButton) findViewById(R.id.rb_5);
                rb_5.setChecked(true);
                men = "FCMY";
            } else if ("满意".equals(just.getSatisfied())) {
                rb_4 = (RadioButton) findViewById(R.id.rb_4);
                rb_4.setChecked(true);
                men = "MY";
            } else if ("一般".equals(just.getSatisfied())) {
                rb_3 = (RadioButton) findViewById(R.id.rb_3);
                rb_3.setChecked(true);
                men = "YB";
            } else if ("不满意".equals(just.getSatisfied())) {
                rb_2 = (RadioButton) findViewById(R.id.rb_2);
                rb_2.setChecked(true);
                men = "BMY";
            } else if ("非常不满意".equals(just.getSatisfied())) {
                rb_1 = (RadioButton) findViewById(R.id.rb_1);
                rb_1.setChecked(true);
                men = "FCBMY";
            } else {
                // An unrecognised satisfaction text falls back to FCMY without checking any
                // button.
                men = "FCMY";
            }
        } else {
            men = "FCMY";
        }

        // With no stored comment, rating sent on submit is 5 unless the user moves the bar.
        if (just == null && !ratingbar_pinglun.isPressed()) {
            rating = 5.0f;
        }
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * 星级更改回调方法
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating1, boolean fromUser) {
        // The label shows the raw float, so 3.5 stars displays as "3.5".
        tv_num_pinglun.setText(rating1 + "");
        rating = rating1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.bt_pinglun_back:
                finish();
                break;
            // 提交事件
            case R.id.bt_tijiao:

                // netType comes from the base activity. The request is only attempted when it is
                // not NET_ERROR.
                if (netType != NetType.NET_ERROR) {
                    // 评论内容
                    content = et_suggest.getText().toString();
                    // The id of the record passed in the intent identifies which repair the
                    // comment is for.
                    id = baoXiuMessage.getId();

                    String connection = new PublicConnection(PingLunActivity.this).getConnection();
                    String url = "";
                    // With no configured connection, only a toast is shown and nothing is sent.
                    if (connection == null) {
                        showToast(getString(R.string.please_set_net_frist));
                    } else {
                        url = connection + "/APPWY/appUpdatePinformation";
                        AsyncHttpClientPingLun asyncHttpClientPingLun = new AsyncHttpClientPingLun();
                        asyncHttpClientPingLun.pingLun(this, PingLunActivity.this, id, content, rating, men, url);
                    }
                } else {
                    showToast(getString(R.string.global_net_error));
                }
                break;
        }

    }

    /**
     * 满意度改变 回调事件
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // This reads the group's current checked id instead of the checkedId parameter. A cleared
        // group returns -1, which matches no case, so men keeps its previous code.
        int radioButtonID = group.getCheckedRadioButtonId();
        RadioButton rb = (RadioButton) findViewById(radioButtonID);
        switch (radioButtonID) {
            case R.id.rb_1:
                men = "FCBMY";
                break;
            case R.id.rb_2:
                men = "BMY";
                break;
            case R.id.rb_3:
                men = "YB";
                break;
            case R.id.rb_4:
                men = "MY";
                break;
            case R.id.rb_5:
                men = "FCMY";
                break;
        }

    }

    /**
     * 设置输入框的字数限制监听
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        // The watcher removes itself while trimming so its own deletes don't call it again. It
        // then deletes the character before the cursor until the counted length fits. For example,
        // 101 ASCII characters count 50.5, which rounds to 51, so one character is removed,
        // leaving 100 that count exactly 50.
        public void afterTextChanged(Editable s) {
            editStart = et_suggest.getSelectionStart();
            editEnd = et_suggest.getSelectionEnd();
            et_suggest.removeTextChangedListener(mTextWatcher);
            while (calculateLength(s.toString()) > MAX_COUNT) {// 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            // Both ends have moved back once per deleted character, so the cursor lands where the
            // trimmed text ends.
            et_suggest.setSelection(editStart);
            et_suggest.addTextChangedListener(mTextWatcher);
            setLeftCount();
        }
    };

    /**
     * 设置显示还可以输入的字符个数
     */
    private void setLeftCount() {
        // For example, 20 Chinese characters count 20, so the label reads 还可以输入30个字符！
        mTextView.setText("还可以输入" + String.valueOf(MAX_COUNT - getInputCount())
                + "个字符！");
    }

    /**
     * 获取用户输入的字符个数(此处是将一个汉字 考虑成1个输入字符)
     */
    private long getInputCount() {
        return calculateLength(et_suggest.getText().toString());
    }

    /**
     * 计算内容的字数(此处是将一个汉字 考虑成1个输入字符)
     */
    private long calculateLength(CharSequence c) {
        // Characters with codes 1 to 126 add 0.5 and all others add 1; the total is rounded half
        // up. For example, "ab中" counts 0.5 + 0.5 + 1 = 2, and "abc" counts 1.5, which rounds to
        // 2.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    /**
     * 评论回调方法
     */
    @Override
    public void pingLunlistener(String status) {
        // Only the exact status "success" counts as success; any other string shows the failure
        // toast and keeps the screen open.
        if (status.equals("success")) {
            Toast.makeText(PingLunActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
            // The reload flag makes FragmentTiJiao.refreshData start a refresh, so the list shows
            // the updated record.
            EventBus.getDefault().post(new RefreshEvent(true));
            finish();
        } else {
            Toast.makeText(PingLunActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
        }
    }

}
