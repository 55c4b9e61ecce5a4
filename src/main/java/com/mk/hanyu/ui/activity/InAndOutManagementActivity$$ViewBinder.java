/*
 * Binds the thirteen annotated view fields of InAndOutManagementActivity through ButterKnife's
 * Finder, and clears them again. bind looks up each id in the source, casts the view to the
 * field's type and stores it on the target. It then returns an InnerUnbinder that holds that
 * target. Calling unbind on that object sets the same thirteen fields back to null and drops the
 * target, so unbind works once per bind.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

/**
 * T is bounded to InAndOutManagementActivity, so a subclass of the activity binds through the same
 * fields.
 */
public class InAndOutManagementActivity$$ViewBinder<T extends InAndOutManagementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of calls works the same way: findRequiredView fails when the id is absent from
    // source, and castView fails when the view has another type. The quoted field name goes into
    // the message of either failure.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (Button) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_xiangmuDb, "field 'inAndOutXiangMuDb'");
    target.inAndOutXiangMuDb = (DropdownButton) finder.castView(view, R.id.in_and_out_xiangmuDb, "field 'inAndOutXiangMuDb'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_timeDb, "field 'inAndOutTimeDb'");
    target.inAndOutTimeDb = (DropdownButton) finder.castView(view, R.id.in_and_out_timeDb, "field 'inAndOutTimeDb'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_dianweiDb, "field 'inAndOutDianweiDb'");
    target.inAndOutDianweiDb = (DropdownButton) finder.castView(view, R.id.in_and_out_dianweiDb, "field 'inAndOutDianweiDb'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_video_cameraDb, "field 'inAndOutVideoCameraDb'");
    target.inAndOutVideoCameraDb = (DropdownButton) finder.castView(view, R.id.in_and_out_video_cameraDb, "field 'inAndOutVideoCameraDb'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_userIdDb, "field 'inAndOutUserIdDb'");
    target.inAndOutUserIdDb = (DropdownButton) finder.castView(view, R.id.in_and_out_userIdDb, "field 'inAndOutUserIdDb'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_Rv, "field 'inAndOutRv'");
    target.inAndOutRv = (RecyclerView) finder.castView(view, R.id.in_and_out_Rv, "field 'inAndOutRv'");
    view = (View) finder.findRequiredView(source, R.id.mask, "field 'mask'");
    // mask is declared as a plain View, so it is stored without a cast.
    target.mask = view;
    view = (View) finder.findRequiredView(source, R.id.in_and_out_xiangmuView, "field 'inAndOutXiangmuView'");
    target.inAndOutXiangmuView = (DropdownColumnView) finder.castView(view, R.id.in_and_out_xiangmuView, "field 'inAndOutXiangmuView'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_timeView, "field 'inAndOutTimeView'");
    target.inAndOutTimeView = (DropdownColumnView) finder.castView(view, R.id.in_and_out_timeView, "field 'inAndOutTimeView'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_dianweiView, "field 'inAndOutDianweiView'");
    target.inAndOutDianweiView = (DropdownColumnView) finder.castView(view, R.id.in_and_out_dianweiView, "field 'inAndOutDianweiView'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_video_cameraView, "field 'inAndOutVideoCameraView'");
    target.inAndOutVideoCameraView = (DropdownColumnView) finder.castView(view, R.id.in_and_out_video_cameraView, "field 'inAndOutVideoCameraView'");
    view = (View) finder.findRequiredView(source, R.id.in_and_out_userIdView, "field 'inAndOutUserIdView'");
    target.inAndOutUserIdView = (DropdownColumnView) finder.castView(view, R.id.in_and_out_userIdView, "field 'inAndOutUserIdView'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return an InnerUnbinder subclass that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InAndOutManagementActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; afterwards null marks the bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same object reaches here with target null and throws instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before target is dropped, because unbind(T) needs the reference.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the activity no longer holds its views; the views
     * themselves are left unchanged.
     */
    protected void unbind(T target) {
      target.back = null;
      target.inAndOutXiangMuDb = null;
      target.inAndOutTimeDb = null;
      target.inAndOutDianweiDb = null;
      target.inAndOutVideoCameraDb = null;
      target.inAndOutUserIdDb = null;
      target.inAndOutRv = null;
      target.mask = null;
      target.inAndOutXiangmuView = null;
      target.inAndOutTimeView = null;
      target.inAndOutDianweiView = null;
      target.inAndOutVideoCameraView = null;
      target.inAndOutUserIdView = null;
    }
  }
}
