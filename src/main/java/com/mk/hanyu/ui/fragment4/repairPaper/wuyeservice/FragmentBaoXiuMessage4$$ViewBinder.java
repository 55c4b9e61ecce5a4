/*
 * Wires five TextViews into the fields of FragmentBaoXiuMessage4 and gives back an unbinder that
 * nulls them. bind looks up each id in source, casts the view to TextView and assigns it. The
 * InnerUnbinder holds the target until its single allowed unbind call clears the same five fields.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentBaoXiuMessage4$$ViewBinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage4> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id, or a view that is not a TextView, makes binding fail with a message naming the
    // field.
    view = finder.findRequiredView(source, R.id.tv_huifangName, "field 'tv_huifangName'");
    target.tv_huifangName = finder.castView(view, R.id.tv_huifangName, "field 'tv_huifangName'");
    view = finder.findRequiredView(source, R.id.tv_huifangTime, "field 'tv_huifangTime'");
    target.tv_huifangTime = finder.castView(view, R.id.tv_huifangTime, "field 'tv_huifangTime'");
    view = finder.findRequiredView(source, R.id.tv_huifangLei, "field 'tv_huifangLei'");
    target.tv_huifangLei = finder.castView(view, R.id.tv_huifangLei, "field 'tv_huifangLei'");
    view = finder.findRequiredView(source, R.id.tv_huifang_beizhu, "field 'tv_huifang_beizhu'");
    target.tv_huifang_beizhu = finder.castView(view, R.id.tv_huifang_beizhu, "field 'tv_huifang_beizhu'");
    view = finder.findRequiredView(source, R.id.tv_manyidu, "field 'tv_manyidu'");
    target.tv_manyidu = finder.castView(view, R.id.tv_manyidu, "field 'tv_manyidu'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage4> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because target is dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same fields that bind set, in the same order.
     */
    protected void unbind(T target) {
      target.tv_huifangName = null;
      target.tv_huifangTime = null;
      target.tv_huifangLei = null;
      target.tv_huifang_beizhu = null;
      target.tv_manyidu = null;
    }
  }
}
