/*
 * Copies the activity's layout views into its bound fields and later clears them again. bind looks
 * up each view by id, casts it to the field's type and assigns it, then returns an InnerUnbinder
 * that holds the activity. Calling unbind on that object sets every one of those fields back to
 * null, and a second call throws. The bound fields must not be private, because this class lives
 * in the same package and writes them directly.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * T lets this binder fill in the activity or any subclass of it, since every assignment goes
 * through the generic target.
 */
public class BaoXiuMessage1Activity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuMessage1Activity> implements ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first and only keeps the target, so it does not depend on whether
        // the lookups below succeed.
        InnerUnbinder unbinder = createUnbinder(target);

        // view is reused for each lookup. findRequiredView fails with an error that quotes the
        // description string when the id is absent from source, so a missing view stops binding at
        // that field.
        View view;
        view = finder.findRequiredView(source, R.id.bx_type_title_backBtnId1, "field 'bx_type_title_backBtnId1'");
        // castView converts the found view to the declared type of the field. The same description
        // is reused so a type mismatch names the same field.
        target.bx_type_title_backBtnId1 = finder.castView(view, R.id.bx_type_title_backBtnId1, "field 'bx_type_title_backBtnId1'");
        view = finder.findRequiredView(source, R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'");
        target.bx_type_plotTvId = finder.castView(view, R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'");
        view = finder.findRequiredView(source, R.id.bx_type_etId, "field 'bx_type_etId'");
        target.bx_type_etId = finder.castView(view, R.id.bx_type_etId, "field 'bx_type_etId'");
        view = finder.findRequiredView(source, R.id.tv_count1, "field 'tv_count1'");
        target.tv_count1 = finder.castView(view, R.id.tv_count1, "field 'tv_count1'");
        view = finder.findRequiredView(source, R.id.recycler_bx1_photo, "field 'recycler_bx1_photo'");
        target.recycler_bx1_photo = finder.castView(view, R.id.recycler_bx1_photo, "field 'recycler_bx1_photo'");
        view = finder.findRequiredView(source, R.id.radioGroup_baoxiu1, "field 'radioGroup_baoxiu1'");
        target.radioGroup_baoxiu1 = finder.castView(view, R.id.radioGroup_baoxiu1, "field 'radioGroup_baoxiu1'");
        view = finder.findRequiredView(source, R.id.Spinner_baoxiu1, "field 'Spinner_baoxiu1'");
        target.Spinner_baoxiu1 = finder.castView(view, R.id.Spinner_baoxiu1, "field 'Spinner_baoxiu1'");
        view = finder.findRequiredView(source, R.id.ll_image_baoxiu1, "field 'll_image_baoxiu1'");
        target.ll_image_baoxiu1 = finder.castView(view, R.id.ll_image_baoxiu1, "field 'll_image_baoxiu1'");
        view = finder.findRequiredView(source, R.id.bt_baoxiu1_tijiao, "field 'bt_baoxiu1_tijiao'");
        target.bt_baoxiu1_tijiao = finder.castView(view, R.id.bt_baoxiu1_tijiao, "field 'bt_baoxiu1_tijiao'");
        // From here on some field names differ from their ids. The description always quotes the
        // field name, which is what a lookup error reports.
        view = finder.findRequiredView(source, R.id.tv_wxy_title1, "field 'mTvWxyTitle1'");
        target.mTvWxyTitle1 = finder.castView(view, R.id.tv_wxy_title1, "field 'mTvWxyTitle1'");
        view = finder.findRequiredView(source, R.id.radio_baoxiu1, "field 'mRadioBaoxiu1'");
        target.mRadioBaoxiu1 = finder.castView(view, R.id.radio_baoxiu1, "field 'mRadioBaoxiu1'");
        view = finder.findRequiredView(source, R.id.radio1_baoxiu1, "field 'mRadio1Baoxiu1'");
        target.mRadio1Baoxiu1 = finder.castView(view, R.id.radio1_baoxiu1, "field 'mRadio1Baoxiu1'");
        view = finder.findRequiredView(source, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
        target.mSpParotRepairType = finder.castView(view, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
        view = finder.findRequiredView(source, R.id.bx_type_title_RelId, "field 'bxTypeTitleRelId'");
        target.bxTypeTitleRelId = finder.castView(view, R.id.bx_type_title_RelId, "field 'bxTypeTitleRelId'");
        view = finder.findRequiredView(source, R.id.spinner_money_leibie, "field 'spinnerMoneyLeibie'");
        target.spinnerMoneyLeibie = finder.castView(view, R.id.spinner_money_leibie, "field 'spinnerMoneyLeibie'");
        view = finder.findRequiredView(source, R.id.tv_jiedan_title1, "field 'tvJiedanTitle1'");
        target.tvJiedanTitle1 = finder.castView(view, R.id.tv_jiedan_title1, "field 'tvJiedanTitle1'");
        view = finder.findRequiredView(source, R.id.radioGroup_jiedan1, "field 'radioGroup_jiedan1'");
        target.radioGroup_jiedan1 = finder.castView(view, R.id.radioGroup_jiedan1, "field 'radioGroup_jiedan1'");
        view = finder.findRequiredView(source, R.id.Spinner_jiedan1, "field 'Spinner_jiedan1'");
        target.Spinner_jiedan1 = finder.castView(view, R.id.Spinner_jiedan1, "field 'Spinner_jiedan1'");
        view = finder.findRequiredView(source, R.id.ll_image_jiedan1, "field 'll_image_jiedan1'");
        target.ll_image_jiedan1 = finder.castView(view, R.id.ll_image_jiedan1, "field 'll_image_jiedan1'");
        view = finder.findRequiredView(source, R.id.radio_jiedan1, "field 'mRadioJiedan1'");
        target.mRadioJiedan1 = finder.castView(view, R.id.radio_jiedan1, "field 'mRadioJiedan1'");
        view = finder.findRequiredView(source, R.id.radio1_jiedan1, "field 'mRadio1jiedan1'");
        target.mRadio1jiedan1 = finder.castView(view, R.id.radio1_jiedan1, "field 'mRadio1jiedan1'");
        view = finder.findRequiredView(source, R.id.bx_name, "field 'bx_name'");
        target.bx_name = finder.castView(view, R.id.bx_name, "field 'bx_name'");
        view = finder.findRequiredView(source, R.id.bx_phone, "field 'bx_phone'");
        target.bx_phone = finder.castView(view, R.id.bx_phone, "field 'bx_phone'");
        view = finder.findRequiredView(source, R.id.bx_beizhu, "field 'bx_beizhu'");
        target.bx_beizhu = finder.castView(view, R.id.bx_beizhu, "field 'bx_beizhu'");
        // The caller keeps this unbinder and calls unbind on it to release the views.
        return unbinder;
    }

    /**
     * A protected hook, so a subclass binder can return its own InnerUnbinder that clears extra
     * fields.
     */
    protected InnerUnbinder createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuMessage1Activity> implements Unbinder {
        /**
         * target is null once the bindings are cleared, and unbind uses that to detect a second
         * call.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind reaches here with target already null and throws instead of clearing
            // the fields again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The fields are cleared while target is still set, and only then is the reference
            // dropped.
            unbind(target);
            target = null;
        }

        /**
         * Nulls every field that bind assigned, in the same order. The activity then no longer
         * holds its views after unbinding.
         */
        protected void unbind(T target) {
            target.bx_type_title_backBtnId1 = null;
            target.bx_type_plotTvId = null;
            target.bx_type_etId = null;
            target.tv_count1 = null;
            target.recycler_bx1_photo = null;
            target.radioGroup_baoxiu1 = null;
            target.Spinner_baoxiu1 = null;
            target.ll_image_baoxiu1 = null;
            target.bt_baoxiu1_tijiao = null;
            target.mTvWxyTitle1 = null;
            target.mRadioBaoxiu1 = null;
            target.mRadio1Baoxiu1 = null;
            target.mSpParotRepairType = null;
            target.bxTypeTitleRelId = null;
            target.spinnerMoneyLeibie = null;
            target.tvJiedanTitle1 = null;
            target.radioGroup_jiedan1 = null;
            target.Spinner_jiedan1 = null;
            target.ll_image_jiedan1 = null;
            target.mRadioJiedan1 = null;
            target.mRadio1jiedan1 = null;
            target.bx_name = null;
            target.bx_phone = null;
            target.bx_beizhu = null;
        }
    }
}
