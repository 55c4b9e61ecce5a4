/*
 * Attaches the seven result TextViews of SouSuoKeHuResultAdapter.MyViewHolder to its fields, as
 * requested by ButterKnife.bind in that holder's constructor, and detaches them again later. bind
 * looks up each id in the item view with Finder.findRequiredView, casts the view with castView,
 * and returns an InnerUnbinder holding the holder. The quoted field names are the text Finder uses
 * in its error messages.
 */
package com.mk.hanyu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SouSuoKeHuResultAdapter$MyViewHolder$$ViewBinder<T extends SouSuoKeHuResultAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the item layout instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.kehu_result_area_name, "field 'kehuResultAreaName'");
    target.kehuResultAreaName = (TextView) finder.castView(view, R.id.kehu_result_area_name, "field 'kehuResultAreaName'");
    view = finder.findRequiredView(source, R.id.kehu_result_floorinfo_name, "field 'kehuResultFloorinfoName'");
    target.kehuResultFloorinfoName = (TextView) finder.castView(view, R.id.kehu_result_floorinfo_name, "field 'kehuResultFloorinfoName'");
    view = finder.findRequiredView(source, R.id.kehu_result_unit, "field 'kehuResultUnit'");
    target.kehuResultUnit = (TextView) finder.castView(view, R.id.kehu_result_unit, "field 'kehuResultUnit'");
    view = finder.findRequiredView(source, R.id.kehu_result_rno, "field 'kehuResultRno'");
    target.kehuResultRno = (TextView) finder.castView(view, R.id.kehu_result_rno, "field 'kehuResultRno'");
    view = finder.findRequiredView(source, R.id.kehu_result_buildarea, "field 'kehuResultBuildarea'");
    target.kehuResultBuildarea = (TextView) finder.castView(view, R.id.kehu_result_buildarea, "field 'kehuResultBuildarea'");
    view = finder.findRequiredView(source, R.id.kehu_result_fmark, "field 'kehuResultFmark'");
    target.kehuResultFmark = (TextView) finder.castView(view, R.id.kehu_result_fmark, "field 'kehuResultFmark'");
    view = finder.findRequiredView(source, R.id.kehu_result_cname, "field 'kehuResultCname'");
    target.kehuResultCname = (TextView) finder.castView(view, R.id.kehu_result_cname, "field 'kehuResultCname'");
    return unbinder;
  }

  /**
   * An overridable hook that supplies the unbinder returned by bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SouSuoKeHuResultAdapter.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls the target, so a second call on the same unbinder throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all seven view fields so the holder no longer references the views.
     */
    protected void unbind(T target) {
      target.kehuResultAreaName = null;
      target.kehuResultFloorinfoName = null;
      target.kehuResultUnit = null;
      target.kehuResultRno = null;
      target.kehuResultBuildarea = null;
      target.kehuResultFmark = null;
      target.kehuResultCname = null;
    }
  }
}
