/*
 * A fragment that shows one ShangHu entry's name, phone, address and description, with a ListView
 * of YuYuePL comments below. afterInstanceView fills list with placeholder comments. initial reads
 * the ShangHu from the "msg" argument, sets the texts, makes this fragment the phone view's click
 * listener and wraps list in a YuYuePLAdapter. A tap on the phone opens a confirm dialog that
 * starts a call to the stored number.
 */
package com.mk.hanyu.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.ShangHu;
import com.mk.hanyu.entity.YuYuePL;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.adpter.YuYuePLAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentCommenService2 extends BaseFragment implements View.OnClickListener {

    /**
     * Appended to by initDatas and passed to the YuYuePLAdapter in initial.
     */
    List<YuYuePL> list = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_dianhua)
    TextView tv_dianhua;
    @BindView(R.id.tv_dizhi)
    TextView tv_dizhi;
    @BindView(R.id.tv_jianjie)
    TextView tv_jianjie;
    @BindView(R.id.list_pinglun)
    ListView list_pinglun;
    YuYuePLAdapter adapter;
    /**
     * Set from the ShangHu in initial and read by onClick; they stay null until initial has run.
     */
    String name,telephone;

    @Override
    protected int getLayoutResID() {
        return R.layout.convesub;
    }

    @Override
    protected void afterInstanceView() {
        initDatas();
    }

    private void initDatas() {
        // Builds four entries, indices 0 to 3, each with a numbered name and text and the same
        // fixed timestamp string; a second call would append four more.
        for (int i = 0; i < 4; i++) {
            YuYuePL yuyue = new YuYuePL("评论员" + i, "评论" + i, "2015-1-1 23:12:33");
            list.add(yuyue);
        }
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }


    private void initial(View view) {
        // The "msg" argument must hold a ShangHu: a missing entry gives null and the next line
        // throws NullPointerException, and an object of another type throws ClassCastException
        // here.
        ShangHu shangHu = (ShangHu)getArguments().get("msg");
        name = shangHu.getName();
        telephone = shangHu.getTelephone();
        String address = shangHu.getAddress();
        String message = shangHu.getMessage();
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(name);
        tv_dianhua = (TextView) view.findViewById(R.id.tv_dianhua);
        tv_dianhua.setText(telephone);
        // Only the phone view gets this fragment as its listener, so onClick needs just the one
        // case.
        tv_dianhua.setOnClickListener(this);
        tv_dizhi = (TextView) view.findViewById(R.id.tv_dizhi);
        tv_dizhi.setText(address);
        tv_jianjie = (TextView) view.findViewById(R.id.tv_jianjie);
        tv_jianjie.setText(message);
        list_pinglun = (ListView) view.findViewById(R.id.list_pinglun);
        adapter = new YuYuePLAdapter(getActivity(), list);
        list_pinglun.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dianhua:
                showDialog(name,telephone);
                break;
        }
    }
    private void showDialog(String name,final String number){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("警告");
        // number is final so the positive-button listener can still read it when the button is
        // pressed.
        builder.setMessage("您确定要给"+name+"打电话吗？\n"+"电话是："+number);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // ACTION_CALL places the call directly rather than opening the dialer, and it
                // requires the CALL_PHONE permission for startActivity to succeed.
                intent.setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + number);
                intent.setData(data);
                startActivity(intent);
            }
        });
        // A null listener means the cancel button only closes the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
