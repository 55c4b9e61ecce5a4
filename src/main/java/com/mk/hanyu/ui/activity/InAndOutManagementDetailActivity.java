/*
 * Shows one access record, looked up by the "uuid" intent extra. afterInstanceView wires the back
 * button, stores the uuid and calls getData. getData posts the uuid to selectAccessByUuid, parses
 * the reply with Gson, fills the bound views, loads the photo with Glide and lets a tap on it open
 * ImgScanHelper. onDestroy posts the same uuid to deletePhotoByUuid, so each time this screen is
 * destroyed it asks the server to delete the photo.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.InAndOutManagementDetailBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ImgScanHelper;

import java.util.ArrayList;

public class InAndOutManagementDetailActivity extends BaseActivity {


    @BindView(R.id.in_and_out_manage_detailAddressTv)
    TextView addressTv;
    @BindView(R.id.in_and_out_manage_detailUserNameTv)
    TextView userNameTv;
    @BindView(R.id.in_and_out_manage_detailNumberTv)
    TextView numberTv;
    @BindView(R.id.in_and_out_manage_detailUserTv)
    TextView userTv;
    @BindView(R.id.in_and_out_manage_detailRemarkTv)
    TextView remarkTv;
    @BindView(R.id.in_and_out_manage_detailTimeTv)
    TextView timeTv;
    @BindView(R.id.in_and_out_manage_detailStatusTv)
    TextView statusTv;
    @BindView(R.id.in_and_out_manage_detailImg)
    ImageView img;

    /**
     * Read once from the intent and reused by both the lookup in getData and the delete request in
     * onDestroy.
     */
    private String uuid;


    @Override
    protected int getLayoutResID() {
        return R.layout.in_and_out_manage_detail_activity;
    }

    @Override
    protected void afterInstanceView() {

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        uuid = getIntent().getStringExtra("uuid");
        //获取数据
        getData();
    }

    private void getData() {
        // The base address comes from PublicConnection for this context, and both endpoints in
        // this class are appended to it as paths.
        String connection = new PublicConnection(this).getConnection();

        String url = connection + "/APPWY/selectAccessByUuid";

        OkGo.<String>post(url)
                .params("uuid", uuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply can arrive after the user has left the screen; returning here
                        // stops the views of a finishing activity from being filled.
                        if (InAndOutManagementDetailActivity.this.isFinishing()) {
                            return;
                        }
                        Gson gson = new Gson();
                        // Every later read goes through getMsg().getAccess(), so a reply that
                        // lacks msg or access throws at the first setText below.
                        final InAndOutManagementDetailBean detailBean = gson.fromJson(response.body().toString(), InAndOutManagementDetailBean.class);
                        addressTv.setText(detailBean.getMsg().getAccess().getAddress());
                        userNameTv.setText(detailBean.getMsg().getAccess().getCustomer());
                        numberTv.setText(detailBean.getMsg().getAccess().getEquipment_number());
                        // The same label as the list's row; any other value, including "y", shows
                        // stranger.
                        userTv.setText(InAndOutManagementActivity.identityLabel(detailBean.getMsg().getAccess().getPeople_identity()));
                        remarkTv.setText(detailBean.getMsg().getAccess().getRemark());
                        timeTv.setText(detailBean.getMsg().getAccess().getRtime());
                        // A status of 0 shows entering (进入); any other value, such as 1 or -1,
                        // shows leaving (离开).
                        if (detailBean.getMsg().getAccess().getStatus() == 0) {
                            statusTv.setText("进入");
                        } else {
                            statusTv.setText("离开");
                        }
                        //加载图片
                        final ArrayList<String> imgList = new ArrayList<>();
                        imgList.add(detailBean.getMsg().getAccess().getPhoto());
                        Glide.with(InAndOutManagementDetailActivity.this).load(detailBean.getMsg().getAccess().getPhoto()).into(img);
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ImgScanHelper(InAndOutManagementDetailActivity.this, imgList, 0).show();
                            }
                        });
                    }
                });
    }


    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first and the delete request is sent afterwards; its success
        // callback is empty, so the server's reply is not used.
        super.onDestroy();
        //退出后删除照片
        String connection = new PublicConnection(this).getConnection();

        String url = connection + "/APPWY/deletePhotoByUuid";

        OkGo.<String>post(url)
                .params("uuid", uuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }
}
