/*
 * Binds the repair-order fragment's view fields and clears them again later. bind looks each
 * layout id up in the source, casts it to the field's widget type and stores it on the target,
 * sixteen fields in all. It then returns an InnerUnbinder that holds the target. Calling unbind on
 * that object nulls the same sixteen fields and drops its own reference, so a second call fails.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * The type parameter lets a subclass of the fragment reuse this binder, since every assignment
 * goes through fields that the subclass inherits.
 */
public class FragmentWeiXiu1$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu1> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup through an overridable factory, so a subclass
    // binder can return an unbinder that also clears its own extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup; only the typed field keeps each view.
    View view;
    // Each pair first requires the id to exist in the source, then casts it. The quoted field name
    // is what ButterKnife puts in the exception it throws when the id is missing or the view has a
    // different type.
    view = (View) finder.findRequiredView(source, R.id.pb_weixiu_jiedan, "field 'pb_weixiu_jiedan'");
    target.pb_weixiu_jiedan = (ProgressBar) finder.castView(view, R.id.pb_weixiu_jiedan, "field 'pb_weixiu_jiedan'");
    view = (View) finder.findRequiredView(source, R.id.tv_state_weixiu, "field 'tv_state_weixiu'");
    target.tv_state_weixiu = (TextView) finder.castView(view, R.id.tv_state_weixiu, "field 'tv_state_weixiu'");
    view = (View) finder.findRequiredView(source, R.id.tv_address_weixiu_jiedan, "field 'tv_address_weixiu_jiedan'");
    target.tv_address_weixiu_jiedan = (TextView) finder.castView(view, R.id.tv_address_weixiu_jiedan, "field 'tv_address_weixiu_jiedan'");
    view = (View) finder.findRequiredView(source, R.id.tv_type_baoxiu, "field 'tv_type_baoxiu'");
    target.tv_type_baoxiu = (TextView) finder.castView(view, R.id.tv_type_baoxiu, "field 'tv_type_baoxiu'");
    view = (View) finder.findRequiredView(source, R.id.tv_weixiu_baoxiu_content, "field 'tv_weixiu_baoxiu_content'");
    target.tv_weixiu_baoxiu_content = (TextView) finder.castView(view, R.id.tv_weixiu_baoxiu_content, "field 'tv_weixiu_baoxiu_content'");
    view = (View) finder.findRequiredView(source, R.id.iv_weixiu1_pic1, "field 'iv_weixiu1_pic1'");
    target.iv_weixiu1_pic1 = (ImageView) finder.castView(view, R.id.iv_weixiu1_pic1, "field 'iv_weixiu1_pic1'");
    view = (View) finder.findRequiredView(source, R.id.iv_weixiu1_pic2, "field 'iv_weixiu1_pic2'");
    target.iv_weixiu1_pic2 = (ImageView) finder.castView(view, R.id.iv_weixiu1_pic2, "field 'iv_weixiu1_pic2'");
    view = (View) finder.findRequiredView(source, R.id.ll_fg_weixiu1_pic, "field 'll_fg_weixiu1_pic'");
    target.ll_fg_weixiu1_pic = (LinearLayout) finder.castView(view, R.id.ll_fg_weixiu1_pic, "field 'll_fg_weixiu1_pic'");
    view = (View) finder.findRequiredView(source, R.id.bt_weixiu_jiedan, "field 'bt_weixiu_jiedan'");
    target.bt_weixiu_jiedan = (Button) finder.castView(view, R.id.bt_weixiu_jiedan, "field 'bt_weixiu_jiedan'");
    view = (View) finder.findRequiredView(source, R.id.bt_weixiu_paodan, "field 'bt_weixiu_paodan'");
    target.bt_weixiu_paodan = (Button) finder.castView(view, R.id.bt_weixiu_paodan, "field 'bt_weixiu_paodan'");
    // From here the field names differ from the id names, and the error text uses the field name,
    // for example mTvTypeRepairMan for tv_type_repair_man.
    view = (View) finder.findRequiredView(source, R.id.tv_type_repair_man, "field 'mTvTypeRepairMan'");
    target.mTvTypeRepairMan = (TextView) finder.castView(view, R.id.tv_type_repair_man, "field 'mTvTypeRepairMan'");
    view = (View) finder.findRequiredView(source, R.id.recycler_bx1_photo, "field 'mRecyclerWxyBxPhoto'");
    target.mRecyclerWxyBxPhoto = (RecyclerView) finder.castView(view, R.id.recycler_bx1_photo, "field 'mRecyclerWxyBxPhoto'");
    view = (View) finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
    view = (View) finder.findRequiredView(source, R.id.et_end_remark, "field 'etEndRemark'");
    target.etEndRemark = (EditText) finder.castView(view, R.id.et_end_remark, "field 'etEndRemark'");
    view = (View) finder.findRequiredView(source, R.id.layout_beizhu, "field 'layoutBeizhu'");
    target.layoutBeizhu = (LinearLayout) finder.castView(view, R.id.layout_beizhu, "field 'layoutBeizhu'");
    view = (View) finder.findRequiredView(source, R.id.tv_cehui_tips, "field 'tvCehuiTips'");
    target.tvCehuiTips = (TextView) finder.castView(view, R.id.tv_cehui_tips, "field 'tvCehuiTips'");
    // The returned unbinder is the caller's only handle for clearing these fields later.
    return unbinder;
  }

  /**
   * This is the hook a generated subclass binder overrides to return a subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind. A null target field marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu1> implements Unbinder{
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind is rejected here instead of silently doing nothing, because the target
      // reference is gone after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is dropped after its fields are cleared, which is what makes the guard above
      // trip on a second call.
      target = null;
    }

    /**
     * This must null exactly the fields that bind set. When a binding is added to bind, the
     * matching line belongs here too.
     */
    protected void unbind(T target) {
      target.pb_weixiu_jiedan = null;

      target.tv_state_weixiu = null;

      target.tv_address_weixiu_jiedan = null;

      target.tv_type_baoxiu = null;

      target.tv_weixiu_baoxiu_content = null;

      target.iv_weixiu1_pic1 = null;

      target.iv_weixiu1_pic2 = null;

      target.ll_fg_weixiu1_pic = null;

      target.bt_weixiu_jiedan = null;

      target.bt_weixiu_paodan = null;

      target.mTvTypeRepairMan = null;

      target.mRecyclerWxyBxPhoto = null;

      target.textView5 = null;

      target.etEndRemark = null;

      target.layoutBeizhu = null;

      target.tvCehuiTips = null;

    }
  }
}
