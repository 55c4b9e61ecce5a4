/*
 * Shows the merchant's profile screen with two actions. The login button opens LoginActivity and
 * finishes the host activity. The password row opens MerchantPassWordManagementActivity on top of
 * it. When a PhotoPicker result returns, it also keeps the paths of the picked photos.
 */
package com.mk.hanyu.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.activity.MerchantPassWordManagementActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class MerchantMeFragment extends BaseFragment {
    @BindView(R.id.merchant_me_enterLogin)
    Button enterLogin;
    @BindView(R.id.merchant_me_pass_word_management)
    LinearLayout passWordManagement;

    private ArrayList<String> photos;

    @Override
    protected int getLayoutResID() {
        return R.layout.merchant_me_fg;
    }

    @Override
    protected void afterInstanceView() {
        enterLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                // Finishing the host removes the merchant screens from the back stack, so pressing
                // back from login does not return here.
                getActivity().finish();
            }
        });
        //密码管理
        passWordManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), MerchantPassWordManagementActivity.class));
            }
        });

    }




    @Override
    protected void loadDataFirst() {

    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for PhotoPicker's request code is handled; all other results
        // are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                // Replaces any earlier selection with the list under the SELECTED_PHOTOS extra.
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                Uri.fromFile(new File(photos.get(0)));
            }
        }
    }
}
