/*
 * Binds the two views FragmentTiJiao uses, its list and its refresh layout, by finding each by id
 * in the source, casting it and storing it on the fragment. The returned unbinder later sets both
 * fields back to null. Unbinding works only once, because the held target is cleared after the
 * first call.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class FragmentTiJiao$$ViewBinder<T extends FragmentTiJiao> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is passed to the finder along with the id, so a lookup or cast
    // problem can name the field it was meant for.
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentTiJiao> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already nulled and throws here, so bindings are cleared
      // at most once.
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
