/*
 * Gets one high-accuracy AMap location fix with an address and shows the address and coordinates.
 * On Next, it passes latitude, longtitude and address as extras to SignInSetTimeActivity and then
 * finishes itself. The location client is built and started in afterInstanceView and released in
 * onDestroy. Results arrive only through onLocationChanged, the single place where address is set
 * or cleared. Relocate calls startLocation again with the same client and options, so each press
 * produces one more callback.
 */
package com.mk.hanyu.ui.signin;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

/**
 * 新增考勤地点：用高德定位取得当前位置（纬度、经度、地址），确认后带着它们打开 SignInSetTimeActivity
 * 填写名称和范围。本页随即关闭，保存后回到 CheckSetUpActivity，它在 onResume 里刷新地点列表。
 */
public class SignInActivity extends BaseActivity implements AMapLocationListener, View.OnClickListener {

    private TextView mBack;
    private TextView mAddress;
    private TextView mLatLng;
    private Button mRelocate;
    private Button mNext;

    /**
     * Built with the application context rather than the activity, and stopped and destroyed in
     * onDestroy.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 定位成功前为空，此时不能进入下一步
     */
    private String address;
    private double latitude;   //纬度
    private double longtitude; //经度

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void afterInstanceView() {
        mBack = (TextView) findViewById(R.id.sign_in_back);
        mAddress = (TextView) findViewById(R.id.sign_in_address);
        mLatLng = (TextView) findViewById(R.id.sign_in_latlng);
        mRelocate = (Button) findViewById(R.id.sign_in_relocate);
        mNext = (Button) findViewById(R.id.sign_in_next);
        mBack.setOnClickListener(this);
        mRelocate.setOnClickListener(this);
        mNext.setOnClickListener(this);

        //初始化定位，只定位一次并返回地址
        mlocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With once-location set, each startLocation call delivers a single result and then stops,
        // which is why Relocate has to call startLocation again instead of waiting for further
        // updates.
        mLocationOption.setOnceLocation(true);
        // Asks for the address in the result; the Next button checks address before it leaves this
        // page.
        mLocationOption.setNeedAddress(true);
        mlocationClient.setLocationListener(this);
        mlocationClient.setLocationOption(mLocationOption);
        startLocation();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void startLocation() {
        // The placeholder stays until onLocationChanged replaces it; a null callback argument
        // leaves it showing.
        mAddress.setText("正在定位...");
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored, keeping whatever fields and text the previous result left.
        if (amapLocation != null) {
            // Error code 0 means success; any other code is logged with its error info and clears
            // address so Next refuses to continue.
            if (amapLocation.getErrorCode() == 0) {
                latitude = amapLocation.getLatitude();
                longtitude = amapLocation.getLongitude();
                address = amapLocation.getAddress();
                mAddress.setText(address);
                mLatLng.setText("经度:" + longtitude + "  纬度:" + latitude);
            } else {
                Log.d("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // This matters after a Relocate: without clearing it, an earlier successful fix
                // would still be sent on Next while the screen shows the failure.
                address = null;
                mLatLng.setText("");
                mAddress.setText("定位失败");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_in_back:
                finish();
                break;
            case R.id.sign_in_relocate:
                startLocation();
                break;
            case R.id.sign_in_next:
                // latitude and longtitude stay 0.0 until a fix arrives, so address is the only
                // guard against sending an empty location.
                if (ifNull(address)) {
                    showToast("请先定位");
                } else {
                    Intent intent = new Intent(this, SignInSetTimeActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longtitude", longtitude);
                    intent.putExtra("address", address);
                    startActivity(intent);
                    // Finishing here keeps this page off the back stack, so going back from the
                    // next screen skips it.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any request still running and releases the client created in afterInstanceView.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }
}
