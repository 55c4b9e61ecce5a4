/*
 * First page of merchant registration. The user fills the text fields, taps for a single
 * high-accuracy AMap fix, and may pick one licence photo. onLocationChanged stores longitude and
 * latitude as strings and fills the address if it is blank, and onActivityResult decodes the
 * chosen photo at reduced size. next checks the required fields and the fix, packs everything into
 * a RegistSJ1 and passes it in a Bundle to the RegistSJNext listener set by the host. The location
 * client is created in afterInstanceView, started only by the location button and released in
 * onDestroy.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registSJ;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.RegistSJ;
import com.mk.hanyu.main.R;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * 商家注册第一步：商家类型、名称、电话、法人、经营范围、营业执照号、地址、备注，高德定位取经纬度，
 * 再选一张营业执照照片。填完后把 RegistSJ.RegistSJ1 放在 "key" 下交给宿主（RegistSJActivity）进入第二步。
 * 选照片用宿主的 startActivityForResult，结果由宿主转给本页的 onActivityResult。
 */
public class SJRegistOne extends BaseFragment implements View.OnClickListener, AMapLocationListener {

    /**
     * 照片长边不超过这个像素，第二步会把它转成 base64 放进请求
     */
    private static final int PHOTO_MAX_SIZE = 1024;

    private EditText mEtType;
    private EditText mEtName;
    private EditText mEtPhone;
    private EditText mEtMan;
    private EditText mEtRange;
    private EditText mEtNo;
    private EditText mEtAddress;
    private EditText mEtRemark;
    private TextView mTvLocation;
    private Button mBtLocation;
    private ImageView mIvPhoto;
    private Button mBtPhoto;
    private Button mBtNext;

    /**
     * Built on the application context, so it does not hold a reference to the activity.
     */
    private AMapLocationClient mlocationClient;
    /**
     * 定位成功前为 null，此时不能进入下一步
     */
    private String longitude;
    /**
     * Set together with longitude from a successful fix and cleared together on a failed one.
     */
    private String latitude;
    /**
     * The reduced licence photo. It stays null when no photo was picked, and next passes it on
     * anyway because the photo is not one of the required checks.
     */
    private Bitmap bitmap;

    /**
     * Set by the host through setRegistSJNextListener. While it is null, next builds the bundle
     * but the flow does not move on.
     */
    RegistSJNext mRegistSJNext;

    public interface RegistSJNext {
        void registSJNext(Bundle bundle);
    }

    public void setRegistSJNextListener(RegistSJNext registSJNext) {
        mRegistSJNext = registSJNext;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.regist_sj_one_layout;
    }

    @Override
    protected void afterInstanceView() {
        //初始化定位，只定位一次并返回地址
        mlocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per startLocation call, so each tap on the location button produces one
        // callback. setNeedAddress makes getAddress usable in onLocationChanged.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mlocationClient.setLocationOption(option);
        mlocationClient.setLocationListener(this);
    }

