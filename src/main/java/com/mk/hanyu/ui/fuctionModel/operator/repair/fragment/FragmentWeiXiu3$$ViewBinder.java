/*
 * Binds ten views from the layout source into the fragment's fields and returns an Unbinder that
 * later clears them. The bind method looks up each id with findRequiredView, then uses castView to
 * convert it to the field's type. InnerUnbinder keeps the target only until unbind runs. After
 * unbind it nulls every bound field and forgets the target, so the fields must not be used once
 * the view is torn down.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentWeiXiu3$$ViewBinder<T extends FragmentWeiXiu3> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the target that the later unbind call
    // will clear.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error that Butter Knife raises when the id is
    // missing from the source.
    view = finder.findRequiredView(source, R.id.pb_weixiu_wangong_3, "field 'pb_weixiu_wangong_3'");
    // castView returns the generic type inferred from the assignment, here ProgressBar, so no
    // explicit cast is written.
    target.pb_weixiu_wangong_3 = finder.castView(view, R.id.pb_weixiu_wangong_3, "field 'pb_weixiu_wangong_3'");
    view = finder.findRequiredView(source, R.id.tv_weixiu_man_name, "field 'tv_weixiu_man_name'");
    target.tv_weixiu_man_name = finder.castView(view, R.id.tv_weixiu_man_name, "field 'tv_weixiu_man_name'");
    view = finder.findRequiredView(source, R.id.tv_weixiu_number, "field 'tv_weixiu_number'");
    target.tv_weixiu_number = finder.castView(view, R.id.tv_weixiu_number, "field 'tv_weixiu_number'");
    view = finder.findRequiredView(source, R.id.tv_weixiu_jiedan_nameId, "field 'tv_weixiu_jiedan_nameId'");
    target.tv_weixiu_jiedan_nameId = finder.castView(view, R.id.tv_weixiu_jiedan_nameId, "field 'tv_weixiu_jiedan_nameId'");
    view = finder.findRequiredView(source, R.id.tv_wangpong_leibie, "field 'tv_wangpong_leibie'");
    target.tv_wangpong_leibie = finder.castView(view, R.id.tv_wangpong_leibie, "field 'tv_wangpong_leibie'");
    view = finder.findRequiredView(source, R.id.tv_wangong_cailiao, "field 'tv_wangong_cailiao'");
    target.tv_wangong_cailiao = finder.castView(view, R.id.tv_wangong_cailiao, "field 'tv_wangong_cailiao'");
    view = finder.findRequiredView(source, R.id.tv_cailiao_money, "field 'tv_cailiao_money'");
    target.tv_cailiao_money = finder.castView(view, R.id.tv_cailiao_money, "field 'tv_cailiao_money'");
    view = finder.findRequiredView(source, R.id.tv_gongshi_money, "field 'tv_gongshi_money'");
    target.tv_gongshi_money = finder.castView(view, R.id.tv_gongshi_money, "field 'tv_gongshi_money'");
    view = finder.findRequiredView(source, R.id.tv_wangong_laiyuan, "field 'tv_wangong_laiyuan'");
    target.tv_wangong_laiyuan = finder.castView(view, R.id.tv_wangong_laiyuan, "field 'tv_wangong_laiyuan'");
    view = finder.findRequiredView(source, R.id.gv_weixiu_pic, "field 'gv_weixiu_pic'");
    target.gv_weixiu_pic = finder.castView(view, R.id.gv_weixiu_pic, "field 'gv_weixiu_pic'");
    return unbinder;
  }

  /**
   * The method is protected, so a subclass binder can return its own InnerUnbinder subclass that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentWeiXiu3> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind a second time fails here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the ten fields that bind assigned, so the fragment keeps no references to
     * destroyed views.
     */
    protected void unbind(T target) {
      target.pb_weixiu_wangong_3 = null;
      target.tv_weixiu_man_name = null;
      target.tv_weixiu_number = null;
      target.tv_weixiu_jiedan_nameId = null;
      target.tv_wangpong_leibie = null;
      target.tv_wangong_cailiao = null;
      target.tv_cailiao_money = null;
      target.tv_gongshi_money = null;
      target.tv_wangong_laiyuan = null;
      target.gv_weixiu_pic = null;
    }
  }
}
