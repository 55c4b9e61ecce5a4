/*
 * Connects nine view fields of the detail screen to the views in its layout. On the back control
 * it also sets a debouncing click listener that forwards to onViewClicked. The returned
 * InnerUnbinder keeps the target and that clicked view. Its unbind nulls every field and detaches
 * the listener. A second unbind throws because the target has already been cleared.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.device.local;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class LocalDeviceMsgActivity$$ViewBinder<T extends LocalDeviceMsgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds a required view, failing with the quoted description if the id is absent,
    // and then casts it to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_finished_device_area, "field 'tv_finished_device_area'");
    target.tv_finished_device_area = finder.castView(view, R.id.tv_finished_device_area, "field 'tv_finished_device_area'");
    view = finder.findRequiredView(source, R.id.tv_finished_device_name, "field 'tv_finished_device_name'");
    target.tv_finished_device_name = finder.castView(view, R.id.tv_finished_device_name, "field 'tv_finished_device_name'");
    view = finder.findRequiredView(source, R.id.tv_finished_device_begin_time, "field 'tv_finished_device_begin_time'");
    target.tv_finished_device_begin_time = finder.castView(view, R.id.tv_finished_device_begin_time, "field 'tv_finished_device_begin_time'");
    view = finder.findRequiredView(source, R.id.tv_finished_device_end_time, "field 'tv_finished_device_end_time'");
    target.tv_finished_device_end_time = finder.castView(view, R.id.tv_finished_device_end_time, "field 'tv_finished_device_end_time'");
    view = finder.findRequiredView(source, R.id.et_finished_pator_content, "field 'et_finished_pator_content'");
    target.et_finished_pator_content = finder.castView(view, R.id.et_finished_pator_content, "field 'et_finished_pator_content'");
    view = finder.findRequiredView(source, R.id.ll_device_unfinish, "field 'mLlDeviceUnfinish'");
    target.mLlDeviceUnfinish = finder.castView(view, R.id.ll_device_unfinish, "field 'mLlDeviceUnfinish'");
    view = finder.findRequiredView(source, R.id.recycler_device_photo, "field 'mRecyclerDevicePhoto'");
    target.mRecyclerDevicePhoto = finder.castView(view, R.id.recycler_device_photo, "field 'mRecyclerDevicePhoto'");
    view = finder.findRequiredView(source, R.id.bt_goto_sub_local, "field 'mBtGotoSubLocal'");
    target.mBtGotoSubLocal = finder.castView(view, R.id.bt_goto_sub_local, "field 'mBtGotoSubLocal'");
    // The description names both the field and the method, so a missing view reports that the
    // click binding fails too.
    view = finder.findRequiredView(source, R.id.tv_local_patrol_msg_back, "field 'mTvLocalPatrolMsgBack' and method 'onViewClicked'");
    target.mTvLocalPatrolMsgBack = finder.castView(view, R.id.tv_local_patrol_msg_back, "field 'mTvLocalPatrolMsgBack'");
    // The view is kept in the unbinder so unbind can remove its listener later. The field on the
    // target is nulled separately.
    unbinder.view2131690049 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LocalDeviceMsgActivity> implements Unbinder {
    private T target;

    View view2131690049;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target marks this unbinder as used, which is what the check above relies on.
      target = null;
    }

    protected void unbind(T target) {
      target.tv_finished_device_area = null;
      target.tv_finished_device_name = null;
      target.tv_finished_device_begin_time = null;
      target.tv_finished_device_end_time = null;
      target.et_finished_pator_content = null;
      target.mLlDeviceUnfinish = null;
      target.mRecyclerDevicePhoto = null;
      target.mBtGotoSubLocal = null;
      // The listener is detached before the field is dropped, so the view no longer calls into the
      // activity after unbinding.
      view2131690049.setOnClickListener(null);
      target.mTvLocalPatrolMsgBack = null;
    }
  }
}
