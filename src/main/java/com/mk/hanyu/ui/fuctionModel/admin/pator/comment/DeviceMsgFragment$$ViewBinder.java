/*
 * Binds every view field of a DeviceMsgFragment from its layout by id and wires the submit button
 * to the fragment's click handler. bind looks up and casts each view in turn, storing each one
 * straight into the target's field. It then returns an InnerUnbinder that keeps the target and the
 * button view. Calling unbind on that object removes the button's listener and nulls every field
 * again; after that, the target reference is gone, so a second unbind call throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class DeviceMsgFragment$$ViewBinder<T extends DeviceMsgFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so the button view can be stored on it in the
        // middle of binding.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair first finds the view by id, then casts it to the field's type; the quoted text
        // names the field in the error raised when the id is absent from the layout or the view
        // has another type.
        view = finder.findRequiredView(source, R.id.iv_finished_device_pator, "field 'iv_finished_device_pator'");
        target.iv_finished_device_pator = (ImageView) finder.castView(view, R.id.iv_finished_device_pator, "field 'iv_finished_device_pator'");
        view = finder.findRequiredView(source, R.id.tv_finished_device_area, "field 'tv_finished_device_area'");
        target.tv_finished_device_area = (TextView) finder.castView(view, R.id.tv_finished_device_area, "field 'tv_finished_device_area'");
        view = finder.findRequiredView(source, R.id.tv_finished_device_name, "field 'tv_finished_device_name'");
        target.tv_finished_device_name = (TextView) finder.castView(view, R.id.tv_finished_device_name, "field 'tv_finished_device_name'");
        view = finder.findRequiredView(source, R.id.tv_finished_device_begin_time, "field 'tv_finished_device_begin_time'");
        target.tv_finished_device_begin_time = (TextView) finder.castView(view, R.id.tv_finished_device_begin_time, "field 'tv_finished_device_begin_time'");
        view = finder.findRequiredView(source, R.id.tv_finished_device_end_time, "field 'tv_finished_device_end_time'");
        target.tv_finished_device_end_time = (TextView) finder.castView(view, R.id.tv_finished_device_end_time, "field 'tv_finished_device_end_time'");
        view = finder.findRequiredView(source, R.id.et_finished_pator_content, "field 'et_finished_pator_content'");
        target.et_finished_pator_content = (EditText) finder.castView(view, R.id.et_finished_pator_content, "field 'et_finished_pator_content'");
        view = finder.findRequiredView(source, R.id.gv_pator_device_pic, "field 'gv_pator_device_pic'");
        target.gv_pator_device_pic = (GridView) finder.castView(view, R.id.gv_pator_device_pic, "field 'gv_pator_device_pic'");
        // The description names both the field and the click method because this one view is bound
        // to both.
        view = finder.findRequiredView(source, R.id.bt_goto_sub, "field 'mBtGotoSub' and method 'onViewClicked'");
        target.mBtGotoSub = (Button) finder.castView(view, R.id.bt_goto_sub, "field 'mBtGotoSub'");
        // Kept on the unbinder only so that unbind can later detach the click listener from this
        // exact view.
        unbinder.btGotoSubView = view;
        // The debouncing listener lets a burst of rapid taps on the submit button reach
        // onViewClicked once rather than once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on unchanged; onViewClicked switches on its id to
                // decide what to do.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_device_unfinish, "field 'mLlDeviceUnfinish'");
        target.mLlDeviceUnfinish = (LinearLayout) finder.castView(view, R.id.ll_device_unfinish, "field 'mLlDeviceUnfinish'");
        view = finder.findRequiredView(source, R.id.recycler_device_photo, "field 'mRecyclerDevicePhoto'");
        target.mRecyclerDevicePhoto = (RecyclerView) finder.castView(view, R.id.recycler_device_photo, "field 'mRecyclerDevicePhoto'");
        view = finder.findRequiredView(source, R.id.rb_device_normal, "field 'mRbDeviceNormal'");
        target.mRbDeviceNormal = (RadioButton) finder.castView(view, R.id.rb_device_normal, "field 'mRbDeviceNormal'");
        view = finder.findRequiredView(source, R.id.rb_device_destory, "field 'mRbDeviceDestory'");
        target.mRbDeviceDestory = (RadioButton) finder.castView(view, R.id.rb_device_destory, "field 'mRbDeviceDestory'");
        view = finder.findRequiredView(source, R.id.rg_device_type, "field 'mRgDeviceType'");
        target.mRgDeviceType = (RadioGroup) finder.castView(view, R.id.rg_device_type, "field 'mRgDeviceType'");
        view = finder.findRequiredView(source, R.id.sp_potor_repair_type, "field 'mSpPotorRepairType'");
        target.mSpPotorRepairType = (Spinner) finder.castView(view, R.id.sp_potor_repair_type, "field 'mSpPotorRepairType'");
        view = finder.findRequiredView(source, R.id.sp_potor_repair_status, "field 'mSpPotorRepairStatus'");
        target.mSpPotorRepairStatus = (Spinner) finder.castView(view, R.id.sp_potor_repair_status, "field 'mSpPotorRepairStatus'");
        view = finder.findRequiredView(source, R.id.ll_device_is_repair, "field 'mLlDeviceIsRepair'");
        target.mLlDeviceIsRepair = (LinearLayout) finder.castView(view, R.id.ll_device_is_repair, "field 'mLlDeviceIsRepair'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound target until unbind; a null target is how the unbinder knows the bindings
     * were already cleared.
     */
    protected static class InnerUnbinder<T extends DeviceMsgFragment> implements Unbinder {
        private T target;

        /**
         * Set by bind right after the button is found; it is the same view object as the target's
         * mBtGotoSub.
         */
        View btGotoSubView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind on the same unbinder fails here, because the first call set target
            // to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared only after the fields are nulled, so the check above rejects any later call.
            target = null;
        }

        protected void unbind(T target) {
            target.iv_finished_device_pator = null;
            target.tv_finished_device_area = null;
            target.tv_finished_device_name = null;
            target.tv_finished_device_begin_time = null;
            target.tv_finished_device_end_time = null;
            target.et_finished_pator_content = null;
            target.gv_pator_device_pic = null;
            // The listener is removed through the stored view, because the target's own button
            // field is nulled on the next line.
            btGotoSubView.setOnClickListener(null);
            target.mBtGotoSub = null;
            target.mLlDeviceUnfinish = null;
            target.mRecyclerDevicePhoto = null;
            target.mRbDeviceNormal = null;
            target.mRbDeviceDestory = null;
            target.mRgDeviceType = null;
            target.mSpPotorRepairType = null;
            target.mSpPotorRepairStatus = null;
            target.mLlDeviceIsRepair = null;
        }
    }
}
