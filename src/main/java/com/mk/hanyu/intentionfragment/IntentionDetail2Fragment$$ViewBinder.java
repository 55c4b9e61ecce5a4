/*
 * Links the fragment's RecyclerView field to the view with the matching id when bind runs. It
 * returns an unbinder that later clears that field and drops its own reference to the fragment.
 */
package com.mk.hanyu.intentionfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class IntentionDetail2Fragment$$ViewBinder<T extends com.mk.hanyu.intentionfragment.IntentionDetail2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first and keeps the target, so a later unbind clears the same field
    // that is set here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error raised when source has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.intention_detail2_fragment_rv, "field 'intentionDetail2FragmentRv'");
    target.intentionDetail2FragmentRv = finder.castView(view, R.id.intention_detail2_fragment_rv, "field 'intentionDetail2FragmentRv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.intentionfragment.IntentionDetail2Fragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null once the first call finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.intentionDetail2FragmentRv = null;
    }
  }
}
