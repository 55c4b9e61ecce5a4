/*
 * Binds WuYeServiceActivity's widgets by looking up each of its nine views in the source by
 * resource ID, casting it to the field's widget type and storing it in the matching activity
 * field. bind returns an InnerUnbinder that holds the activity. Calling unbind on it nulls every
 * one of those fields and then drops its own reference to the activity, so a second unbind call
 * throws IllegalStateException. The description string passed with each lookup names the activity
 * field, so a failed lookup or cast can say which field it was for.
 */
package com.mk.hanyu.ui.fragment4.repairPaper;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class WuYeServiceActivity$$ViewBinder<T extends WuYeServiceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is found first and then cast to the declared type; the shared view variable is
    // reused for all nine lookups.
    view = finder.findRequiredView(source, R.id.tv_fg4_paoxiu_back, "field 'tv_fg4_paoxiu_back'");
    target.tv_fg4_paoxiu_back = (TextView) finder.castView(view, R.id.tv_fg4_paoxiu_back, "field 'tv_fg4_paoxiu_back'");
    view = finder.findRequiredView(source, R.id.tv_changeFang_tousubaoxiu, "field 'tv_changeFang_tousubaoxiu'");
    target.tv_changeFang_tousubaoxiu = (TextView) finder.castView(view, R.id.tv_changeFang_tousubaoxiu, "field 'tv_changeFang_tousubaoxiu'");
    view = finder.findRequiredView(source, R.id.bt_fg4_baoxiu_tijiao, "field 'bt_fg4_baoxiu_tijiao'");
    target.bt_fg4_baoxiu_tijiao = (Button) finder.castView(view, R.id.bt_fg4_baoxiu_tijiao, "field 'bt_fg4_baoxiu_tijiao'");
    view = finder.findRequiredView(source, R.id.bt_fg4_baoxiu_paigong, "field 'bt_fg4_baoxiu_paigong'");
    target.bt_fg4_baoxiu_paigong = (Button) finder.castView(view, R.id.bt_fg4_baoxiu_paigong, "field 'bt_fg4_baoxiu_paigong'");
    // This description names the field mBtFg4BaoxiuChugong rather than echoing the ID, because the
    // activity field's name differs from bt_fg4_baoxiu_chugong.
    view = finder.findRequiredView(source, R.id.bt_fg4_baoxiu_chugong, "field 'mBtFg4BaoxiuChugong'");
    target.mBtFg4BaoxiuChugong = (Button) finder.castView(view, R.id.bt_fg4_baoxiu_chugong, "field 'mBtFg4BaoxiuChugong'");
    view = finder.findRequiredView(source, R.id.bt_fg4_baoxiu_end, "field 'bt_fg4_baoxiu_end'");
    target.bt_fg4_baoxiu_end = (Button) finder.castView(view, R.id.bt_fg4_baoxiu_end, "field 'bt_fg4_baoxiu_end'");
    view = finder.findRequiredView(source, R.id.bt_fg4_baoxiu_all, "field 'bt_fg4_baoxiu_all'");
    target.bt_fg4_baoxiu_all = (Button) finder.castView(view, R.id.bt_fg4_baoxiu_all, "field 'bt_fg4_baoxiu_all'");
    view = finder.findRequiredView(source, R.id.ll_fg4_2, "field 'mLlFg42'");
    target.mLlFg42 = (LinearLayout) finder.castView(view, R.id.ll_fg4_2, "field 'mLlFg42'");
    view = finder.findRequiredView(source, R.id.fragment_contect_baoxiu, "field 'mFragmentContectBaoxiu'");
    target.mFragmentContectBaoxiu = (FrameLayout) finder.castView(view, R.id.fragment_contect_baoxiu, "field 'mFragmentContectBaoxiu'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WuYeServiceActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same nine fields that bind set, so the activity no longer holds its views after
     * unbinding; a subclass may override this to clear more.
     */
    protected void unbind(T target) {
      target.tv_fg4_paoxiu_back = null;
      target.tv_changeFang_tousubaoxiu = null;
      target.bt_fg4_baoxiu_tijiao = null;
      target.bt_fg4_baoxiu_paigong = null;
      target.mBtFg4BaoxiuChugong = null;
      target.bt_fg4_baoxiu_end = null;
      target.bt_fg4_baoxiu_all = null;
      target.mLlFg42 = null;
      target.mFragmentContectBaoxiu = null;
    }
  }
}
