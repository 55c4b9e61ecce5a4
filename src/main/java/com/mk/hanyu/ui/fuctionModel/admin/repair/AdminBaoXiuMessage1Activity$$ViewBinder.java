/*
 * Binds every view the activity reads to its field, and clears those fields again later. bind
 * looks up each view by resource id in the source through the Finder, casts it to the field's type
 * and stores it on the target. It then returns an InnerUnbinder that holds the target, built
 * through the createUnbinder hook. Calling unbind on that object nulls the same fields and drops
 * its reference, so it can run only once. The fields are null until bind has run.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * T is bounded by the activity so that any subclass of it can be filled through the same field
 * assignments.
 */
public class AdminBaoXiuMessage1Activity$$ViewBinder<T extends AdminBaoXiuMessage1Activity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        AdminBaoXiuMessage1Activity$$ViewBinder.InnerUnbinder unbinder =
                this.createUnbinder(target);
        // The quoted text only labels this field in any error raised for this id; it does not
        // affect the lookup.
        View view = finder.findRequiredView(source, R.id.bx_type_title_backBtnId1, "field \'bx_type_title_backBtnId1\'");
        target.bx_type_title_backBtnId1 = finder.castView(view, R.id.bx_type_title_backBtnId1, "field \'bx_type_title_backBtnId1\'");
        view = finder.findRequiredView(source, R.id.bx_type_plotTvId, "field \'bx_type_plotTvId\'");
        target.bx_type_plotTvId = finder.castView(view, R.id.bx_type_plotTvId, "field \'bx_type_plotTvId\'");
        view = finder.findRequiredView(source, R.id.bx_type_etId, "field \'bx_type_etId\'");
        target.bx_type_etId = finder.castView(view, R.id.bx_type_etId, "field \'bx_type_etId\'");
        view = finder.findRequiredView(source, R.id.tv_count1, "field \'tv_count1\'");
        target.tv_count1 = finder.castView(view, R.id.tv_count1, "field \'tv_count1\'");
        view = finder.findRequiredView(source, R.id.recycler_bx1_photo, "field \'recycler_bx1_photo\'");
        target.recycler_bx1_photo = finder.castView(view, R.id.recycler_bx1_photo, "field \'recycler_bx1_photo\'");
        view = finder.findRequiredView(source, R.id.radioGroup_baoxiu1, "field \'radioGroup_baoxiu1\'");
        target.radioGroup_baoxiu1 = finder.castView(view, R.id.radioGroup_baoxiu1, "field \'radioGroup_baoxiu1\'");
        view = finder.findRequiredView(source, R.id.Spinner_baoxiu1, "field \'Spinner_baoxiu1\'");
        target.Spinner_baoxiu1 = finder.castView(view, R.id.Spinner_baoxiu1, "field \'Spinner_baoxiu1\'");
        view = finder.findRequiredView(source, R.id.ll_image_baoxiu1, "field \'ll_image_baoxiu1\'");
        target.ll_image_baoxiu1 = finder.castView(view, R.id.ll_image_baoxiu1, "field \'ll_image_baoxiu1\'");
        view = finder.findRequiredView(source, R.id.bt_baoxiu1_tijiao, "field \'bt_baoxiu1_tijiao\'");
        target.bt_baoxiu1_tijiao = finder.castView(view, R.id.bt_baoxiu1_tijiao, "field \'bt_baoxiu1_tijiao\'");
        view = finder.findRequiredView(source, R.id.radio_baoxiu1, "field \'radio_baoxiu1\'");
        target.radio_baoxiu1 = finder.castView(view, R.id.radio_baoxiu1, "field \'radio_baoxiu1\'");
        view = finder.findRequiredView(source, R.id.radio1_baoxiu1, "field \'radio1_baoxiu1\'");
        target.radio1_baoxiu1 = finder.castView(view, R.id.radio1_baoxiu1, "field \'radio1_baoxiu1\'");
        // From here on, several labels use the Java field name rather than the id, e.g.
        // 'mTvWxyTitle1' for tv_wxy_title1, so an error names the field to look for in the
        // activity.
        view = finder.findRequiredView(source, R.id.tv_wxy_title1, "field \'mTvWxyTitle1\'");
        target.mTvWxyTitle1 = finder.castView(view, R.id.tv_wxy_title1, "field \'mTvWxyTitle1\'");
        view = finder.findRequiredView(source, R.id.sp_parot_repair_type, "field \'mSpParotRepairType\'");
        target.mSpParotRepairType = finder.castView(view, R.id.sp_parot_repair_type, "field \'mSpParotRepairType\'");
        view = finder.findRequiredView(source, R.id.radioGroup_jiedan1, "field \'radioGroup_jiedan1\'");
        target.radioGroup_jiedan1 = finder.castView(view, R.id.radioGroup_jiedan1, "field \'radioGroup_jiedan1\'");
        view = finder.findRequiredView(source, R.id.Spinner_jiedan1, "field \'Spinner_jiedan1\'");
        target.Spinner_jiedan1 = finder.castView(view, R.id.Spinner_jiedan1, "field \'Spinner_jiedan1\'");
        view = finder.findRequiredView(source, R.id.ll_image_jiedan1, "field \'ll_image_jiedan1\'");
        target.ll_image_jiedan1 = finder.castView(view, R.id.ll_image_jiedan1, "field \'ll_image_jiedan1\'");
        view = finder.findRequiredView(source, R.id.radio_jiedan1, "field \'mRadioJiedan1\'");
        target.mRadioJiedan1 = finder.castView(view, R.id.radio_jiedan1, "field \'mRadioJiedan1\'");
        view = finder.findRequiredView(source, R.id.radio1_jiedan1, "field \'mRadio1jiedan1\'");
        target.mRadio1jiedan1 = finder.castView(view, R.id.radio1_jiedan1, "field \'mRadio1jiedan1\'");
        view = finder.findRequiredView(source, R.id.bx_type_title_RelId, "field \'bxTypeTitleRelId\'");
        target.bxTypeTitleRelId = finder.castView(view, R.id.bx_type_title_RelId, "field \'bxTypeTitleRelId\'");
        view = finder.findRequiredView(source, R.id.spinner_money_leibie, "field \'spinnerMoneyLeibie\'");
        target.spinnerMoneyLeibie = finder.castView(view, R.id.spinner_money_leibie, "field \'spinnerMoneyLeibie\'");
        view = finder.findRequiredView(source, R.id.tv_jiedan_title1, "field \'tvJiedanTitle1\'");
        target.tvJiedanTitle1 = finder.castView(view, R.id.tv_jiedan_title1, "field \'tvJiedanTitle1\'");
        view = finder.findRequiredView(source, R.id.bx_name, "field \'bx_name\'");
        target.bx_name = finder.castView(view, R.id.bx_name, "field \'bx_name\'");
        view = finder.findRequiredView(source, R.id.bx_phone, "field \'bx_phone\'");
        target.bx_phone = finder.castView(view, R.id.bx_phone, "field \'bx_phone\'");
        view = finder.findRequiredView(source, R.id.bx_beizhu, "field \'bx_beizhu\'");
        target.bx_beizhu = finder.castView(view, R.id.bx_beizhu, "field \'bx_beizhu\'");
        // The caller must keep this object to release the views; nothing else clears the fields.
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return its own InnerUnbinder subclass with extra
     * fields to clear.
     */
    protected AdminBaoXiuMessage1Activity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new AdminBaoXiuMessage1Activity$$ViewBinder.InnerUnbinder(target);
    }

    /**
     * Holds the bound activity between bind and unbind; a null target marks the bindings as
     * cleared.
     */
    protected static class InnerUnbinder<T extends AdminBaoXiuMessage1Activity>
            implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so that the once-only guard cannot be bypassed: the first call clears the fields
         * and nulls target, and any later call throws IllegalStateException.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Fields are cleared before the reference is dropped, because unbind(T) needs the
                // target to reach them.
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls each of the 24 fields that bind assigned, in the same order, so the activity no
         * longer holds its views; a subclass can override this to clear more.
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
            target.radio_baoxiu1 = null;
            target.radio1_baoxiu1 = null;
            target.mTvWxyTitle1 = null;
            target.mSpParotRepairType = null;
            target.radioGroup_jiedan1 = null;
            target.Spinner_jiedan1 = null;
            target.ll_image_jiedan1 = null;
            target.mRadioJiedan1 = null;
            target.mRadio1jiedan1 = null;
            target.bxTypeTitleRelId = null;
            target.spinnerMoneyLeibie = null;
            target.tvJiedanTitle1 = null;
            target.bx_name = null;
            target.bx_phone = null;
            target.bx_beizhu = null;
        }
    }
}
