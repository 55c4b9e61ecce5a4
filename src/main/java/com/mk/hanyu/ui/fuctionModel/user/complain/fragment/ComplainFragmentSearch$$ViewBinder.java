/*
 * Binds the five views a ComplainFragmentSearch needs to its fields by resource id, and returns an
 * unbinder that later sets those same fields to null. bind looks up each view with
 * findRequiredView, casts it to the field's type, and then returns the InnerUnbinder made by
 * createUnbinder. That unbinder can run only once, because a second unbind call throws. A subclass
 * can override createUnbinder or unbind(T) to clear more fields.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ComplainFragmentSearch$$ViewBinder<T extends ComplainFragmentSearch> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ComplainFragmentSearch$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is passed with each lookup and cast so that a failure can report which
    // field it was for.
    view = finder.findRequiredView(source, R.id.et_complain_content, "field 'et_complain_content'");
    target.et_complain_content = finder.castView(view, R.id.et_complain_content, "field 'et_complain_content'");
    view = finder.findRequiredView(source, R.id.bt_complain_search, "field 'bt_complain_search'");
    target.bt_complain_search = finder.castView(view, R.id.bt_complain_search, "field 'bt_complain_search'");
    view = finder.findRequiredView(source, R.id.ll_sousuo, "field 'll_sousuo'");
    target.ll_sousuo = finder.castView(view, R.id.ll_sousuo, "field 'll_sousuo'");
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  protected ComplainFragmentSearch$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ComplainFragmentSearch$$ViewBinder.InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs, so the fragment can drop its view references when its
   * views go away.
   */
  protected static class InnerUnbinder<T extends ComplainFragmentSearch> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails loudly rather than doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind set, so that no view outlives the unbind.
     */
    protected void unbind(T target) {
      target.et_complain_content = null;
      target.bt_complain_search = null;
      target.ll_sousuo = null;
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
