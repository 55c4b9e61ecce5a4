/*
 * Binds the six TextView fields of PostPaperAdapter.ViewHolder to views found by id under a source
 * object, and returns an Unbinder that later nulls those same six fields. For each field, bind
 * finds the required view, casts it to the field's type and assigns it. The quoted field
 * description is the label used when a lookup or cast fails. The unbinder holds the target until
 * unbind runs once, then drops the reference.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PostPaperAdapter$ViewHolder$$ViewBinder<T extends PostPaperAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the overridable createUnbinder, so a subclass of this binder can
    // supply its own InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_post_paper_content, "field 'mTvPostPaperContent'");
    target.mTvPostPaperContent = finder.castView(view, R.id.tv_post_paper_content, "field 'mTvPostPaperContent'");
    view = finder.findRequiredView(source, R.id.tv_post_paper_no, "field 'mTvPostPaperNo'");
    target.mTvPostPaperNo = finder.castView(view, R.id.tv_post_paper_no, "field 'mTvPostPaperNo'");
    view = finder.findRequiredView(source, R.id.tv_post_paper_time, "field 'mTvPostPaperTime'");
    target.mTvPostPaperTime = finder.castView(view, R.id.tv_post_paper_time, "field 'mTvPostPaperTime'");
    view = finder.findRequiredView(source, R.id.tv_post_paper_state, "field 'mTvPostPaperState'");
    target.mTvPostPaperState = finder.castView(view, R.id.tv_post_paper_state, "field 'mTvPostPaperState'");
    view = finder.findRequiredView(source, R.id.tv_post_paper_address, "field 'mTvPostPaperAddress'");
    target.mTvPostPaperAddress = finder.castView(view, R.id.tv_post_paper_address, "field 'mTvPostPaperAddress'");
    view = finder.findRequiredView(source, R.id.tv_post_paper_type, "field 'mTvPostPaperType'");
    target.mTvPostPaperType = finder.castView(view, R.id.tv_post_paper_type, "field 'mTvPostPaperType'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PostPaperAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvPostPaperContent = null;
      target.mTvPostPaperNo = null;
      target.mTvPostPaperTime = null;
      target.mTvPostPaperState = null;
      target.mTvPostPaperAddress = null;
      target.mTvPostPaperType = null;
    }
  }
}
