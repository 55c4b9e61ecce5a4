/*
 * Finds the two views that ChangeFangActivity needs by resource id and stores them in its
 * back-label and room-list fields. It returns an unbinder that holds the activity and later sets
 * those same two fields back to null. The quoted field names are the descriptions passed to each
 * Finder lookup and cast.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ChangeFangActivity$$ViewBinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.ChangeFangActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and keeps a reference to the target until unbind
    // is called.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_baoxiu_changefang_back, "field 'tv_baoxiu_changefang_back'");
    target.tv_baoxiu_changefang_back = finder.castView(view, R.id.tv_baoxiu_changefang_back, "field 'tv_baoxiu_changefang_back'");
    view = finder.findRequiredView(source, R.id.listView_changefang, "field 'listView_changefang'");
    target.listView_changefang = finder.castView(view, R.id.listView_changefang, "field 'listView_changefang'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.ChangeFangActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding can happen only once, because a second call finds target already null and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what makes the check above reject a repeat call, and it also releases
      // the activity.
      target = null;
    }

    protected void unbind(T target) {
      target.tv_baoxiu_changefang_back = null;
      target.listView_changefang = null;
    }
  }
}
