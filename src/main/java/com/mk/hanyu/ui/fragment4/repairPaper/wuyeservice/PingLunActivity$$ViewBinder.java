/*
 * Binds the twelve views PingLunActivity uses: the back and submit buttons, score label, rating
 * bar, comment box, remaining-count label, five satisfaction radio buttons and their group. Each
 * is looked up by id in the source, cast to the field's type and stored on the activity. The
 * unbinder it returns sets every one of those fields back to null, and it may be used only once.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PingLunActivity$$ViewBinder<T extends PingLunActivity> implements ViewBinder<T> {
  /**
   * Each view is found and then cast under the same id and field description, so any lookup or
   * cast problem names the field involved.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_pinglun_back, "field 'bt_pinglun_back'");
    target.bt_pinglun_back = finder.castView(view, R.id.bt_pinglun_back, "field 'bt_pinglun_back'");
    view = finder.findRequiredView(source, R.id.tv_num_pinglun, "field 'tv_num_pinglun'");
    target.tv_num_pinglun = finder.castView(view, R.id.tv_num_pinglun, "field 'tv_num_pinglun'");
    view = finder.findRequiredView(source, R.id.ratingbar_pinglun, "field 'ratingbar_pinglun'");
    target.ratingbar_pinglun = finder.castView(view, R.id.ratingbar_pinglun, "field 'ratingbar_pinglun'");
    view = finder.findRequiredView(source, R.id.et_suggest, "field 'et_suggest'");
    target.et_suggest = finder.castView(view, R.id.et_suggest, "field 'et_suggest'");
    // The count id is bound to the field mTextView; the names differ here, unlike the other pairs.
    view = finder.findRequiredView(source, R.id.count, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.count, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
    target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
    target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
    view = finder.findRequiredView(source, R.id.rb_3, "field 'rb_3'");
    target.rb_3 = finder.castView(view, R.id.rb_3, "field 'rb_3'");
    view = finder.findRequiredView(source, R.id.rb_4, "field 'rb_4'");
    target.rb_4 = finder.castView(view, R.id.rb_4, "field 'rb_4'");
    view = finder.findRequiredView(source, R.id.rb_5, "field 'rb_5'");
    target.rb_5 = finder.castView(view, R.id.rb_5, "field 'rb_5'");
    // The RadioGroup is bound separately from the five buttons inside it. The activity listens on
    // the group, not on the single buttons.
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.bt_tijiao, "field 'bt_tijiao'");
    target.bt_tijiao = finder.castView(view, R.id.bt_tijiao, "field 'bt_tijiao'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PingLunActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears exactly the twelve fields that bind assigned, in the same order.
     */
    protected void unbind(T target) {
      target.bt_pinglun_back = null;
      target.tv_num_pinglun = null;
      target.ratingbar_pinglun = null;
      target.et_suggest = null;
      target.mTextView = null;
      target.rb_1 = null;
      target.rb_2 = null;
      target.rb_3 = null;
      target.rb_4 = null;
      target.rb_5 = null;
      target.rg = null;
      target.bt_tijiao = null;
    }
  }
}
