/*
 * Binds the views of a HomeActivity to its annotated fields and sends clicks on its four tab
 * buttons to its onClick, then returns an Unbinder that reverses this. bind looks up each view by
 * id in the source, casts it to the field's type and assigns it. For each button it also keeps the
 * view in the InnerUnbinder, so the click listener can be removed later. unbind may be called
 * once; a second call throws.
 */
package com.mk.hanyu.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required: the quoted description names the field and method in the error
   * raised when the id is missing from the source or the cast fails.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_content, "field 'mFragmentContent'");
    target.mFragmentContent = finder.castView(view, R.id.fragment_content, "field 'mFragmentContent'");
    view = finder.findRequiredView(source, R.id.viewpager_home_activity, "field 'mViewpagerHomeActivity'");
    target.mViewpagerHomeActivity = finder.castView(view, R.id.viewpager_home_activity, "field 'mViewpagerHomeActivity'");
    view = finder.findRequiredView(source, R.id.button1, "field 'button_one' and method 'onClick'");
    target.button_one = finder.castView(view, R.id.button1, "field 'button_one'");
    // The view is kept here because unbind nulls the target field but still needs the view to
    // remove its listener.
    unbinder.buttonOneView = view;
    // The debouncing listener filters rapid repeated clicks before passing them on, so a quick
    // double tap on a tab button does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button2, "field 'button_two' and method 'onClick'");
    target.button_two = finder.castView(view, R.id.button2, "field 'button_two'");
    unbinder.buttonTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button3, "field 'button_three' and method 'onClick'");
    target.button_three = finder.castView(view, R.id.button3, "field 'button_three'");
    unbinder.buttonThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button4, "field 'button_four' and method 'onClick'");
    target.button_four = finder.castView(view, R.id.button4, "field 'button_four'");
    unbinder.buttonFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * New InnerUnbinder bound to this target; bind fills in the button views after creating it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four button views so that listeners can be detached after the
   * target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends HomeActivity> implements Unbinder {
    private T target;

    View buttonOneView;

    View buttonTwoView;

    View buttonThreeView;

    View buttonFourView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after the first pass is what makes a second unbind throw instead of
     * touching the fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the six fields and removes each click listener through the view stored at bind time,
     * since the matching target field is set to null here.
     */
    protected void unbind(T target) {
      target.mFragmentContent = null;
      target.mViewpagerHomeActivity = null;
      buttonOneView.setOnClickListener(null);
      target.button_one = null;
      buttonTwoView.setOnClickListener(null);
      target.button_two = null;
      buttonThreeView.setOnClickListener(null);
      target.button_three = null;
      buttonFourView.setOnClickListener(null);
      target.button_four = null;
    }
  }
}
