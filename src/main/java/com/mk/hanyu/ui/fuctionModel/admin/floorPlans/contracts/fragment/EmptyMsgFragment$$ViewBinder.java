/*
 * Binds six views of an EmptyMsgFragment to its fields and sends clicks on the start-date,
 * end-date and search views to the fragment's onClick. bind looks up each view by id and casts it
 * into its field. For the three clickable views, it also stores the view in the returned
 * InnerUnbinder and attaches a DebouncingOnClickListener. unbind removes those three listeners,
 * nulls all six fields and drops the target, so calling it twice throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans.contracts.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EmptyMsgFragment$$ViewBinder<T extends EmptyMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView_empty, "field 'listViewEmpty'");
    target.listViewEmpty = finder.castView(view, R.id.listView_empty, "field 'listViewEmpty'");
    view = finder.findRequiredView(source, R.id.empty_msg_lv, "field 'emptyMsgLv'");
    target.emptyMsgLv = finder.castView(view, R.id.empty_msg_lv, "field 'emptyMsgLv'");
    // The description names both the field and onClick, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.tv_empty_msg_start_data, "field 'tvEmptyMsgStartData' and method 'onClick'");
    target.tvEmptyMsgStartData = finder.castView(view, R.id.tv_empty_msg_start_data, "field 'tvEmptyMsgStartData'");
    // The view is kept in the unbinder so that unbind can remove the listener without going
    // through the fragment's field.
    unbinder.startDataView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_empty_msg_end_data, "field 'tvEmptyMsgEndData' and method 'onClick'");
    target.tvEmptyMsgEndData = finder.castView(view, R.id.tv_empty_msg_end_data, "field 'tvEmptyMsgEndData'");
    unbinder.endDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_empty_msg_search, "field 'tvEmptyMsgSearch' and method 'onClick'");
    target.tvEmptyMsgSearch = finder.castView(view, R.id.tv_empty_msg_search, "field 'tvEmptyMsgSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar_empty_msg, "field 'progressBarEmptyMsg'");
    target.progressBarEmptyMsg = finder.castView(view, R.id.progressBar_empty_msg, "field 'progressBarEmptyMsg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmptyMsgFragment> implements Unbinder {
    private T target;

    /**
     * These three hold the clickable views only so unbind can detach their listeners.
     */
    View startDataView;

    View endDataView;

    View searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target works as the bound flag, so a second unbind throws instead of clearing fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listViewEmpty = null;
      target.emptyMsgLv = null;
      // Each anonymous listener references target, so clearing the listeners stops the views from
      // holding the fragment.
      startDataView.setOnClickListener(null);
      target.tvEmptyMsgStartData = null;
      endDataView.setOnClickListener(null);
      target.tvEmptyMsgEndData = null;
      searchView.setOnClickListener(null);
      target.tvEmptyMsgSearch = null;
      target.progressBarEmptyMsg = null;
    }
  }
}
