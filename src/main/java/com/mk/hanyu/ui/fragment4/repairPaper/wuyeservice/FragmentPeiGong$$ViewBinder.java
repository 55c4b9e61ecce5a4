/*
 * Binds FragmentPeiGong's ListView and BGARefreshLayout with ButterKnife: bind looks both up by id
 * in the given source and stores them on the fragment, and the returned InnerUnbinder later resets
 * those two fields to null.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class FragmentPeiGong$$ViewBinder<T extends FragmentPeiGong> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the field, if the id is missing from the layout; castView
    // fails if the view found has another type.
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentPeiGong> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Since target is nulled after the first call, calling unbind twice throws instead of clearing
     * again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
