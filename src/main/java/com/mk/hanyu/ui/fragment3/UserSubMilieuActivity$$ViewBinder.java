/*
 * Binds five views of the activity by resource id, attaches a click listener to the back view that
 * forwards to the activity's onClick, and returns an unbinder that later undoes this. Each field
 * is looked up with a required lookup and cast to its declared type. The unbinder keeps the target
 * and the back view, so bind must run before unbind, and unbind works only once.
 */
package com.mk.hanyu.ui.fragment3;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class UserSubMilieuActivity$$ViewBinder<T extends com.mk.hanyu.ui.fragment3.UserSubMilieuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used in the error raised when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.tv_quanzu_submit_back, "field 'mTvQuanzuSubmitBack' and method 'onClick'");
    target.mTvQuanzuSubmitBack = finder.castView(view, R.id.tv_quanzu_submit_back, "field 'mTvQuanzuSubmitBack'");
    // Only the back view is stored, because it alone gets a listener that unbind must remove;
    // later reassignments of the local variable do not change this field.
    unbinder.view = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit_quanzi_msg, "field 'mTvSubmitQuanziMsg'");
    target.mTvSubmitQuanziMsg = finder.castView(view, R.id.tv_submit_quanzi_msg, "field 'mTvSubmitQuanziMsg'");
    view = finder.findRequiredView(source, R.id.et_quanzi_submit_content, "field 'mEtQuanziSubmitContent'");
    target.mEtQuanziSubmitContent = finder.castView(view, R.id.et_quanzi_submit_content, "field 'mEtQuanziSubmitContent'");
    view = finder.findRequiredView(source, R.id.recycler_quanzi_photo, "field 'mRecyclerQuanziPhoto'");
    target.mRecyclerQuanziPhoto = finder.castView(view, R.id.recycler_quanzi_photo, "field 'mRecyclerQuanziPhoto'");
    view = finder.findRequiredView(source, R.id.tv_fg3_count, "field 'mTvFg3Count'");
    target.mTvFg3Count = finder.castView(view, R.id.tv_fg3_count, "field 'mTvFg3Count'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fragment3.UserSubMilieuActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The click listener is removed before the fields are cleared so the view no longer refers
     * back to the activity.
     */
    protected void unbind(T target) {
      view.setOnClickListener(null);
      target.mTvQuanzuSubmitBack = null;
      target.mTvSubmitQuanziMsg = null;
      target.mEtQuanziSubmitContent = null;
      target.mRecyclerQuanziPhoto = null;
      target.mTvFg3Count = null;
    }
  }
}
