/*
 * Wires the add-decoration screen's views into an AddDecorationActivity and later undoes that
 * wiring. bind looks up each required view by id and stores it in the matching target field. The
 * back button, both date fields and the save button each get a debouncing click listener that
 * forwards to the activity's single onViewClicked(View). Those four clickable views are kept in
 * the returned InnerUnbinder, so unbind can detach their listeners and null the target's fields,
 * once per bind.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class AddDecorationActivity$$ViewBinder<T extends AddDecorationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_decoration_activity_code, "field 'addDecorationActivityCode'");
    target.addDecorationActivityCode = finder.castView(view, R.id.add_decoration_activity_code, "field 'addDecorationActivityCode'");
    view = finder.findRequiredView(source, R.id.add_decoration_activity_dhdate, "field 'addDecorationActivityDhdate' and method 'onViewClicked'");
    target.addDecorationActivityDhdate = finder.castView(view, R.id.add_decoration_activity_dhdate, "field 'addDecorationActivityDhdate'");
    unbinder.dhdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_decoration_activity_dedate, "field 'addDecorationActivityDedate' and method 'onViewClicked'");
    target.addDecorationActivityDedate = finder.castView(view, R.id.add_decoration_activity_dedate, "field 'addDecorationActivityDedate'");
    unbinder.dedateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_decoration_activity_content, "field 'addDecorationActivityContent'");
    target.addDecorationActivityContent = finder.castView(view, R.id.add_decoration_activity_content, "field 'addDecorationActivityContent'");
    // The save button is looked up only to attach its listener; no field of the activity receives
    // it.
    view = finder.findRequiredView(source, R.id.add_decoration_activity_save, "method 'onViewClicked'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and the four views that got listeners, since the save button has no target
   * field to reach it through at unbind time.
   */
  protected static class InnerUnbinder<T extends AddDecorationActivity> implements Unbinder {
    private T target;

    View backView;

    View dhdateView;

    View dedateView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes a second unbind fail instead of touching views already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared before fields are nulled; the non-clickable code and content fields
     * only need their references dropped.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;
      target.addDecorationActivityCode = null;
      dhdateView.setOnClickListener(null);
      target.addDecorationActivityDhdate = null;
      dedateView.setOnClickListener(null);
      target.addDecorationActivityDedate = null;
      target.addDecorationActivityContent = null;
      saveView.setOnClickListener(null);
    }
  }
}
