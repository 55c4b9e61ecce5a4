/*
 * Binds the views of LinShiShouFeiActivity. bind looks up each required view in the source and
 * casts it into the activity's matching field. It also attaches debounced click listeners to three
 * views, and each listener forwards the clicked view to onViewClicked. The returned InnerUnbinder
 * holds those three clickable views so that unbind can detach their listeners and null the
 * activity's fields. unbind may run only once per bind.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class LinShiShouFeiActivity$$ViewBinder<T extends LinShiShouFeiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The back button is both a field and a click target, so the view goes onto the activity and
    // into the unbinder.
    view = finder.findRequiredView(source, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack' and method 'onViewClicked'");
    target.btFg4DingdanBack = finder.castView(view, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linshishoufeiName, "field 'linshishoufeiName'");
    target.linshishoufeiName = finder.castView(view, R.id.linshishoufeiName, "field 'linshishoufeiName'");
    view = finder.findRequiredView(source, R.id.linshishoufeiAddress, "field 'linshishoufeiAddress'");
    target.linshishoufeiAddress = finder.castView(view, R.id.linshishoufeiAddress, "field 'linshishoufeiAddress'");
    view = finder.findRequiredView(source, R.id.linshishoufeiRv, "field 'linshishoufeiRv'");
    target.linshishoufeiRv = finder.castView(view, R.id.linshishoufeiRv, "field 'linshishoufeiRv'");
    // The add-row button is only a click target with no field, so only the unbinder keeps a
    // reference for removing its listener later.
    view = finder.findRequiredView(source, R.id.linshishoufeiBtn, "method 'onViewClicked'");
    unbinder.linshishoufeiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save view is handled like the add-row button: the listener forwards to onViewClicked,
    // and the view is kept only in the unbinder.
    view = finder.findRequiredView(source, R.id.linshifeiyongBaoCunTv, "method 'onViewClicked'");
    unbinder.baoCunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * The method is protected and separate from bind, so a subclass binder can supply its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LinShiShouFeiActivity> implements Unbinder {
    View backView;

    View linshishoufeiBtnView;

    View baoCunView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second unbind throws instead
      // of touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the held views first, and then the activity's fields are nulled
     * so they no longer reference views.
     */
    protected void unbind(T target) {
      this.backView.setOnClickListener(null);
      target.btFg4DingdanBack = null;
      target.linshishoufeiName = null;
      target.linshishoufeiAddress = null;
      target.linshishoufeiRv = null;
      this.linshishoufeiBtnView.setOnClickListener(null);
      this.baoCunView.setOnClickListener(null);
    }
  }
}
