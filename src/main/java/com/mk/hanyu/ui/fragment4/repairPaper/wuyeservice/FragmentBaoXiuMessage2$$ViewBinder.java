/*
 * Binds the five dispatch text views of FragmentBaoXiuMessage2's layout to the fragment's fields
 * by id, and clears them again later. bind assigns each field in turn and returns an
 * InnerUnbinder. Its unbind nulls the same five fields once and throws IllegalStateException on
 * any later call.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentBaoXiuMessage2$$ViewBinder<T extends FragmentBaoXiuMessage2> implements ViewBinder<T> {
  /**
   * Each id must exist in source and its view must fit the field's TextView type. Otherwise
   * binding stops with an exception at that field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.history_pgmsg_weixiutimeId, "field 'history_pgmsg_weixiutimeId'");
    target.history_pgmsg_weixiutimeId = finder.castView(view, R.id.history_pgmsg_weixiutimeId, "field 'history_pgmsg_weixiutimeId'");
    view = finder.findRequiredView(source, R.id.history_pgmsg_nameId, "field 'history_pgmsg_nameId'");
    target.history_pgmsg_nameId = finder.castView(view, R.id.history_pgmsg_nameId, "field 'history_pgmsg_nameId'");
    view = finder.findRequiredView(source, R.id.history_pgmsg_numId, "field 'history_pgmsg_numId'");
    target.history_pgmsg_numId = finder.castView(view, R.id.history_pgmsg_numId, "field 'history_pgmsg_numId'");
    view = finder.findRequiredView(source, R.id.history_pgmsg_jiedan_nameId, "field 'history_pgmsg_jiedan_nameId'");
    target.history_pgmsg_jiedan_nameId = finder.castView(view, R.id.history_pgmsg_jiedan_nameId, "field 'history_pgmsg_jiedan_nameId'");
    view = finder.findRequiredView(source, R.id.history_pgmsg_beizhuId, "field 'history_pgmsg_beizhuId'");
    target.history_pgmsg_beizhuId = finder.castView(view, R.id.history_pgmsg_beizhuId, "field 'history_pgmsg_beizhuId'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply an InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentBaoXiuMessage2> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing is what makes the next unbind call throw.
      target = null;
    }

    /**
     * Must list exactly the fields that bind assigns, so no view reference outlives the layout.
     */
    protected void unbind(T target) {
      target.history_pgmsg_weixiutimeId = null;
      target.history_pgmsg_nameId = null;
      target.history_pgmsg_numId = null;
      target.history_pgmsg_jiedan_nameId = null;
      target.history_pgmsg_beizhuId = null;
    }
  }
}
