/*
 * Connects the sign-in fragment's fields to the views in its layout, wires the punch button's
 * click, and can later undo both. bind looks up each required view in the source by id, casts it
 * to the field's type and stores it on the target. It also keeps the clickable view on the
 * unbinder it returns. That unbinder later nulls every field and removes the click listener. bind
 * must run against a source that already holds these views, and unbind may run only once per bind.
 */
package com.mk.hanyu.ui.signin.signin_clock_in;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * The binder is generic over the fragment type, so a subclass of the fragment can be bound with
 * the same code. Every field it writes is assigned directly, so those fields cannot be private in
 * the fragment.
 */
public class SignInClockInFragment$$ViewBinder<T extends com.mk.hanyu.ui.signin.signin_clock_in.SignInClockInFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so the click view can be recorded on it as soon as that view is
    // found. A subclass can supply its own unbinder through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source and puts the quoted
    // description into the error message. castView throws likewise if the view is not a TextClock.
    // A layout that drops or retypes a view therefore fails here at bind time, not later inside
    // the fragment.
    view = finder.findRequiredView(source, R.id.fragment_sign_in_clock_time, "field 'signInClockTime'");
    target.signInClockTime = finder.<TextClock>castView(view, R.id.fragment_sign_in_clock_time, "field 'signInClockTime'");
    // This description names both the field and the click method, because the same view serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.fragment_sign_in_clock_Ll, "field 'signInClockLl' and method 'onViewClicked'");
    target.signInClockLl = finder.<LinearLayout>castView(view, R.id.fragment_sign_in_clock_Ll, "field 'signInClockLl'");
    // The view is kept on the unbinder rather than read back from the fragment. That way unbind
    // can still remove the listener after the fragment's own field has been reassigned or cleared.
    unbinder.signInClockLlView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has run its
    // re-enable step. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The click passes no arguments. onViewClicked applies its own ten-second gap on top of
        // the debouncing.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_sign_in_clock_tv, "field 'signInClockTv'");
    target.signInClockTv = finder.<TextView>castView(view, R.id.fragment_sign_in_clock_tv, "field 'signInClockTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_name, "field 'signName'");
    target.signName = finder.<TextView>castView(view, R.id.sign_in_clock_name, "field 'signName'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_go_work_one_rl, "field 'goWorkOneRl'");
    target.goWorkOneRl = finder.<RelativeLayout>castView(view, R.id.sign_in_clock_in_go_work_one_rl, "field 'goWorkOneRl'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_off_work_one_rl, "field 'offWorkOneRl'");
    target.offWorkOneRl = finder.<RelativeLayout>castView(view, R.id.sign_in_clock_in_off_work_one_rl, "field 'offWorkOneRl'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_go_work_one, "field 'goWorkOneTv'");
    target.goWorkOneTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_go_work_one, "field 'goWorkOneTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_go_work_one_already, "field 'goWorkOneAlreadyTv'");
    target.goWorkOneAlreadyTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_go_work_one_already, "field 'goWorkOneAlreadyTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_go_work_one_other, "field 'goWorkOneOtherTv'");
    target.goWorkOneOtherTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_go_work_one_other, "field 'goWorkOneOtherTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_off_work_one, "field 'offWorkOneTv'");
    target.offWorkOneTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_off_work_one, "field 'offWorkOneTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_off_work_one_already, "field 'offWorkOneAlreadyTv'");
    target.offWorkOneAlreadyTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_off_work_one_already, "field 'offWorkOneAlreadyTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_off_work_one_other, "field 'offWorkOneOtherTv'");
    target.offWorkOneOtherTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_off_work_one_other, "field 'offWorkOneOtherTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_go_work_two_rl, "field 'goWorkTwoRl'");
    target.goWorkTwoRl = finder.<RelativeLayout>castView(view, R.id.sign_in_clock_in_go_work_two_rl, "field 'goWorkTwoRl'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_off_work_two_rl, "field 'offWorkTwoRl'");
    target.offWorkTwoRl = finder.<RelativeLayout>castView(view, R.id.sign_in_clock_in_off_work_two_rl, "field 'offWorkTwoRl'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_go_work_two, "field 'goWorkTwoTv'");
    target.goWorkTwoTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_go_work_two, "field 'goWorkTwoTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_go_work_two_already, "field 'goWorkTwoAlreadyTv'");
    target.goWorkTwoAlreadyTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_go_work_two_already, "field 'goWorkTwoAlreadyTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_go_work_two_other, "field 'goWorkTwoOtherTv'");
    target.goWorkTwoOtherTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_go_work_two_other, "field 'goWorkTwoOtherTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_off_work_two, "field 'offWorkTwoTv'");
    target.offWorkTwoTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_off_work_two, "field 'offWorkTwoTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_off_work_two_already, "field 'offWorkTwoAlreadyTv'");
    target.offWorkTwoAlreadyTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_off_work_two_already, "field 'offWorkTwoAlreadyTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_off_work_two_other, "field 'offWorkTwoOtherTv'");
    target.offWorkTwoOtherTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_off_work_two_other, "field 'offWorkTwoOtherTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_three_go_work_rl, "field 'goWorkThreeRl'");
    target.goWorkThreeRl = finder.<RelativeLayout>castView(view, R.id.sign_in_clock_in_three_go_work_rl, "field 'goWorkThreeRl'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_three_off_work_rl, "field 'offWorkThreeRl'");
    target.offWorkThreeRl = finder.<RelativeLayout>castView(view, R.id.sign_in_clock_in_three_off_work_rl, "field 'offWorkThreeRl'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_three_go_work, "field 'goWorkThreeTv'");
    target.goWorkThreeTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_three_go_work, "field 'goWorkThreeTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_three_go_work_already, "field 'goWorkThreeAlreadyTv'");
    target.goWorkThreeAlreadyTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_three_go_work_already, "field 'goWorkThreeAlreadyTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_three_go_work_other, "field 'goWorkThreeOtherTv'");
    target.goWorkThreeOtherTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_three_go_work_other, "field 'goWorkThreeOtherTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_three_off_work, "field 'offWorkThreeTv'");
    target.offWorkThreeTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_three_off_work, "field 'offWorkThreeTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_three_off_work_already, "field 'offWorkThreeAlreadyTv'");
    target.offWorkThreeAlreadyTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_three_off_work_already, "field 'offWorkThreeAlreadyTv'");
    view = finder.findRequiredView(source, R.id.sign_in_clock_in_three_off_work_other, "field 'offWorkThreeOtherTv'");
    target.offWorkThreeOtherTv = finder.<TextView>castView(view, R.id.sign_in_clock_in_three_off_work_other, "field 'offWorkThreeOtherTv'");
    // The address field keeps its underscore name exactly as declared in the fragment, because it
    // is assigned by name here and cleared by name in unbind.
    view = finder.findRequiredView(source, R.id.fragment_sign_in_clock_address, "field 'fragment_sign_in_clock_address'");
    target.fragment_sign_in_clock_address = finder.<TextView>castView(view, R.id.fragment_sign_in_clock_address, "field 'fragment_sign_in_clock_address'");
    // This is the only handle for undoing this bind. The fields and the listener set above stay in
    // place until unbind is called on it.
    return unbinder;
  }

  /**
   * A hook for subclasses that need a larger unbinder with more state to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the one view that carries a listener. The class is static so it keeps no
   * reference to the binder instance.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.signin.signin_clock_in.SignInClockInFragment> implements Unbinder {
    private T target;

    View signInClockLlView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call throws instead of
      // silently clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is dropped after its fields are cleared, so the unbinder no longer keeps the
      // fragment reachable.
      target = null;
    }

    /**
     * This is the overridable clearing step. The listener is removed from the recorded view before
     * the field is nulled, and every other field is simply set to null. Any fragment code that
     * runs after unbind therefore meets null views.
     */
    protected void unbind(T target) {
      target.signInClockTime = null;
      signInClockLlView.setOnClickListener(null);
      target.signInClockLl = null;
      target.signInClockTv = null;
      target.signName = null;
      target.goWorkOneRl = null;
      target.offWorkOneRl = null;
      target.goWorkOneTv = null;
      target.goWorkOneAlreadyTv = null;
      target.goWorkOneOtherTv = null;
      target.offWorkOneTv = null;
      target.offWorkOneAlreadyTv = null;
      target.offWorkOneOtherTv = null;
      target.goWorkTwoRl = null;
      target.offWorkTwoRl = null;
      target.goWorkTwoTv = null;
      target.goWorkTwoAlreadyTv = null;
      target.goWorkTwoOtherTv = null;
      target.offWorkTwoTv = null;
      target.offWorkTwoAlreadyTv = null;
      target.offWorkTwoOtherTv = null;
      target.goWorkThreeRl = null;
      target.offWorkThreeRl = null;
      target.goWorkThreeTv = null;
      target.goWorkThreeAlreadyTv = null;
      target.goWorkThreeOtherTv = null;
      target.offWorkThreeTv = null;
      target.offWorkThreeAlreadyTv = null;
      target.offWorkThreeOtherTv = null;
      target.fragment_sign_in_clock_address = null;
    }
  }
}
