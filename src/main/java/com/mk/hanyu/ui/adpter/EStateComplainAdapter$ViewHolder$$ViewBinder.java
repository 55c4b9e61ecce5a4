/*
 * Fills the six TextView fields of an EStateComplainAdapter.ViewHolder from a row view, and clears
 * them again on request. bind looks up each view by resource id inside source, casts it to the
 * field's type and stores it on target. It then returns an InnerUnbinder that holds the same
 * target. Calling unbind on that object sets all six fields back to null and drops the target, so
 * the holder no longer refers to the row's views; a second unbind call throws.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateComplainAdapter$ViewHolder$$ViewBinder<T extends EStateComplainAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and returned only once all six fields are set. The
    // quoted strings only name the field in the message given when a lookup or cast fails.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_es_complain_state, "field 'tvEsComplainState'");
    target.tvEsComplainState = finder.castView(view, R.id.tv_es_complain_state, "field 'tvEsComplainState'");
    view = finder.findRequiredView(source, R.id.tv_es_comlain_type, "field 'tvEsComlainType'");
    target.tvEsComlainType = finder.castView(view, R.id.tv_es_comlain_type, "field 'tvEsComlainType'");
    view = finder.findRequiredView(source, R.id.tv_es_comlain_no, "field 'tvEsComlainNo'");
    target.tvEsComlainNo = finder.castView(view, R.id.tv_es_comlain_no, "field 'tvEsComlainNo'");
    view = finder.findRequiredView(source, R.id.tv_es_comlain_content, "field 'tvEsComlainContent'");
    target.tvEsComlainContent = finder.castView(view, R.id.tv_es_comlain_content, "field 'tvEsComlainContent'");
    view = finder.findRequiredView(source, R.id.tv_es_comlain_time, "field 'tvEsComlainTime'");
    target.tvEsComlainTime = finder.castView(view, R.id.tv_es_comlain_time, "field 'tvEsComlainTime'");
    view = finder.findRequiredView(source, R.id.tv_es_comlain_address, "field 'tvEsComlainAddress'");
    target.tvEsComlainAddress = finder.castView(view, R.id.tv_es_comlain_address, "field 'tvEsComlainAddress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EStateComplainAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call marks the bindings as released, and that is how a
      // repeated call is detected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvEsComplainState = null;
      target.tvEsComlainType = null;
      target.tvEsComlainNo = null;
      target.tvEsComlainContent = null;
      target.tvEsComlainTime = null;
      target.tvEsComlainAddress = null;
    }
  }
}
