/*
 * Shows one fee payment record, chosen by the "id" intent extra, and lets the user decode the QR
 * image it contains. getData requests the record from the server through AsyncHttpPayAllMsg, which
 * reports back through getPayAllMsg. On status "ok", that callback fills the text views, loads the
 * QR image and two seal and logo images with Glide, and attaches a long-press handler. The handler
 * decodes the QR image with parsePic and opens ResultZxingActivity with the decoded text.
 * onDestroy then asks the server to delete the QR image by its URL.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.PayAllMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpPayAllMsg;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zxing.decoding.RGBLuminanceSource;

import java.util.Hashtable;

public class PayMsgCommentActivity extends BaseActivity implements AsyncHttpPayAllMsg.PayAllListener, View.OnClickListener {
    /**
     * Set only by a successful getPayAllMsg. Until then it is null, and onDestroy sends it as it
     * is.
     */
    private String erCodeUrl;


    @BindView(R.id.tv_pagAllMsg_data)
    TextView tv_pagAllMsg_data;
    @BindView(R.id.bt_payMsgComment_back)
    Button bt_payMsgComment_back;

    @BindView(R.id.tv_payAllMsg_means)
    TextView tv_payAllMsg_means;
    @BindView(R.id.tv_payAllMsg_DJH)
    TextView tv_payAllMsg_DJH;
    @BindView(R.id.tv_payAllMsg_FPH)
    TextView tv_payAllMsg_FPH;
    @BindView(R.id.tv_payAllMsg_money)
    TextView tv_payAllMsg_money;
    @BindView(R.id.tv_payAllMsg_return_money)
    TextView tv_payAllMsg_return_money;
    @BindView(R.id.tv_payAllMsg_remark)
    TextView tv_payAllMsg_remark;
    @BindView(R.id.pay_msg_comment_img)
    ImageView commentImg;
    @BindView(R.id.pay_msg_comment_img2)
    ImageView img2;
    @BindView(R.id.pay_msg_comment_img3)
    ImageView img3;


    /**
     * Record id from the intent; 0 when the extra is absent. It is read in afterInstanceView and
     * used by getData.
     */
    int id;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pay_msg_comment;
    }

    @Override
    protected void afterInstanceView() {
        initView();
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Builds the record URL from the stored connection and sends the request. Without a connection
     * it only shows a toast, so no callback will arrive.
     */
    private void getData() {
        String connection = new PublicConnection(PayMsgCommentActivity.this).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        } else {
            // For id 12, the query reads ?id=12&corpId= followed by the inherited orgid.
            String url = connection + "/APPWY/appFeeRecordingList?id=" + id + "&corpId=" + orgid;
            AsyncHttpPayAllMsg payAllMsg = new AsyncHttpPayAllMsg(this, this, url);
            // The client is added to the inherited httpRequestList only when the helper created
            // one.
            if (payAllMsg.getAsyncHttpClient() != null) {
                httpRequestList.add(payAllMsg.getAsyncHttpClient());
            }
        }


    }

    private void initView() {
        bt_payMsgComment_back.setOnClickListener(this);
    }

    @Override
    public void getPayAllMsg(String OfficialSealLogo, String OfficialLogo, String status, PayAllMsg payAllMsg) {
        if ("ok".equals(status)) {
            if (payAllMsg != null) {
                tv_pagAllMsg_data.setText(payAllMsg.getJfdate());
                tv_payAllMsg_means.setText(payAllMsg.getManner());
                tv_payAllMsg_DJH.setText(payAllMsg.getFno());
                tv_payAllMsg_FPH.setText(payAllMsg.getInvoice());
                tv_payAllMsg_money.setText(payAllMsg.getTotalmoney());
                // Concatenating with an empty string turns the amount into text, so it is never
                // passed to setText as a number.
                tv_payAllMsg_return_money.setText("" + payAllMsg.getAmount());
                tv_payAllMsg_remark.setText(payAllMsg.getRemark());
                erCodeUrl = payAllMsg.getErCodeUrl();

                // Loaded as a bitmap so the long-press handler can read it back as a
                // BitmapDrawable.
                Glide.with(this).load(erCodeUrl).asBitmap().into(commentImg);
                Glide.with(this).load(OfficialSealLogo).into(img2);
                Glide.with(this).load(OfficialLogo).into(img3);
                // The long-press handler is attached only after a record has loaded, so there is a
                // QR image to read.
                commentImg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View viewm) {
                        // Before the image arrives, or if another kind of drawable is shown, the
                        // press is consumed without decoding.
                        if (!(commentImg.getDrawable() instanceof BitmapDrawable)) {
                            return true;
                        }
                        Bitmap obmp = ((BitmapDrawable) commentImg.getDrawable())
                                .getBitmap();
                        // parsePic returns null when no QR code could be read, which leads to the
                        // error toast below.
                        Result ret = parsePic(obmp);
                        if (ret != null) {
                            Intent intent = new Intent(PayMsgCommentActivity.this, ResultZxingActivity.class);
                            intent.putExtra("url", ret.getText());
                            startActivity(intent);
                        } else {
                            showToast("二维码有误");
                        }
                        // Returning true marks the long press as handled, so it does not also
                        // count as a normal click.
                        return true;
                    }
                });
            }
        } else if ("error".equals(status)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(status)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(status)) {
            showToast(getString(R.string.net_load_fail));
        }
    }


    /**
     * Wraps the bitmap in a luminance source, binarizes it with HybridBinarizer, and decodes it
     * with QRCodeReader using UTF-8 as the text charset. Any decode exception is printed and null
     * is returned.
     */
    public Result parsePic(Bitmap bitmap) {
        Result result = null;
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); //设置二维码内容的编码
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Only the back button is given this listener, so every click here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }


    /**
     * Uses the inherited connection field, not the local value built in getData. The request is
     * sent without waiting for it, and its response is ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.<String>post(connection + "/APPWY/AppDeletePhoto")
                .params("url",erCodeUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }
}
