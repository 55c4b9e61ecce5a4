/*
 * Binds nine views from the source to the fields of a HuoDongCommentActivity and returns an
 * unbinder that clears them. bind looks up each id with the Finder, casts the view to the field's
 * declared type and assigns it; the error descriptions name the field. Some field names differ
 * from their ids. createUnbinder can be overridden to supply a different InnerUnbinder. The
 * unbinder keeps a reference to the target until unbind runs once; it then nulls all nine fields,
 * and a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class HuoDongCommentActivity$$ViewBinder<T extends HuoDongCommentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup; it owns the target reference that unbind later releases.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field, so a lookup or cast failure points to it.
    view = finder.findRequiredView(source, R.id.tv_huodong_message_back, "field 'tv_huodong_message_back'");
    target.tv_huodong_message_back = finder.castView(view, R.id.tv_huodong_message_back, "field 'tv_huodong_message_back'");
    view = finder.findRequiredView(source, R.id.tv_huodong_title, "field 'tv_huodong_title'");
    target.tv_huodong_title = finder.castView(view, R.id.tv_huodong_title, "field 'tv_huodong_title'");
    view = finder.findRequiredView(source, R.id.tv_huodong_message, "field 'tv_huodong_message'");
    target.tv_huodong_message = finder.castView(view, R.id.tv_huodong_message, "field 'tv_huodong_message'");
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
    target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
    view = finder.findRequiredView(source, R.id.tv_tv_endtime, "field 'tv_tv_endtime'");
    target.tv_tv_endtime = finder.castView(view, R.id.tv_tv_endtime, "field 'tv_tv_endtime'");
    view = finder.findRequiredView(source, R.id.gv_huodong_message, "field 'gv_huodong_message'");
    target.gv_huodong_message = finder.castView(view, R.id.gv_huodong_message, "field 'gv_huodong_message'");
    // The id progressBar1 is bound to the field mProgressBar1, and textView1 to mTextView1. The
    // description uses the field name, not the id.
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'mProgressBar1'");
    target.mProgressBar1 = finder.castView(view, R.id.progressBar1, "field 'mProgressBar1'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'mTextView1'");
    target.mTextView1 = finder.castView(view, R.id.textView1, "field 'mTextView1'");
    view = finder.findRequiredView(source, R.id.ll_huodong_pic_loading, "field 'll_huodong_pic_loading'");
    target.ll_huodong_pic_loading = finder.castView(view, R.id.ll_huodong_pic_loading, "field 'll_huodong_pic_loading'");
    // The same unbinder goes back to the caller, which must keep it to clear these bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Generic over the activity type so that subclass binders can extend unbind(T) with their own
   * fields.
   */
  protected static class InnerUnbinder<T extends HuoDongCommentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check together with the reset below makes unbinding a one-shot action; a repeated
     * call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same nine fields that bind assigned.
     */
    protected void unbind(T target) {
      target.tv_huodong_message_back = null;
      target.tv_huodong_title = null;
      target.tv_huodong_message = null;
      target.tv_starttime = null;
      target.tv_tv_endtime = null;
      target.gv_huodong_message = null;
      target.mProgressBar1 = null;
      target.mTextView1 = null;
      target.ll_huodong_pic_loading = null;
    }
  }
}
