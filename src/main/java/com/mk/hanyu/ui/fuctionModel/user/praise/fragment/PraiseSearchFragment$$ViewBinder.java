/*
 * Binds PraiseSearchFragment's search box, search icon, search bar layout, result list and refresh
 * layout with Butter Knife. bind finds each of the five views by id in source, casts it to the
 * field's type and assigns it, then returns an InnerUnbinder that holds the target. unbind sets
 * the same five fields back to null and then drops the target.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise.fragment;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class PraiseSearchFragment$$ViewBinder<T extends PraiseSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView throw, so the unbinder is returned only when all five
    // views exist; fields bound before the failure stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_praise_content, "field 'et_praise_content'");
    target.et_praise_content = finder.castView(view, R.id.et_praise_content, "field 'et_praise_content'");
    view = finder.findRequiredView(source, R.id.bt_praise_search, "field 'bt_praise_search'");
    target.bt_praise_search = finder.castView(view, R.id.bt_praise_search, "field 'bt_praise_search'");
    view = finder.findRequiredView(source, R.id.ll_sousuo, "field 'll_sousuo'");
    target.ll_sousuo = finder.castView(view, R.id.ll_sousuo, "field 'll_sousuo'");
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PraiseSearchFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each unbinder clears once; a repeat call finds target null and throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.et_praise_content = null;
      target.bt_praise_search = null;
      target.ll_sousuo = null;
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
