/*
 * Shows a screen with a multi-line suggestion box capped at a weighted length of 100, and a label
 * showing how much may still be typed; the back text closes the screen. After the views are bound,
 * initial wires a TextWatcher that trims over-long input and refreshes the remaining count on
 * every edit. calculateLength supplies the weighting used by both the trim and the count.
 */
package com.mk.hanyu.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

public class YueYuPLActivity extends BaseActivity  implements View.OnClickListener{
    @BindView(R.id.tv_yuyue_pl_back)
    TextView tv_yuyue_pl_back;
    @BindView(R.id.yuyue_suggest)
    EditText yuyue_suggest;
    @BindView(R.id.yuyue_count)
    TextView yuyue_count;
    @BindView(R.id.bt_yuyue_pl_up)
    Button mBtYuyuePlUp;
    /**
     * The limit is in calculateLength units, so it allows 200 characters in the 1 to 126 code
     * range or 100 other characters such as Chinese.
     */
    private static final int MAX_COUNT=100;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_yue_yu_pl;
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

    private void initial(){
        yuyue_suggest.setSingleLine(false);
        yuyue_suggest.addTextChangedListener(mTextWatcher);
        // Puts the cursor at the end of any existing text.
        yuyue_suggest.setSelection(yuyue_suggest.length());
        tv_yuyue_pl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yuyue_pl_back:
                finish();
                break;
            default:
                break;
        }
    }
    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void afterTextChanged(Editable s) {
            editStart = yuyue_suggest.getSelectionStart();
            editEnd = yuyue_suggest.getSelectionEnd();
            // The watcher is detached while trimming so that s.delete does not call
            // afterTextChanged again from inside itself; it is reattached afterwards.
            yuyue_suggest.removeTextChangedListener(mTextWatcher);
            // Deletes the character just before the cursor, one at a time, until the text fits,
            // moving the cursor back with each deletion. For example, with 101 Chinese characters
            // and the cursor at the end, only the last one is removed.
            while (calculateLength(s.toString()) > MAX_COUNT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            yuyue_suggest.setSelection(editStart);
            yuyue_suggest.addTextChangedListener(mTextWatcher);
            setLeftCount();
        }
    };


    /**
     * Counts characters with codes 1 to 126 as half a unit and all others as one, then rounds half
     * up: "abc" is 1.5, giving 2, and "你好" gives 2.
     */
    private long calculateLength(CharSequence c) {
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
     * Shows MAX_COUNT minus the current weighted length; for example, "abcde" weighs 2.5, which
     * rounds to 3, so the label shows 97.
     */
    private void setLeftCount() {
        yuyue_count.setText("还可以输入" + String.valueOf((MAX_COUNT - getInputCount())) + "个字符！");
    }

    private long getInputCount() {
        return calculateLength(yuyue_suggest.getText().toString());
    }
}
