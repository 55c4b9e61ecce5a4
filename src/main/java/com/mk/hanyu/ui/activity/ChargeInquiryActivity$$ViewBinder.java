/*
 * Binds the charge-inquiry screen's views into fields of its activity and routes clicks on three
 * of them to the activity's onViewClicked handler. bind looks up each required view by resource id
 * through the Finder, casts it to the field's type and stores it on the target. For the clickable
 * views it also keeps the view in an InnerUnbinder so the listener can be removed later. The
 * returned InnerUnbinder reverses the binding: unbind clears those listeners and nulls the
 * target's fields, and it can run only once per bind.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

/**
 * Generic over T so a subclass of ChargeInquiryActivity is bound with the same lookups; the bound
 * fields must be non-private for the direct assignments below to compile.
 */
public class ChargeInquiryActivity$$ViewBinder<T extends ChargeInquiryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only appears in the error raised when the id is absent from the
    // source layout; binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.sfcx_dayin, "field 'sfcxDayin' and method 'onViewClicked'");
    target.sfcxDayin = finder.castView(view, R.id.sfcx_dayin, "field 'sfcxDayin'");
    // Kept so unbind can still detach the listener after the field itself has been nulled.
    unbinder.sfcxDayinView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on these views only fill fields and get no listener, so nothing is recorded on the
    // unbinder for them.
    view = finder.findRequiredView(source, R.id.sfxc_rv, "field 'sfxcRv'");
    target.sfxcRv = finder.castView(view, R.id.sfxc_rv, "field 'sfxcRv'");
    view = finder.findRequiredView(source, R.id.xiangmuDrop, "field 'xiangmuDrop'");
    target.xiangmuDrop = finder.castView(view, R.id.xiangmuDrop, "field 'xiangmuDrop'");
    view = finder.findRequiredView(source, R.id.loudongDrop, "field 'loudongDrop'");
    target.loudongDrop = finder.castView(view, R.id.loudongDrop, "field 'loudongDrop'");
    view = finder.findRequiredView(source, R.id.danyuanDrop, "field 'danyuanDrop'");
    target.danyuanDrop = finder.castView(view, R.id.danyuanDrop, "field 'danyuanDrop'");
    view = finder.findRequiredView(source, R.id.fanghaoDrop, "field 'fanghaoDrop'");
    target.fanghaoDrop = finder.castView(view, R.id.fanghaoDrop, "field 'fanghaoDrop'");
    view = finder.findRequiredView(source, R.id.riqiDrop, "field 'riqiDrop'");
    target.riqiDrop = finder.castView(view, R.id.riqiDrop, "field 'riqiDrop'");
    // The target field is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    target.mask = view;
    view = finder.findRequiredView(source, R.id.xiangmuView, "field 'xiangmuView'");
    target.xiangmuView = finder.castView(view, R.id.xiangmuView, "field 'xiangmuView'");
    view = finder.findRequiredView(source, R.id.loudongView, "field 'luodongView'");
    target.luodongView = finder.castView(view, R.id.loudongView, "field 'luodongView'");
    view = finder.findRequiredView(source, R.id.fanghaoView, "field 'fanghaoView'");
    target.fanghaoView = finder.castView(view, R.id.fanghaoView, "field 'fanghaoView'");
    view = finder.findRequiredView(source, R.id.danyuanView, "field 'danyuanView'");
    target.danyuanView = finder.castView(view, R.id.danyuanView, "field 'danyuanView'");
    view = finder.findRequiredView(source, R.id.riqiView, "field 'riqiView'");
    target.riqiView = finder.castView(view, R.id.riqiView, "field 'riqiView'");
    // This view has no field on the activity and exists only to trigger onViewClicked; the
    // unbinder's reference is the only place it is kept.
    view = finder.findRequiredView(source, R.id.sfcx_shuaxin, "method 'onViewClicked'");
    unbinder.sfcxShuaxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Hook for subclasses to supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views until unbind releases them.
   */
  protected static class InnerUnbinder<T extends ChargeInquiryActivity> implements Unbinder {
    private T target;

    View sfcxDayinView;

    View backView;

    View sfcxShuaxinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second call throws instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields so that any later call reaches the guard above.
      target = null;
    }

    /**
     * Listeners are removed through the saved views rather than through target fields, which is
     * required for sfcx_shuaxin because it has no field.
     */
    protected void unbind(T target) {
      sfcxDayinView.setOnClickListener(null);
      target.sfcxDayin = null;

      backView.setOnClickListener(null);
      target.back = null;
      target.sfxcRv = null;
      target.xiangmuDrop = null;
      target.loudongDrop = null;
      target.danyuanDrop = null;
      target.fanghaoDrop = null;
      target.riqiDrop = null;
      target.mask = null;
      target.xiangmuView = null;
      target.luodongView = null;
      target.fanghaoView = null;
      target.danyuanView = null;
      target.riqiView = null;

      sfcxShuaxinView.setOnClickListener(null);
    }
  }
}
