/*
 * Binds JianYiActivity's back button, its two tab buttons and the fragment container by ID, and
 * returns an unbinder that nulls the same four fields once.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class JianYiActivity$$ViewBinder<T extends JianYiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_jianyi_back, "field 'bt_jianyi_back'");
    target.bt_jianyi_back = finder.castView(view, R.id.bt_jianyi_back, "field 'bt_jianyi_back'");
    view = finder.findRequiredView(source, R.id.bt_suggest_1, "field 'bt_suggest_1'");
    target.bt_suggest_1 = finder.castView(view, R.id.bt_suggest_1, "field 'bt_suggest_1'");
    view = finder.findRequiredView(source, R.id.bt_suggest_2, "field 'bt_suggest_2'");
    target.bt_suggest_2 = finder.castView(view, R.id.bt_suggest_2, "field 'bt_suggest_2'");
    // frame_suggest is the container ID that JianYiActivity adds both fragments into; the field
    // name differs from the ID, and the quoted text names the field in any binding error.
    view = finder.findRequiredView(source, R.id.frame_suggest, "field 'mFrameSuggest'");
    target.mFrameSuggest = finder.castView(view, R.id.frame_suggest, "field 'mFrameSuggest'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends JianYiActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws rather than repeating the clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must mirror bind: every field set there is nulled here so the activity's views can be
     * released.
     */
    protected void unbind(T target) {
      target.bt_jianyi_back = null;
      target.bt_suggest_1 = null;
      target.bt_suggest_2 = null;
      target.mFrameSuggest = null;
    }
  }
}
