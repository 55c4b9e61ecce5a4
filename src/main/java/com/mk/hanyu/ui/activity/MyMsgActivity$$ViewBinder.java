/*
 * Binds the back button, title text, three profile TextViews and avatar ImageView of
 * MyMsgActivity. Each required view is looked up and cast into its field. Only the back button
 * gets a debounced listener, which calls the no-argument onViewClicked. InnerUnbinder keeps that
 * button to clear its listener and then nulls all six fields; a second unbind throws.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class MyMsgActivity$$ViewBinder<T extends MyMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack' and method 'onViewClicked'");
    target.btFg4DingdanBack = finder.castView(view, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack'");
    // The back button is the only view with a listener, so it is the only view the unbinder holds.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.bx_type_title_tvId, "field 'bxTypeTitleTvId'");
    target.bxTypeTitleTvId = finder.castView(view, R.id.bx_type_title_tvId, "field 'bxTypeTitleTvId'");
    view = finder.findRequiredView(source, R.id.my_msg_name, "field 'myMsgName'");
    target.myMsgName = finder.castView(view, R.id.my_msg_name, "field 'myMsgName'");
    view = finder.findRequiredView(source, R.id.my_msg_juese, "field 'myMsgJuese'");
    target.myMsgJuese = finder.castView(view, R.id.my_msg_juese, "field 'myMsgJuese'");
    view = finder.findRequiredView(source, R.id.my_msg_shoufeidanwei, "field 'myMsgShoufeidanwei'");
    target.myMsgShoufeidanwei = finder.castView(view, R.id.my_msg_shoufeidanwei, "field 'myMsgShoufeidanwei'");
    view = finder.findRequiredView(source, R.id.my_msg_img, "field 'my_msg_img'");
    target.my_msg_img = finder.castView(view, R.id.my_msg_img, "field 'my_msg_img'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyMsgActivity> implements Unbinder {
    View backView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is cleared through the held view before the fields are nulled.
      this.backView.setOnClickListener(null);
      target.btFg4DingdanBack = null;
      target.bxTypeTitleTvId = null;
      target.myMsgName = null;
      target.myMsgJuese = null;
      target.myMsgShoufeidanwei = null;
      target.my_msg_img = null;
    }
  }
}
