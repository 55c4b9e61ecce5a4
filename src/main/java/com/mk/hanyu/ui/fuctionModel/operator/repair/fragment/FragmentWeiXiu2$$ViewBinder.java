/*
 * Binds twelve views of a fragment layout onto the matching fields of a FragmentWeiXiu2 and later
 * sets those fields back to null. bind looks up each view by its resource id in the given source,
 * casts it to the field's type and stores it, then returns an unbinder that holds the target.
 * Calling unbind on that object clears every bound field, and it can be called once only.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * The type bound keeps the generated code tied to FragmentWeiXiu2, so each field written here must
 * exist on that class with package access and a type that fits the cast view.
 */
public class FragmentWeiXiu2$$ViewBinder<T extends FragmentWeiXiu2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup. If a required view is missing, findRequiredView
    // throws and binding stops part way, so some fields may already be set when that happens.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text, such as "field 'tv_weixiu_man_name'", only names the field in the error
    // raised when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.tv_weixiu_man_name, "field 'tv_weixiu_man_name'");
    target.tv_weixiu_man_name = finder.castView(view, R.id.tv_weixiu_man_name, "field 'tv_weixiu_man_name'");
    view = finder.findRequiredView(source, R.id.tv_weixiu_number, "field 'tv_weixiu_number'");
    target.tv_weixiu_number = finder.castView(view, R.id.tv_weixiu_number, "field 'tv_weixiu_number'");
    view = finder.findRequiredView(source, R.id.tv_weixiu_jiedan_nameId, "field 'tv_weixiu_jiedan_nameId'");
    target.tv_weixiu_jiedan_nameId = finder.castView(view, R.id.tv_weixiu_jiedan_nameId, "field 'tv_weixiu_jiedan_nameId'");
    view = finder.findRequiredView(source, R.id.spinner_money_leibie, "field 'spinner_money_leibie'");
    target.spinner_money_leibie = finder.castView(view, R.id.spinner_money_leibie, "field 'spinner_money_leibie'");
    view = finder.findRequiredView(source, R.id.et_cailiao_num, "field 'et_cailiao_num'");
    target.et_cailiao_num = finder.castView(view, R.id.et_cailiao_num, "field 'et_cailiao_num'");
    view = finder.findRequiredView(source, R.id.et_cailiao_money, "field 'et_cailiao_money'");
    target.et_cailiao_money = finder.castView(view, R.id.et_cailiao_money, "field 'et_cailiao_money'");
    view = finder.findRequiredView(source, R.id.spinner_cailiao_socure, "field 'spinner_cailiao_socure'");
    target.spinner_cailiao_socure = finder.castView(view, R.id.spinner_cailiao_socure, "field 'spinner_cailiao_socure'");
    view = finder.findRequiredView(source, R.id.bt_weixiu_wangong, "field 'bt_weixiu_wangong'");
    target.bt_weixiu_wangong = finder.castView(view, R.id.bt_weixiu_wangong, "field 'bt_weixiu_wangong'");
    view = finder.findRequiredView(source, R.id.bt_weixiu_delay, "field 'bt_weixiu_delay'");
    target.bt_weixiu_delay = finder.castView(view, R.id.bt_weixiu_delay, "field 'bt_weixiu_delay'");
    view = finder.findRequiredView(source, R.id.recycler_wxy_bx_photo, "field 'mRecyclerWxyBxPhoto'");
    target.mRecyclerWxyBxPhoto = finder.castView(view, R.id.recycler_wxy_bx_photo, "field 'mRecyclerWxyBxPhoto'");
    view = finder.findRequiredView(source, R.id.et_gs_money, "field 'et_gs_money'");
    target.et_gs_money = finder.castView(view, R.id.et_gs_money, "field 'et_gs_money'");
    view = finder.findRequiredView(source, R.id.et_end_remark, "field 'mEtEndRemark'");
    target.mEtEndRemark = finder.castView(view, R.id.et_end_remark, "field 'mEtEndRemark'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind runs, and then drops it.
   */
  protected static class InnerUnbinder<T extends FragmentWeiXiu2> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears the same twelve fields that bind sets, so the fragment holds no view references after
     * its view is gone.
     */
    protected void unbind(T target) {
      target.tv_weixiu_man_name = null;
      target.tv_weixiu_number = null;
      target.tv_weixiu_jiedan_nameId = null;
      target.spinner_money_leibie = null;
      target.et_cailiao_num = null;
      target.et_cailiao_money = null;
      target.spinner_cailiao_socure = null;
      target.bt_weixiu_wangong = null;
      target.bt_weixiu_delay = null;
      target.mRecyclerWxyBxPhoto = null;
      target.et_gs_money = null;
      target.mEtEndRemark = null;
    }
  }
}
