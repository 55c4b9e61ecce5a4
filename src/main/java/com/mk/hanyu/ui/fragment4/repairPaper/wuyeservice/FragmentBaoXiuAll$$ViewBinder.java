/*
 * Binds FragmentBaoXiuAll's list view and refresh layout from their resource ids into its two
 * fields. It hands back an unbinder that nulls those fields again when unbind is called. The
 * quoted strings name each field in the Finder lookup and cast.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class FragmentBaoXiuAll$$ViewBinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuAll> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first and keeps the fragment until unbinding.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuAll> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already cleared and throws rather than clearing anything
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target both marks the bindings as cleared and drops the reference to the fragment.
      target = null;
    }

    protected void unbind(T target) {
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
