/*
 * Binds six views from the source to the matching fields of a HuoDongActivity and returns an
 * unbinder that clears those fields later. bind looks up each id through the Finder and casts the
 * view to the field's type before assigning it. createUnbinder is the hook that supplies the
 * unbinder, so a subclass binder can return its own InnerUnbinder. The unbinder holds the target
 * until unbind is called once; it then nulls every bound field and drops the target.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class HuoDongActivity$$ViewBinder<T extends HuoDongActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first, before any lookups, and holds the target that unbind will
    // clear.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field, so the Finder can say which binding failed if this view
    // can't be found or cast.
    view = finder.findRequiredView(source, R.id.tv_huod_back, "field 'tv_huod_back'");
    target.tv_huod_back = finder.castView(view, R.id.tv_huod_back, "field 'tv_huod_back'");
    view = finder.findRequiredView(source, R.id.bt_huod_progress, "field 'bt_huod_progress'");
    target.bt_huod_progress = finder.castView(view, R.id.bt_huod_progress, "field 'bt_huod_progress'");
    view = finder.findRequiredView(source, R.id.bt_huod_end, "field 'bt_huod_end'");
    target.bt_huod_end = finder.castView(view, R.id.bt_huod_end, "field 'bt_huod_end'");
    view = finder.findRequiredView(source, R.id.bt_houd_all, "field 'bt_houd_all'");
    target.bt_houd_all = finder.castView(view, R.id.bt_houd_all, "field 'bt_houd_all'");
    view = finder.findRequiredView(source, R.id.fragment_content_huodong, "field 'mFragmentContentHuodong'");
    target.mFragmentContentHuodong = finder.castView(view, R.id.fragment_content_huodong, "field 'mFragmentContentHuodong'");
    view = finder.findRequiredView(source, R.id.main, "field 'mMain'");
    target.mMain = finder.castView(view, R.id.main, "field 'mMain'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an InnerUnbinder subclass that also clears its
   * own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HuoDongActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is set to null after the first call, so calling unbind a second time throws
     * IllegalStateException instead of clearing the fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same six fields that bind assigned, so the activity stops holding view references
     * after unbinding.
     */
    protected void unbind(T target) {
      target.tv_huod_back = null;
      target.bt_huod_progress = null;
      target.bt_huod_end = null;
      target.bt_houd_all = null;
      target.mFragmentContentHuodong = null;
      target.mMain = null;
    }
  }
}
