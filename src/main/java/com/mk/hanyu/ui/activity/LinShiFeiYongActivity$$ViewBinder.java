/*
 * Connects the activity's layout to its fields and click handler. bind looks up each view by id
 * through the finder and stores it in the target's fields. It attaches a debouncing click listener
 * that forwards every click to the single onViewClicked method. Views that got listeners are also
 * kept in the returned unbinder, so unbind can later remove those listeners and null the target's
 * fields. bind must run before the activity uses those fields, and unbind may run only once.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class LinShiFeiYongActivity$$ViewBinder<T extends com.mk.hanyu.ui.activity.LinShiFeiYongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string goes into the error the finder raises when this id is not present in
    // the layout.
    view = finder.findRequiredView(source, R.id.feiyongxiang, "field 'feiyongxiang' and method 'onViewClicked'");
    target.feiyongxiang = finder.castView(view, R.id.feiyongxiang, "field 'feiyongxiang'");
    unbinder.feiyongxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field gets no listener, so the unbinder keeps no view for it and unbind only
    // nulls the field.
    view = finder.findRequiredView(source, R.id.jine, "field 'jine'");
    target.jine = finder.castView(view, R.id.jine, "field 'jine'");
    view = finder.findRequiredView(source, R.id.beginTime, "field 'beginTimeTv' and method 'onViewClicked'");
    target.beginTimeTv = finder.castView(view, R.id.beginTime, "field 'beginTimeTv'");
    unbinder.beginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.endTime, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = finder.castView(view, R.id.endTime, "field 'endTimeTv'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and save have click listeners but no target field; only the unbinder holds their views,
    // so their listeners can be removed later.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linshibaocun, "method 'onViewClicked'");
    unbinder.linshibaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that returns the unbinder which bind then fills with views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LinShiFeiYongActivity> implements Unbinder {
    private T target;

    View feiyongxiangView;

    View beginTimeView;

    View endTimeView;

    View backView;

    View linshibaocunView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views this unbinder kept, because the back and save views
     * were never stored on the target.
     */
    protected void unbind(T target) {
      feiyongxiangView.setOnClickListener(null);
      target.feiyongxiang = null;
      target.jine = null;
      beginTimeView.setOnClickListener(null);
      target.beginTimeTv = null;
      endTimeView.setOnClickListener(null);
      target.endTimeTv = null;
      backView.setOnClickListener(null);
      linshibaocunView.setOnClickListener(null);
    }
  }
}
