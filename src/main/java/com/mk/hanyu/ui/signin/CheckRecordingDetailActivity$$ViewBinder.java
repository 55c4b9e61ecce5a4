/*
 * Connects the detail screen's fields to views in its layout and its back control, and later
 * disconnects them. bind looks up each required view by id in the source, casts it to the field's
 * type, stores it on the target, and then hooks the back view's click to the activity's
 * onViewClicked. The returned InnerUnbinder keeps the target and the back view. Calling unbind
 * once clears every bound field and removes the click listener.
 */
package com.mk.hanyu.ui.signin;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class CheckRecordingDetailActivity$$ViewBinder<T extends CheckRecordingDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.check_recording_detail_date_db, "field 'dateDb'");
    target.dateDb = finder.castView(view, R.id.check_recording_detail_date_db, "field 'dateDb'");
    view = finder.findRequiredView(source, R.id.check_recording_detail_name_db, "field 'nameDb'");
    target.nameDb = finder.castView(view, R.id.check_recording_detail_name_db, "field 'nameDb'");
    view = finder.findRequiredView(source, R.id.check_recording_detail_department_db, "field 'departmentDb'");
    target.departmentDb = finder.castView(view, R.id.check_recording_detail_department_db, "field 'departmentDb'");
    view = finder.findRequiredView(source, R.id.check_recording_detail_status_db, "field 'statusDb'");
    target.statusDb = finder.castView(view, R.id.check_recording_detail_status_db, "field 'statusDb'");
    view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    // mask is declared as a plain View, so it is stored without going through castView.
    target.mask = view;
    view = finder.findRequiredView(source, R.id.check_recording_detail_name_dv, "field 'nameDv'");
    target.nameDv = finder.castView(view, R.id.check_recording_detail_name_dv, "field 'nameDv'");
    view = finder.findRequiredView(source, R.id.check_recording_detail_department_dv, "field 'departmentDv'");
    target.departmentDv = finder.castView(view, R.id.check_recording_detail_department_dv, "field 'departmentDv'");
    view = finder.findRequiredView(source, R.id.check_recording_detail_status_dv, "field 'statusDv'");
    target.statusDv = finder.castView(view, R.id.check_recording_detail_status_dv, "field 'statusDv'");
    view = finder.findRequiredView(source, R.id.check_recording_detail_date_dv, "field 'dateDv'");
    target.dateDv = finder.castView(view, R.id.check_recording_detail_date_dv, "field 'dateDv'");
    view = finder.findRequiredView(source, R.id.check_recording_detail_rv, "field 'recordingRv'");
    target.recordingRv = finder.castView(view, R.id.check_recording_detail_rv, "field 'recordingRv'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept on the unbinder because the activity has no field for it, and unbind
    // needs it to remove the listener.
    unbinder.backView = view;
    // The click goes through the library's debouncing listener, which filters out rapid repeated
    // clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can supply its own InnerUnbinder with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CheckRecordingDetailActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the ten view fields are nulled. The back view has no activity field, so its listener is
     * detached instead.
     */
    protected void unbind(T target) {
      target.dateDb = null;
      target.nameDb = null;
      target.departmentDb = null;
      target.statusDb = null;
      target.mask = null;
      target.nameDv = null;
      target.departmentDv = null;
      target.statusDv = null;
      target.dateDv = null;
      target.recordingRv = null;

      backView.setOnClickListener(null);
    }
  }
}
