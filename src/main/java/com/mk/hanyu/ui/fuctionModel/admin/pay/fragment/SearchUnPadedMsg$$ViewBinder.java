/*
 * Wires the fragment's annotated view fields to views found by resource id, and returns an
 * unbinder that sets those fields back to null. bind finds each required view through the Finder,
 * casts it to the field's type and stores it on the target. The InnerUnbinder it returns keeps the
 * target until unbind is called once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class SearchUnPadedMsg$$ViewBinder<T extends SearchUnPadedMsg> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SearchUnPadedMsg$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView takes a description string that names the field, and ButterKnife's error
    // uses it if the view is missing from source.
    view = finder.findRequiredView(source, R.id.cb_search_all, "field 'cb_search_all'");
    target.cb_search_all = (CheckBox) finder.castView(view, R.id.cb_search_all, "field 'cb_search_all'");
    view = finder.findRequiredView(source, R.id.tv_search_all_money, "field 'tv_search_all_money'");
    target.tv_search_all_money = (TextView) finder.castView(view, R.id.tv_search_all_money, "field 'tv_search_all_money'");
    view = finder.findRequiredView(source, R.id.tv_search_all_pay, "field 'tv_search_all_pay'");
    target.tv_search_all_pay = (TextView) finder.castView(view, R.id.tv_search_all_pay, "field 'tv_search_all_pay'");
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = (ListView) finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = (BGARefreshLayout) finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  /**
   * This is protected, so a subclass binder can override it to return an unbinder that also clears
   * its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchUnPadedMsg> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null right after the first. The fields are
      // cleared before the reference is dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cb_search_all = null;
      target.tv_search_all_money = null;
      target.tv_search_all_pay = null;
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
