/*
 * Binds the search activity's view fields to views in its layout and clears them again. bind looks
 * up each required view by id through the Finder, casts it to the field's declared type and
 * assigns it to the target, then returns an InnerUnbinder holding that target. Calling unbind
 * nulls every bound field and drops the target, so a second call throws IllegalStateException.
 * createUnbinder is protected, so a subclass binder can supply its own unbinder.
 */
package com.mk.hanyu.ui.fuctionModel.admin.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class AdminSouSuoActivity$$ViewBinder<T extends AdminSouSuoActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source, so a
    // layout missing any of these ids stops binding at that field; the string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_sousuo_back, "field 'tv_sousuo_back'");
    // castView checks the found view against the field's declared type, so a layout id bound to a
    // different widget class fails here rather than at first use.
    target.tv_sousuo_back = (TextView) finder.castView(view, R.id.tv_sousuo_back, "field 'tv_sousuo_back'");
    view = finder.findRequiredView(source, R.id.ll_sousuo, "field 'mLlSousuo'");
    target.mLlSousuo = (LinearLayout) finder.castView(view, R.id.ll_sousuo, "field 'mLlSousuo'");
    view = finder.findRequiredView(source, R.id.et_sousuo_content, "field 'et_sousuo_content'");
    target.et_sousuo_content = (EditText) finder.castView(view, R.id.et_sousuo_content, "field 'et_sousuo_content'");
    view = finder.findRequiredView(source, R.id.bt_sousuo, "field 'bt_sousuo'");
    target.bt_sousuo = (ImageView) finder.castView(view, R.id.bt_sousuo, "field 'bt_sousuo'");
    view = finder.findRequiredView(source, R.id.radio0_sousuo, "field 'mRadio0Sousuo'");
    target.mRadio0Sousuo = (RadioButton) finder.castView(view, R.id.radio0_sousuo, "field 'mRadio0Sousuo'");
    view = finder.findRequiredView(source, R.id.radio1_sousuo, "field 'mRadio1Sousuo'");
    target.mRadio1Sousuo = (RadioButton) finder.castView(view, R.id.radio1_sousuo, "field 'mRadio1Sousuo'");
    view = finder.findRequiredView(source, R.id.radio2_sousuo, "field 'mRadio2Sousuo'");
    target.mRadio2Sousuo = (RadioButton) finder.castView(view, R.id.radio2_sousuo, "field 'mRadio2Sousuo'");
    view = finder.findRequiredView(source, R.id.rg_sousuo, "field 'mRgSousuo'");
    target.mRgSousuo = (RadioGroup) finder.castView(view, R.id.rg_sousuo, "field 'mRgSousuo'");
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = (ListView) finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = (BGARefreshLayout) finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind runs; after that target is null and the instance cannot be
   * reused.
   */
  protected static class InnerUnbinder<T extends AdminSouSuoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Makes unbinding a one-time call: the null target left by a previous unbind is the signal
      // that bindings are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the ten fields that bind assigns, so the activity keeps no view references
     * after unbinding; a field added to bind must also be nulled here.
     */
    protected void unbind(T target) {
      target.tv_sousuo_back = null;
      target.mLlSousuo = null;
      target.et_sousuo_content = null;
      target.bt_sousuo = null;
      target.mRadio0Sousuo = null;
      target.mRadio1Sousuo = null;
      target.mRadio2Sousuo = null;
      target.mRgSousuo = null;
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
