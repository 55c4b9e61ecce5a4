/*
 * Binds the eight TextViews of the suggestion detail dialog's ViewHolder and clears them on
 * unbind. The ViewHolder constructor calls ButterKnife.bind, which uses this binder: each id is
 * found in the inflated dialog view, cast to TextView and stored on the holder. The returned
 * InnerUnbinder remembers the holder and nulls the same eight fields once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateSuggestionFragment$ViewHolder$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateSuggestionFragment.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup, so the unbinder returned below is tied to this holder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: if the dialog layout lacks one of these ids, findRequiredView
    // throws, and the exception leaves showDialog before the dialog is shown.
    view = finder.findRequiredView(source, R.id.tv_es_suggest_click_bh, "field 'tvEsSuggestClickBh'");
    // castView gives the found View the TextView type of the field.
    target.tvEsSuggestClickBh = finder.castView(view, R.id.tv_es_suggest_click_bh, "field 'tvEsSuggestClickBh'");
    view = finder.findRequiredView(source, R.id.tv_es_suggest_click_jyry, "field 'tvEsSuggestClickJyry'");
    target.tvEsSuggestClickJyry = finder.castView(view, R.id.tv_es_suggest_click_jyry, "field 'tvEsSuggestClickJyry'");
    view = finder.findRequiredView(source, R.id.tv_es_suggest_click_jyrq, "field 'tvEsSuggestClickJyrq'");
    target.tvEsSuggestClickJyrq = finder.castView(view, R.id.tv_es_suggest_click_jyrq, "field 'tvEsSuggestClickJyrq'");
    view = finder.findRequiredView(source, R.id.tv_es_suggest_click_jylb, "field 'tvEsSuggestClickJylb'");
    target.tvEsSuggestClickJylb = finder.castView(view, R.id.tv_es_suggest_click_jylb, "field 'tvEsSuggestClickJylb'");
    view = finder.findRequiredView(source, R.id.tv_es_suggest_click_jydz, "field 'tvEsSuggestClickJydz'");
    target.tvEsSuggestClickJydz = finder.castView(view, R.id.tv_es_suggest_click_jydz, "field 'tvEsSuggestClickJydz'");
    view = finder.findRequiredView(source, R.id.tv_es_suggest_click_jydh, "field 'tvEsSuggestClickJydh'");
    target.tvEsSuggestClickJydh = finder.castView(view, R.id.tv_es_suggest_click_jydh, "field 'tvEsSuggestClickJydh'");
    view = finder.findRequiredView(source, R.id.tv_es_suggest_click_jyfj, "field 'tvEsSuggestClickJyfj'");
    target.tvEsSuggestClickJyfj = finder.castView(view, R.id.tv_es_suggest_click_jyfj, "field 'tvEsSuggestClickJyfj'");
    view = finder.findRequiredView(source, R.id.tv_es_suggest_click_jynr, "field 'tvEsSuggestClickJynr'");
    target.tvEsSuggestClickJynr = finder.castView(view, R.id.tv_es_suggest_click_jynr, "field 'tvEsSuggestClickJynr'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EStateSuggestionFragment.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws because the first call set target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind filled; a field added to the holder needs a matching
     * line both here and in bind.
     */
    protected void unbind(T target) {
      target.tvEsSuggestClickBh = null;
      target.tvEsSuggestClickJyry = null;
      target.tvEsSuggestClickJyrq = null;
      target.tvEsSuggestClickJylb = null;
      target.tvEsSuggestClickJydz = null;
      target.tvEsSuggestClickJydh = null;
      target.tvEsSuggestClickJyfj = null;
      target.tvEsSuggestClickJynr = null;
    }
  }
}
