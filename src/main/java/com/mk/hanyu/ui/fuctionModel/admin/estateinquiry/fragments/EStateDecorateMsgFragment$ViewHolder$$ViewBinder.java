/*
 * Fills the sixteen TextView fields of the fragment's detail ViewHolder from an inflated view and
 * returns an unbinder that clears them all. The ViewHolder constructor triggers it through
 * ButterKnife.bind(this, view), so each dialog gets its own holder bound to its own freshly
 * inflated layout. Every lookup is required: if the layout lacks any of the ids, bind stops at
 * that lookup and the holder is never usable. The unbinder keeps the only reference to the holder
 * until unbind is called.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateDecorateMsgFragment$ViewHolder$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateDecorateMsgFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and holds the same target whose fields are set below; bind
    // returns it unchanged at the end.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of calls looks the id up in source, failing with the quoted field description when
    // it is missing, then casts the result to TextView, failing with the same description on a
    // type mismatch.
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxzt, "field 'tvEsDecorateClickZxzt'");
    target.tvEsDecorateClickZxzt = finder.castView(view, R.id.tv_es_decorate_click_zxzt, "field 'tvEsDecorateClickZxzt'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_gjbh, "field 'tvEsDecorateClickGjbh'");
    target.tvEsDecorateClickGjbh = finder.castView(view, R.id.tv_es_decorate_click_gjbh, "field 'tvEsDecorateClickGjbh'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_khmc, "field 'tvEsDecorateClickKhmc'");
    target.tvEsDecorateClickKhmc = finder.castView(view, R.id.tv_es_decorate_click_khmc, "field 'tvEsDecorateClickKhmc'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_lxdh, "field 'tvEsDecorateClickLxdh'");
    target.tvEsDecorateClickLxdh = finder.castView(view, R.id.tv_es_decorate_click_lxdh, "field 'tvEsDecorateClickLxdh'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxmj, "field 'tvEsDecorateClickZxmj'");
    target.tvEsDecorateClickZxmj = finder.castView(view, R.id.tv_es_decorate_click_zxmj, "field 'tvEsDecorateClickZxmj'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_jbr, "field 'tvEsDecorateClickJbr'");
    target.tvEsDecorateClickJbr = finder.castView(view, R.id.tv_es_decorate_click_jbr, "field 'tvEsDecorateClickJbr'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_spr, "field 'tvEsDecorateClickSpr'");
    target.tvEsDecorateClickSpr = finder.castView(view, R.id.tv_es_decorate_click_spr, "field 'tvEsDecorateClickSpr'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_sqsj, "field 'tvEsDecorateClickSqsj'");
    target.tvEsDecorateClickSqsj = finder.castView(view, R.id.tv_es_decorate_click_sqsj, "field 'tvEsDecorateClickSqsj'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zdqs, "field 'tvEsDecorateClickZdqs'");
    target.tvEsDecorateClickZdqs = finder.castView(view, R.id.tv_es_decorate_click_zdqs, "field 'tvEsDecorateClickZdqs'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxjz, "field 'tvEsDecorateClickZxjz'");
    target.tvEsDecorateClickZxjz = finder.castView(view, R.id.tv_es_decorate_click_zxjz, "field 'tvEsDecorateClickZxjz'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxgl, "field 'tvEsDecorateClickZxgl'");
    target.tvEsDecorateClickZxgl = finder.castView(view, R.id.tv_es_decorate_click_zxgl, "field 'tvEsDecorateClickZxgl'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxyj, "field 'tvEsDecorateClickZxyj'");
    target.tvEsDecorateClickZxyj = finder.castView(view, R.id.tv_es_decorate_click_zxyj, "field 'tvEsDecorateClickZxyj'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_crzg, "field 'tvEsDecorateClickCrzg'");
    target.tvEsDecorateClickCrzg = finder.castView(view, R.id.tv_es_decorate_click_crzg, "field 'tvEsDecorateClickCrzg'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_jfrq, "field 'tvEsDecorateClickJfrq'");
    target.tvEsDecorateClickJfrq = finder.castView(view, R.id.tv_es_decorate_click_jfrq, "field 'tvEsDecorateClickJfrq'");
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_spsj, "field 'tvEsDecorateClickSpsj'");
    target.tvEsDecorateClickSpsj = finder.castView(view, R.id.tv_es_decorate_click_spsj, "field 'tvEsDecorateClickSpsj'");
    // Here the resource id ends in spjg1 while the field is tvEsDecorateClickSpjg, so a layout
    // change must keep the id with the 1 suffix for this lookup to succeed.
    view = finder.findRequiredView(source, R.id.tv_es_decorate_click_spjg1, "field 'tvEsDecorateClickSpjg'");
    target.tvEsDecorateClickSpjg = finder.castView(view, R.id.tv_es_decorate_click_spjg1, "field 'tvEsDecorateClickSpjg'");
    return unbinder;
  }

  /**
   * Kept as a separate overridable method so a subclass can supply an unbinder that clears extra
   * fields while bind stays the same.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateDecorateMsgFragment.ViewHolder> implements Unbinder {
    /**
     * Cleared to null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on the second call rather than silently doing nothing, so double clearing is
      // reported at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the holder be collected even if this unbinder
      // is kept.
      target = null;
    }

    /**
     * Nulls the same sixteen fields that bind set; a field added to bind but not here would keep
     * its view alive after unbinding.
     */
    protected void unbind(T target) {
      target.tvEsDecorateClickZxzt = null;
      target.tvEsDecorateClickGjbh = null;
      target.tvEsDecorateClickKhmc = null;
      target.tvEsDecorateClickLxdh = null;
      target.tvEsDecorateClickZxmj = null;
      target.tvEsDecorateClickJbr = null;
      target.tvEsDecorateClickSpr = null;
      target.tvEsDecorateClickSqsj = null;
      target.tvEsDecorateClickZdqs = null;
      target.tvEsDecorateClickZxjz = null;
      target.tvEsDecorateClickZxgl = null;
      target.tvEsDecorateClickZxyj = null;
      target.tvEsDecorateClickCrzg = null;
      target.tvEsDecorateClickJfrq = null;
      target.tvEsDecorateClickSpsj = null;
      target.tvEsDecorateClickSpjg = null;
    }
  }
}
