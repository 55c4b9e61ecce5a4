/*
 * Binds the patrol detail activity's back button and content FrameLayout. The button gets a
 * DebouncingOnClickListener that forwards clicks to onViewClicked. The button view is kept in the
 * InnerUnbinder so that unbind can detach this listener before it nulls both fields. Calling
 * unbind a second time throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.comment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PatorCommentMsgActivity$$ViewBinder<T extends PatorCommentMsgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_finished_pator_back, "field 'mBtFinishedPatorBack' and method 'onViewClicked'");
    target.mBtFinishedPatorBack = finder.castView(view, R.id.bt_finished_pator_back, "field 'mBtFinishedPatorBack'");
    // Stored so that unbind can remove the anonymous listener, which holds a reference to target.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_pator_content, "field 'mFlPatorContent'");
    target.mFlPatorContent = finder.castView(view, R.id.fl_pator_content, "field 'mFlPatorContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PatorCommentMsgActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Detaching the listener first means a late click can no longer call onViewClicked on an
      // activity whose bindings are cleared.
      view.setOnClickListener(null);
      target.mBtFinishedPatorBack = null;
      target.mFlPatorContent = null;
    }
  }
}
