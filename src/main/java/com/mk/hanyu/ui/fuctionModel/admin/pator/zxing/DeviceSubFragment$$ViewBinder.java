/*
 * Binds nine views from the fragment's layout into the matching fields of a DeviceSubFragment, and
 * returns an unbinder that later clears those same fields. The bind step must complete before the
 * fragment touches any of these fields. After that, unbind must be called at most once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.zxing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class DeviceSubFragment$$ViewBinder<T extends DeviceSubFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it holds the target, and it is what bind
    // returns once every field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field if the id is absent from source, so a
    // missing view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.pb_patordevice_end, "field 'pb_patordevice_end'");
    // castView converts the found View to the field's declared type, such as ProgressBar or
    // RecyclerView.
    target.pb_patordevice_end = finder.castView(view, R.id.pb_patordevice_end, "field 'pb_patordevice_end'");
    view = finder.findRequiredView(source, R.id.iv_pator, "field 'iv_pator'");
    target.iv_pator = finder.castView(view, R.id.iv_pator, "field 'iv_pator'");
    view = finder.findRequiredView(source, R.id.tv_device_area, "field 'tv_device_area'");
    target.tv_device_area = finder.castView(view, R.id.tv_device_area, "field 'tv_device_area'");
    view = finder.findRequiredView(source, R.id.tv_device_id, "field 'tv_device_id'");
    target.tv_device_id = finder.castView(view, R.id.tv_device_id, "field 'tv_device_id'");
    view = finder.findRequiredView(source, R.id.tv_device_status, "field 'tv_device_status'");
    target.tv_device_status = finder.castView(view, R.id.tv_device_status, "field 'tv_device_status'");
    view = finder.findRequiredView(source, R.id.tv_device_name, "field 'tv_device_name'");
    target.tv_device_name = finder.castView(view, R.id.tv_device_name, "field 'tv_device_name'");
    view = finder.findRequiredView(source, R.id.et_pator_remark, "field 'et_pator_remark'");
    target.et_pator_remark = finder.castView(view, R.id.et_pator_remark, "field 'et_pator_remark'");
    view = finder.findRequiredView(source, R.id.bt_zxing_backmsg, "field 'bt_zxing_backmsg'");
    target.bt_zxing_backmsg = finder.castView(view, R.id.bt_zxing_backmsg, "field 'bt_zxing_backmsg'");
    view = finder.findRequiredView(source, R.id.recycler_pator_photo, "field 'recycler_pator_photo'");
    target.recycler_pator_photo = finder.castView(view, R.id.recycler_pator_photo, "field 'recycler_pator_photo'");
    return unbinder;
  }

  /**
   * Kept as a protected factory so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeviceSubFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was cleared by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the nine fields that bind assigned, so the fragment no longer holds these
     * views.
     */
    protected void unbind(T target) {
      target.pb_patordevice_end = null;
      target.iv_pator = null;
      target.tv_device_area = null;
      target.tv_device_id = null;
      target.tv_device_status = null;
      target.tv_device_name = null;
      target.et_pator_remark = null;
      target.bt_zxing_backmsg = null;
      target.recycler_pator_photo = null;
    }
  }
}
