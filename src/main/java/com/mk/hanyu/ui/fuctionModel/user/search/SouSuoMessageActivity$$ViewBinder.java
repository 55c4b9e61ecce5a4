/*
 * Binds the nine view fields of SouSuoMessageActivity by looking up each ID in the given source
 * and casting it to the field's type. It returns an unbinder that later nulls the same fields, so
 * bind must run before the activity reads any of them.
 */
package com.mk.hanyu.ui.fuctionModel.user.search;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SouSuoMessageActivity$$ViewBinder<T extends SouSuoMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted field description when the ID is absent from the
    // source, so a layout missing any of these views stops binding here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.bt_suosou_messgae_back, "field 'bt_suosou_messgae_back'");
    // castView takes its type from the assigned field, so a view of another class fails here with
    // the same field description.
    target.bt_suosou_messgae_back = finder.castView(view, R.id.bt_suosou_messgae_back, "field 'bt_suosou_messgae_back'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_state, "field 'tv_suosou_messgae_state'");
    target.tv_suosou_messgae_state = finder.castView(view, R.id.tv_suosou_messgae_state, "field 'tv_suosou_messgae_state'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_time, "field 'tv_suosou_messgae_time'");
    target.tv_suosou_messgae_time = finder.castView(view, R.id.tv_suosou_messgae_time, "field 'tv_suosou_messgae_time'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_content, "field 'tv_suosou_messgae_content'");
    target.tv_suosou_messgae_content = finder.castView(view, R.id.tv_suosou_messgae_content, "field 'tv_suosou_messgae_content'");
    view = finder.findRequiredView(source, R.id.tv_suosou_end_message, "field 'tv_suosou_end_message'");
    target.tv_suosou_end_message = finder.castView(view, R.id.tv_suosou_end_message, "field 'tv_suosou_end_message'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_name, "field 'tv_suosou_messgae_name'");
    target.tv_suosou_messgae_name = finder.castView(view, R.id.tv_suosou_messgae_name, "field 'tv_suosou_messgae_name'");
    view = finder.findRequiredView(source, R.id.et_suosou_messgae_telephone, "field 'et_suosou_messgae_telephone'");
    target.et_suosou_messgae_telephone = finder.castView(view, R.id.et_suosou_messgae_telephone, "field 'et_suosou_messgae_telephone'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_address2, "field 'tv_suosou_messgae_address2'");
    target.tv_suosou_messgae_address2 = finder.castView(view, R.id.tv_suosou_messgae_address2, "field 'tv_suosou_messgae_address2'");
    // The layout ID and the field name differ here; the description uses the field name, so errors
    // point at the Java field.
    view = finder.findRequiredView(source, R.id.ll_toushu_gone, "field 'mLlToushuGone'");
    target.mLlToushuGone = finder.castView(view, R.id.ll_toushu_gone, "field 'mLlToushuGone'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SouSuoMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Makes unbind one-shot: after the first call target is null, so a second call throws rather
      // than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind sets; a view added to bind must be cleared here too, or it stays
     * referenced after unbind.
     */
    protected void unbind(T target) {
      target.bt_suosou_messgae_back = null;
      target.tv_suosou_messgae_state = null;
      target.tv_suosou_messgae_time = null;
      target.tv_suosou_messgae_content = null;
      target.tv_suosou_end_message = null;
      target.tv_suosou_messgae_name = null;
      target.et_suosou_messgae_telephone = null;
      target.tv_suosou_messgae_address2 = null;
      target.mLlToushuGone = null;
    }
  }
}
