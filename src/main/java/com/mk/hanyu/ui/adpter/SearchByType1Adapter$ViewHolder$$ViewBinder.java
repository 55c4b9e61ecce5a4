/*
 * Binds the title TextView and the nested RecyclerView of SearchByType1Adapter.ViewHolder by id
 * through the Finder, and returns an Unbinder that nulls both fields; itemTouchListener is left
 * alone. Each lookup is cast to the field's own type, so a view with the right id but another
 * class fails at bind time, with the quoted field name in the message.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SearchByType1Adapter$ViewHolder$$ViewBinder<T extends SearchByType1Adapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_search_type1_item_name, "field 'tvSearchType1ItemName'");
    target.tvSearchType1ItemName = finder.castView(view, R.id.tv_search_type1_item_name, "field 'tvSearchType1ItemName'");
    view = finder.findRequiredView(source, R.id.list_search_type1_item, "field 'listSearchType1Item'");
    target.listSearchType1Item = finder.castView(view, R.id.list_search_type1_item, "field 'listSearchType1Item'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchByType1Adapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: the target is cleared afterwards, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvSearchType1ItemName = null;
      target.listSearchType1Item = null;
    }
  }
}
