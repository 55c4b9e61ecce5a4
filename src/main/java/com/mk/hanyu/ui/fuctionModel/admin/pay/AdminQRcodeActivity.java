/*
 * Shows a payment QR code and a fee breakdown for an order passed in through the Intent, saves a
 * snapshot of that screen region as a JPEG, and can send the snapshot as an image message.
 * afterInstanceView reads the PayBean extra, creates the messaging API with the bean's app id,
 * reads the screen width, draws the QR code for the bean's code URL, then fills the fee list and
 * captures the layout. The capture goes into the static viewBitmap. saveBitmap writes it to
 * external storage, and the share button flattens it onto white before sending.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.PayBean;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.BitmapUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AdminQRcodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_QR_back)
    TextView tv_QR_back;
    @BindView(R.id.iv_admin_pay_qr)
    ImageView iv_admin_pay_qr;
    @BindView(R.id.wxShare)
    TextView shareTv;
    @BindView(R.id.admin_qrcode_ll)
    RelativeLayout adminQrcodeLl;

    @BindView(R.id.iv_admin_pay_rv)
    RecyclerView payRv;

    @BindView(R.id.pay_item_content)
    TextView content;
    @BindView(R.id.pay_item_price)
    TextView price;

    private Bitmap bitmap;
    private PayBean payBean;
    private String code_url = "";
    private String appId;
    /**
     * Because this field is static, every instance shares the last captured snapshot. It is set
     * only in convertViewToBitmap and read by saveBitmap and onClick.
     */
    private static Bitmap viewBitmap;
    IWXAPI msgApi = null;
    private File file;
    private OrderMsg orderMsg;
    protected int mScreenWidth;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_admin_qrcode;
    }

    @Override
    protected void afterInstanceView() {
        payBean = (PayBean) getIntent().getSerializableExtra("payBean");
        code_url = payBean.getResult().getList().getCode_url();
        appId = payBean.getResult().getList().getAppId();
        msgApi = WXAPIFactory.createWXAPI(this, appId);
        orderMsg = (OrderMsg) getIntent().getExtras().get("orderMsg");
        // init must run before Create2QR because it sets mScreenWidth, which is the QR bitmap's
        // size. getData runs last so the snapshot includes the QR image.
        init();
        if (!TextUtils.isEmpty(code_url)) {
            Create2QR();
        }

        getData();
    }

    private void getData() {
        // Expects at least one fee entry, because the header line joins fields of the first entry
        // only, with dashes before its last two parts.
        content.setText(payBean.getResult().getList().getFeesinfoList().get(0).getIname() + payBean.getResult().getList().getFeesinfoList().get(0).getFname() + "-" + payBean.getResult().getList().getFeesinfoList().get(0).getUnit()
                + "-" + payBean.getResult().getList().getFeesinfoList().get(0).getRno());
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        Double zongjia = 0.0;
        for (int i = 0; i < payBean.getResult().getList().getFeesinfoList().size(); i++) {
            // Each arrearage is rounded to two decimals before it is added. For example, 3.456 and
            // 1.2 become 3.46 and 1.20, for a total of 4.66. The Locale.US symbols keep a dot as
            // the decimal separator, so the formatted string parses back through Double.valueOf.
            Double aDouble = Double.valueOf(df.format(Double.valueOf(payBean.getResult().getList().getFeesinfoList().get(i).getArrearage())));
            zongjia = aDouble + zongjia;
        }

        // The total is printed with the "0.00" pattern.
        price.setText("总金额:" + df.format(zongjia) + "");

        payRv.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows one fee entry's names, its dates and its arrearage at two decimals.
        CommonAdapter<PayBean.ResultBean.ListBean.FeesinfoListBean> adapter = new CommonAdapter<PayBean.ResultBean.ListBean.FeesinfoListBean>(this, R.layout.admin_orcode_pay_item, payBean.getResult().getList().getFeesinfoList()) {
            @Override
            protected void convert(ViewHolder viewHolder, PayBean.ResultBean.ListBean.FeesinfoListBean bean, int i) {
                viewHolder.setText(R.id.pay_item_inname, bean.getInname());
                viewHolder.setText(R.id.pay_item_edate, bean.getEdate());
                viewHolder.setText(R.id.pay_item_fdate, bean.getFdate());
                DecimalFormat df = new DecimalFormat("0.00");
                viewHolder.setText(R.id.pay_item_price, df.format(Double.valueOf(bean.getArrearage())) + "");
            }
        };
        payRv.setAdapter(adapter);

        // The capture happens only after the list and total are set, so those texts are part of
        // the saved and shared image.
        convertViewToBitmap(adminQrcodeLl);
        saveBitmap();
    }

    public static Bitmap convertViewToBitmap(View view) {

        view.setDrawingCacheEnabled(true);

        // UNSPECIFIED lets the view take its natural size regardless of the screen. Laying it out
        // at the origin then gives the drawing cache those measured bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),

                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();

        viewBitmap = view.getDrawingCache();

        return viewBitmap;

    }

    /**
     * Writes viewBitmap as a JPEG at quality 100 into a folder under external storage, names it by
     * the current time in milliseconds, and keeps the File for share. Write errors are only
     * logged.
     */
    private void saveBitmap() {
        File appDir = new File(Environment.getExternalStorageDirectory(), "erweima");

        if (!appDir.exists()) {
            // mkdir creates only this one folder level. If it cannot be made, opening the stream
            // below throws FileNotFoundException, which is logged.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        file = new File(appDir, fileName);
        //创建文件输出流，用于写图片，将图片写出保存本地
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            //把Bitmap写入指定的输出流中，图片的压缩，质量100%
            viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            //刷新输出流
            fos.flush();
            //关闭输出流
            fos.close();

        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void share() {
        // Builds a send-image intent that points at the saved JPEG through a file URI, so it
        // relies on saveBitmap having set file.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void init() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // This width in pixels is used as the QR bitmap's size in Create2QR.
        mScreenWidth = dm.widthPixels;
        tv_QR_back.setOnClickListener(this);
        shareTv.setOnClickListener(this);
    }


    public void Create2QR() {
        try {
            // The QR content is code_url. The image is set only when a bitmap comes back, and an
            // encoding failure is only logged, which leaves the view empty.
            bitmap = BitmapUtil.createQRCode(code_url, mScreenWidth);
            if (bitmap != null) {
                iv_admin_pay_qr.setImageBitmap(bitmap);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_QR_back:
                finish();
                break;
            case R.id.wxShare:
                // The snapshot is blended onto white before it is wrapped as an image message, so
                // transparent areas are sent as opaque pixels.
                WXImageObject imageObject = new WXImageObject(AdminQRcodeActivity.changeColor(viewBitmap));
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                AdminQRcodeActivity.changeColor(viewBitmap).recycle();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction id, and
                // WXSceneSession targets a single chat session.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                msgApi.sendReq(req);
                break;
            default:
                break;
        }
    }

    /**
     * 将Bitmap的透明部分与白色背景混合，得到不透明的图片
     * Blend the Bitmap onto a white background, producing an opaque image
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        // Null input returns null, which covers a share tapped before any snapshot exists.
        if (bitmap == null) {
            return null;
        }
        // 获取这个图片的宽和高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 创建一个用于存放像素点数组
        int[] pixelsArry = new int[width * height]; //通过位图的大小创建像素点数组

        int index = 0;
        // Pixels are read row by row, so index equals i * width + j, which is the order
        // createBitmap expects.
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int color = bitmap.getPixel(j, i);
                pixelsArry[index++] = getMixtureWhite(color);
            }
        }

        return Bitmap.createBitmap(pixelsArry, width, height,
                Bitmap.Config.ARGB_8888);
    }

    /**
     * 按透明度将颜色与白色混合，返回不透明的颜色
     */
    private static int getMixtureWhite(int color) {
        // The Color accessors read the channels of a non-premultiplied ARGB int, and Color.rgb
        // returns the blend with full alpha.
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        return Color.rgb(red, green, blue);
    }

    private static int getSingleMixtureWhite(int color, int alpha) {
        // Blends the channel linearly with white using integer division. For color 100 and alpha
        // 128, 100 * 128 / 255 is 50, and adding 127 gives 177. Alpha 255 keeps the channel, and
        // alpha 0 gives 255. The check caps the result at 255.
        int newColor = color * alpha / 255 + 255 - alpha;
        if (newColor > 255) {
            newColor = 255;
        }
        return newColor;
    }
}
