/*
 * Binds the activity's annotated view fields to the views in its layout and clears them again.
 * bind looks up each id through the Finder, casts the view to the field's type and stores it on
 * the target. It then returns an InnerUnbinder that holds the target until unbind nulls the same
 * eight fields. unbind may be called once per bind; a second call throws because the held target
 * is already null.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.HorizontalListView;
import com.mk.hanyu.view.HtmlTextView.HtmlTextView;

public class GongGaoCommentActivity$$ViewBinder<T extends GongGaoCommentActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required, so one missing id fails the whole bind, and the quoted field name is
   * only the label used in that failure. Each field is set on its own, so the order of the pairs
   * does not matter.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_gonggao_comment_back, "field 'tv_gonggao_comment_back'");
    target.tv_gonggao_comment_back = finder.castView(view, R.id.tv_gonggao_comment_back, "field 'tv_gonggao_comment_back'");
    view = finder.findRequiredView(source, R.id.tv_gonggao_comment_title, "field 'tv_gonggao_comment_title'");
    target.tv_gonggao_comment_title = finder.castView(view, R.id.tv_gonggao_comment_title, "field 'tv_gonggao_comment_title'");
    view = finder.findRequiredView(source, R.id.tv_gonggao_title1, "field 'tv_gonggao_title1'");
    target.tv_gonggao_title1 = finder.castView(view, R.id.tv_gonggao_title1, "field 'tv_gonggao_title1'");
    view = finder.findRequiredView(source, R.id.tv_gonggao_content1, "field 'tv_gonggao_content1'");
    target.tv_gonggao_content1 = finder.castView(view, R.id.tv_gonggao_content1, "field 'tv_gonggao_content1'");
    view = finder.findRequiredView(source, R.id.tv_gonggao_time1, "field 'tv_gonggao_time1'");
    target.tv_gonggao_time1 = finder.castView(view, R.id.tv_gonggao_time1, "field 'tv_gonggao_time1'");
    view = finder.findRequiredView(source, R.id.sc_content, "field 'mScContent'");
    target.mScContent = finder.castView(view, R.id.sc_content, "field 'mScContent'");
    view = finder.findRequiredView(source, R.id.hlist_word, "field 'hlist_word'");
    target.hlist_word = finder.castView(view, R.id.hlist_word, "field 'hlist_word'");
    view = finder.findRequiredView(source, R.id.gonggao_comment_img, "field 'img'");
    target.img = finder.castView(view, R.id.gonggao_comment_img, "field 'img'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GongGaoCommentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields and then drops the target reference, so the null check turns any repeated
     * call into an IllegalStateException instead of a second silent clear.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets exactly the fields bind assigned and leaves id, uid, adapter and the download state
     * untouched.
     */
    protected void unbind(T target) {
      target.tv_gonggao_comment_back = null;
      target.tv_gonggao_comment_title = null;
      target.tv_gonggao_title1 = null;
      target.tv_gonggao_content1 = null;
      target.tv_gonggao_time1 = null;
      target.mScContent = null;
      target.hlist_word = null;
      target.img = null;
    }
  }
}
