/*
 * Connects WXHoursTypeStatisActivity to its layout. bind looks up the back button, the date button
 * and the list view in the source, stores them in the activity's fields and routes clicks on the
 * two buttons to the activity's onClick. It returns an InnerUnbinder that remembers the two
 * clickable views, so that unbind can detach their listeners and clear the fields. bind must run
 * before the activity uses those fields.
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

public class WXHoursTypeStatisActivity$$ViewBinder<T extends WXHoursTypeStatisActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent; the string names
    // the field and method for that error.
    view = finder.findRequiredView(source, R.id.bt_wx_statistics_type_back, "field 'mBtWxStatisticsTypeBack' and method 'onClick'");
    target.mBtWxStatisticsTypeBack = finder.castView(view, R.id.bt_wx_statistics_type_back, "field 'mBtWxStatisticsTypeBack'");
    unbinder.view2131690371 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_wx_statistics_type_dialog, "field 'mBtWxStatisticsTypeDialog' and method 'onClick'");
    target.mBtWxStatisticsTypeDialog = finder.castView(view, R.id.bt_wx_statistics_type_dialog, "field 'mBtWxStatisticsTypeDialog'");
    unbinder.view2131690372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view gets no listener here; the activity sets its item click listener itself.
    view = finder.findRequiredView(source, R.id.bt_wx_statistics_type_listView, "field 'mBtWxStatisticsTypeListView'");
    target.mBtWxStatisticsTypeListView = finder.castView(view, R.id.bt_wx_statistics_type_listView, "field 'mBtWxStatisticsTypeListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends WXHoursTypeStatisActivity> implements Unbinder {
    private T target;

    View view2131690371;

    View view2131690372;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException, because the first call sets target to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131690371.setOnClickListener(null);
      target.mBtWxStatisticsTypeBack = null;
      view2131690372.setOnClickListener(null);
      target.mBtWxStatisticsTypeDialog = null;
      target.mBtWxStatisticsTypeListView = null;
    }
  }
}
