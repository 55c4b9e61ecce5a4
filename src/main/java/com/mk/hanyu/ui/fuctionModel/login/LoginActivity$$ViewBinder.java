/*
 * Binds eleven views of LoginActivity's layout to its fields and later releases them. bind
 * resolves each id through the Finder, casts the view to the field's declared type and assigns it
 * to the target. It then returns an InnerUnbinder for that target. The unbinder's unbind nulls the
 * same eleven fields and drops its target reference, so it can run only once.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, but it is returned only after all eleven
        // views are assigned.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // Each quoted description names the target field, so a missing view or a wrong type for an
        // id reports which field failed.
        View view1 = (View) finder.findRequiredView(source, R.id.tv_main_net, "field 'tv_main_net'");
        target.tv_main_net = (TextView) finder.castView(view1, R.id.tv_main_net, "field 'tv_main_net'");
        View view2 = (View) finder.findRequiredView(source, R.id.login_topIvId, "field 'login_topIvId'");
        target.login_topIvId = (ImageView) finder.castView(view2, R.id.login_topIvId, "field 'login_topIvId'");
        // Here the field name differs from the id: login_topLinId goes into mLoginTopLinId. The
        // same holds for login_rentMerchant into rentMerchant and remember_pwd into rememberPass.
        View view3 = (View) finder.findRequiredView(source, R.id.login_topLinId, "field 'mLoginTopLinId'");
        target.mLoginTopLinId = (RelativeLayout) finder.castView(view3, R.id.login_topLinId, "field 'mLoginTopLinId'");
        View view4 = (View) finder.findRequiredView(source, R.id.login_userNameEtId, "field 'login_userNameEtId'");
        target.login_userNameEtId = (EditText) finder.castView(view4, R.id.login_userNameEtId, "field 'login_userNameEtId'");
        View view5 = (View) finder.findRequiredView(source, R.id.login_pwEtId, "field 'login_pwEtId'");
        target.login_pwEtId = (EditText) finder.castView(view5, R.id.login_pwEtId, "field 'login_pwEtId'");
        View view6 = (View) finder.findRequiredView(source, R.id.login_forgetPwBtnId, "field 'login_forgetPwBtnId'");
        target.login_forgetPwBtnId = (Button) finder.castView(view6, R.id.login_forgetPwBtnId, "field 'login_forgetPwBtnId'");
        View view7 = (View) finder.findRequiredView(source, R.id.login_loginBtnId, "field 'login_loginBtnId'");
        target.login_loginBtnId = (Button) finder.castView(view7, R.id.login_loginBtnId, "field 'login_loginBtnId'");
        View view8 = (View) finder.findRequiredView(source, R.id.button_zhuce, "field 'button_zhuce'");
        target.button_zhuce = (Button) finder.castView(view8, R.id.button_zhuce, "field 'button_zhuce'");
        View view9 = (View) finder.findRequiredView(source, R.id.button_youke, "field 'button_youke'");
        target.button_youke = (Button) finder.castView(view9, R.id.button_youke, "field 'button_youke'");
        View view10 = (View) finder.findRequiredView(source, R.id.login_rentMerchant, "field 'rentMerchant'");
        target.rentMerchant = (TextView) finder.castView(view10, R.id.login_rentMerchant, "field 'rentMerchant'");
        // The remember checkbox is cast to CheckBox, so the layout view with this id must be one.
        View view11 = (View) finder.findRequiredView(source, R.id.remember_pwd, "field 'rememberPass'");
        target.rememberPass = (CheckBox) finder.castView(view11, R.id.remember_pwd, "field 'rememberPass'");
        return unbinder;
    }

    /**
     * bind always obtains its unbinder here, so a subclass can supply an InnerUnbinder that does
     * more.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);

    }

    /**
     * Holds the activity only until unbind runs.
     */
    protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first call target is null, so any repeat throws instead of clearing fields
            // twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the fields that bind assigned, releasing the activity's references to its
         * views.
         */
        protected void unbind(T target) {
            target.tv_main_net = null;
            target.login_topIvId = null;
            target.mLoginTopLinId = null;
            target.login_userNameEtId = null;
            target.login_pwEtId = null;
            target.login_forgetPwBtnId = null;
            target.login_loginBtnId = null;
            target.button_zhuce = null;
            target.button_youke = null;
            target.rentMerchant = null;
            target.rememberPass = null;
        }
    }
}
