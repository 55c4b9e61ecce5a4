// Stand-in for the app-embedded ZXing demo code (com.zxing.activity, not a published library). The camera scanner
// is not rebuilt: a plain screen built in code where the code's text is typed or pasted; on "确定" it opens
// ZXingBackMsgActivity with extras "result" (the text) and "which" (passed through from the caller) and closes.
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mk.hanyu.ui.fuctionModel.admin.pator.zxing.ZXingBackMsgActivity;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int which = getIntent().getIntExtra("which", 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);

        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(20);
        root.addView(title);

        final EditText input = new EditText(this);
        input.setHint("输入或粘贴二维码内容");
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = input.getText().toString().trim();
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(CaptureActivity.this, "扫描内容为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(CaptureActivity.this, ZXingBackMsgActivity.class);
                intent.putExtra("result", result);
                intent.putExtra("which", which);
                startActivity(intent);
                finish();
            }
        });
        root.addView(ok);

        setContentView(root);
    }
}