    /**
     * 控件在 onCreateView 返回后才挂到 fragment 上，所以在这里查找
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEtType = (EditText) view.findViewById(R.id.et_regist_sj_type);
        mEtName = (EditText) view.findViewById(R.id.et_regist_sj_name);
        mEtPhone = (EditText) view.findViewById(R.id.et_regist_sj_phone);
        mEtMan = (EditText) view.findViewById(R.id.et_regist_sj_man);
        mEtRange = (EditText) view.findViewById(R.id.et_regist_sj_range);
        mEtNo = (EditText) view.findViewById(R.id.et_regist_sj_no);
        mEtAddress = (EditText) view.findViewById(R.id.et_regist_sj_address);
        mEtRemark = (EditText) view.findViewById(R.id.et_regist_sj_remark);
        mTvLocation = (TextView) view.findViewById(R.id.tv_regist_sj_location);
        mBtLocation = (Button) view.findViewById(R.id.bt_regist_sj_location);
        mIvPhoto = (ImageView) view.findViewById(R.id.iv_regist_sj_photo);
        mBtPhoto = (Button) view.findViewById(R.id.bt_regist_sj_photo);
        mBtNext = (Button) view.findViewById(R.id.bt_regist_sj_next);
        mBtLocation.setOnClickListener(this);
        mBtPhoto.setOnClickListener(this);
        mBtNext.setOnClickListener(this);
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_regist_sj_location:
                // This progress text stays until onLocationChanged replaces it with coordinates or
                // a failure message.
                mTvLocation.setText("正在定位...");
                mlocationClient.startLocation();
                break;
            case R.id.bt_regist_sj_photo:
                // 结果回到宿主的 onActivityResult，再由它转给本页
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setPreviewEnabled(false)
                        .start(getActivity(), PhotoPicker.REQUEST_CODE);
                break;
            case R.id.bt_regist_sj_next:
                next();
                break;
        }
    }

    private void next() {
        String type = mEtType.getText().toString().trim();
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String man = mEtMan.getText().toString().trim();
        String range = mEtRange.getText().toString().trim();
        String no = mEtNo.getText().toString().trim();
        String address = mEtAddress.getText().toString().trim();
        String remark = mEtRemark.getText().toString().trim();
        // Remark is the only optional text field. Every other field must pass ifNull before
        // anything is built.
        if (ifNull(type) || ifNull(name) || ifNull(phone) || ifNull(man) || ifNull(range)
                || ifNull(no) || ifNull(address)) {
            showToast("请填写必填内容");
        } else if (longitude == null || latitude == null) {
            showToast("请先定位");
        } else {
            RegistSJ.RegistSJ1 registSJ1 = new RegistSJ.RegistSJ1();
            registSJ1.setType(type);
            registSJ1.setName(name);
            registSJ1.setPhone(phone);
            registSJ1.setMan(man);
            registSJ1.setRange(range);
            registSJ1.setNo(no);
            registSJ1.setAddress(address);
            registSJ1.setRemark(remark);
            registSJ1.setLongitude(longitude);
            registSJ1.setLatitude(latitude);
            registSJ1.setBitmap(bitmap);
            Bundle bundle = new Bundle();
            // The whole RegistSJ1, including the bitmap field, goes into the bundle as a
            // Serializable under "key".
            bundle.putSerializable("key", registSJ1);
            if (mRegistSJNext != null) {
                mRegistSJNext.registSJNext(bundle);
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means success. Any other code is logged together with its message
            // and clears the coordinates.
            if (amapLocation.getErrorCode() == 0) {
                longitude = String.valueOf(amapLocation.getLongitude());
                latitude = String.valueOf(amapLocation.getLatitude());
                mTvLocation.setText("经度:" + longitude + "  纬度:" + latitude);
                // 地址没填时用定位到的地址
                if (ifNull(mEtAddress.getText().toString())) {
                    // The address is filled only when the field is empty, so an address the user
                    // typed is never overwritten by the fix.
                    mEtAddress.setText(amapLocation.getAddress());
                }
            } else {
                Log.d("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                longitude = null;
                latitude = null;
                mTvLocation.setText("定位失败");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks are needed: a cancelled pick returns a result code other than OK, and
        // other results the host forwards carry different request codes.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null && photos.size() > 0) {
                // Only the first path is used, matching setPhotoCount(1). If decoding fails,
                // bitmap becomes null and the preview is left as it was.
                bitmap = decodePhoto(photos.get(0));
                if (bitmap != null) {
                    mIvPhoto.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * 按 2 的倍数缩小到长边不超过 PHOTO_MAX_SIZE，例：4000x3000 缩为 1000x750。读不出图片时返回 null。
     */
    private Bitmap decodePhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For 3000x2000: 3000 > 1024 gives 2, 1500 > 1024 gives 4, and 750 stops the loop, so the
        // result is 750x500. An unreadable file reports -1 bounds, so the loop exits at 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > PHOTO_MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The decoder rounds inSampleSize down to a power of two, which is why the loop doubles
        // it.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is stopped, then destroyed, so no fix is delivered to this fragment after it
        // is gone.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }
}
