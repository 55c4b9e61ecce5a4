/*
 * Binds the eight view fields of a WeiXiuActivity to the views with matching ids in the given
 * source, and clears them again when unbound. bind looks up each id with findRequiredView, which
 * fails with the quoted field description if the view is missing, then casts the view to the
 * field's type. The returned unbinder holds the activity until unbind nulls every field, and a
 * second unbind is refused.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair;

import android.view.View;
import android.widget.EditText;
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

public class WeiXiuActivity$$ViewBinder<T extends WeiXiuActivity> implements ViewBinder<T> {
  /**
   * Sets each field in turn. The quoted description names the field in any failure from the
   * finder, so a missing id or a wrong view type is reported against that field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_weixiu_back, "field 'tv_weixiu_back'");
    target.tv_weixiu_back = (TextView) finder.castView(view, R.id.tv_weixiu_back, "field 'tv_weixiu_back'");
    view = finder.findRequiredView(source, R.id.editText_weixiu, "field 'editText_weixiu'");
    target.editText_weixiu = (EditText) finder.castView(view, R.id.editText_weixiu, "field 'editText_weixiu'");
    view = finder.findRequiredView(source, R.id.linearLayout_weixiu, "field 'mLinearLayoutWeixiu'");
    target.mLinearLayoutWeixiu = (LinearLayout) finder.castView(view, R.id.linearLayout_weixiu, "field 'mLinearLayoutWeixiu'");
    view = finder.findRequiredView(source, R.id.radio0_weixiu, "field 'radio0_weixiu'");
    target.radio0_weixiu = (RadioButton) finder.castView(view, R.id.radio0_weixiu, "field 'radio0_weixiu'");
    view = finder.findRequiredView(source, R.id.radio1_weixiu, "field 'radio1_weixiu'");
    target.radio1_weixiu = (RadioButton) finder.castView(view, R.id.radio1_weixiu, "field 'radio1_weixiu'");
    view = finder.findRequiredView(source, R.id.radioGroup_weixiu, "field 'radioGroup_weixiu'");
    target.radioGroup_weixiu = (RadioGroup) finder.castView(view, R.id.radioGroup_weixiu, "field 'radioGroup_weixiu'");
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = (ListView) finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = (BGARefreshLayout) finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WeiXiuActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is dropped after the first clearing, so a repeat call hits the null check and
     * throws instead of touching the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same eight fields that bind set, so the activity no longer holds its views.
     */
    protected void unbind(T target) {
      target.tv_weixiu_back = null;
      target.editText_weixiu = null;
      target.mLinearLayoutWeixiu = null;
      target.radio0_weixiu = null;
      target.radio1_weixiu = null;
      target.radioGroup_weixiu = null;
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
