/*
 * Fragment that puts the service type passed in by its creator into the bx_type_etId edit field
 * once its views are bound. Its view fields are filled through FragmentCommenService$$ViewBinder.
 */
package com.mk.hanyu.ui.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;

/**
 * 显示传入的服务类型；
 * 地址、姓名、电话从Preference中读取
 */

public class FragmentCommenService extends BaseFragment {

    @BindView(R.id.tv_commen1_address)
    TextView tv_commen1_address;
    /**
     * The edit field is where the service type name from the arguments is shown.
     */
    @BindView(R.id.bx_type_etId)
    EditText bt_type_typeTvId;
    @BindView(R.id.tv_commen1_name)
    TextView tv_commen1_name;
    @BindView(R.id.tv_commen1_tele)
    TextView tv_commen1_tele;

    @BindView(R.id.tv_commen_address2)
    TextView tv_commen_address2;
    @BindView(R.id.bx_type_referBtnId)
    Button mBxTypeReferBtnId;


    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_commen_service;
    }

    @Override
    protected void afterInstanceView() {
        // Needs arguments holding a String under "name". With no arguments, getArguments() returns
        // null and this line throws; a non-String value fails the cast.
        String name = (String) getArguments().get("name");
        this.bt_type_typeTvId.setText(name);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void initial(View view) {
        tv_commen1_address = view.findViewById(R.id.tv_commen1_address);
        tv_commen1_name = view.findViewById(R.id.tv_commen1_name);
        tv_commen1_tele = view.findViewById(R.id.tv_commen1_tele);
        tv_commen_address2 = view.findViewById(R.id.tv_commen_address2);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        String item = sharedPreferences.getString("item", "");
        String build = sharedPreferences.getString("build", "");
        String danyuan = sharedPreferences.getString("danyuan", "");
        String floor = sharedPreferences.getString("floor", "");
        String roomid = sharedPreferences.getString("roomid", "");
        String name = sharedPreferences.getString("name", "");
        String telephone = sharedPreferences.getString("telephone", "");
        tv_commen1_address.setText(item + build + danyuan + floor + roomid);

        tv_commen1_name.setText("名字：" + name);
        tv_commen1_tele.setText("电话：" + telephone);
        tv_commen_address2.setText("地址：" + item + build + danyuan + floor + roomid);
    }
}
