/*
 * Wires the statistics screen's views into its fields and click handlers. bind looks up the back
 * button, the list view and the date-sort text by id and stores each in the activity. It attaches
 * debounced listeners that call onClick and onViewClicked. The returned unbinder keeps the two
 * clickable views so unbind can detach their listeners and null the activity's fields, and it may
 * be called only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class WXStatisticsActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXStatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the layout lacks this id, and the description names the
    // field and method that need the view.
    view = finder.findRequiredView(source, R.id.bt_wx_statistics_back, "field 'mBtWxStatisticsBack' and method 'onClick'");
    target.mBtWxStatisticsBack = finder.castView(view, R.id.bt_wx_statistics_back, "field 'mBtWxStatisticsBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The list view gets no listener here, because the activity sets its own item-click listener.
    view = finder.findRequiredView(source, R.id.bt_wx_statistics_listView, "field 'mBtWxStatisticsListView'");
    target.mBtWxStatisticsListView = finder.castView(view, R.id.bt_wx_statistics_listView, "field 'mBtWxStatisticsListView'");
    view = finder.findRequiredView(source, R.id.date_sort, "field 'dateSort' and method 'onViewClicked'");
    target.dateSort = finder.castView(view, R.id.date_sort, "field 'dateSort'");
    unbinder.dateSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXStatisticsActivity> implements Unbinder {
    private T target;

    View backView;

    View dateSortView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only the back view and the date-sort view carry listeners, which is why just those two are
      // kept on the unbinder.
      backView.setOnClickListener(null);
      target.mBtWxStatisticsBack = null;
      target.mBtWxStatisticsListView = null;
      dateSortView.setOnClickListener(null);
      target.dateSort = null;
    }
  }
}
