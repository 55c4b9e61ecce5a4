/*
 * Binds each view field of a PassAdapter.ViewHolder to the view with the matching id in a row
 * layout, and returns an unbinder that later nulls those same fields. bind looks up every id
 * through the Finder and casts the result to the field's type. The description string names the
 * field so a lookup or cast failure points to it. createUnbinder makes the unbinder, which keeps
 * the holder until unbind is called once.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * The type bound lets one binder serve ViewHolder and any subclass of it.
 */
public class PassAdapter$ViewHolder$$ViewBinder<T extends PassAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * source is the row's root view. Every field below must resolve, or binding stops with an error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when no view with this id exists under
    // source.
    view = finder.findRequiredView(source, R.id.tv_pass_user_address, "field 'mTvPassUserAddress'");
    // castView converts to the field's declared type, here TextView. A view of another type fails
    // with the field name in the message.
    target.mTvPassUserAddress = finder.castView(view, R.id.tv_pass_user_address, "field 'mTvPassUserAddress'");
    view = finder.findRequiredView(source, R.id.tv_pass_username, "field 'mTvPassUsername'");
    target.mTvPassUsername = finder.castView(view, R.id.tv_pass_username, "field 'mTvPassUsername'");
    view = finder.findRequiredView(source, R.id.tv_pass_userphone, "field 'mTvPassUserphone'");
    target.mTvPassUserphone = finder.castView(view, R.id.tv_pass_userphone, "field 'mTvPassUserphone'");
    view = finder.findRequiredView(source, R.id.tv_pass_custom_name, "field 'mTvPassCustomName'");
    target.mTvPassCustomName = finder.castView(view, R.id.tv_pass_custom_name, "field 'mTvPassCustomName'");
    view = finder.findRequiredView(source, R.id.tv_pass_custom_phone, "field 'mTvPassCustomPhone'");
    target.mTvPassCustomPhone = finder.castView(view, R.id.tv_pass_custom_phone, "field 'mTvPassCustomPhone'");
    view = finder.findRequiredView(source, R.id.tv_pass_custom_num, "field 'mTvPassCustomNum'");
    target.mTvPassCustomNum = finder.castView(view, R.id.tv_pass_custom_num, "field 'mTvPassCustomNum'");
    view = finder.findRequiredView(source, R.id.tv_pass_status, "field 'mTvPassStatus'");
    target.mTvPassStatus = finder.castView(view, R.id.tv_pass_status, "field 'mTvPassStatus'");
    view = finder.findRequiredView(source, R.id.tv_pass_start_content, "field 'mTvPassStartContent'");
    target.mTvPassStartContent = finder.castView(view, R.id.tv_pass_start_content, "field 'mTvPassStartContent'");
    view = finder.findRequiredView(source, R.id.tv_pass_start_time, "field 'mTvPassStartTime'");
    target.mTvPassStartTime = finder.castView(view, R.id.tv_pass_start_time, "field 'mTvPassStartTime'");
    view = finder.findRequiredView(source, R.id.tv_pass_end_time, "field 'mTvPassEndTime'");
    target.mTvPassEndTime = finder.castView(view, R.id.tv_pass_end_time, "field 'mTvPassEndTime'");
    view = finder.findRequiredView(source, R.id.tv_pass_to_refuse, "field 'mTvPassToRefuse'");
    target.mTvPassToRefuse = finder.castView(view, R.id.tv_pass_to_refuse, "field 'mTvPassToRefuse'");
    view = finder.findRequiredView(source, R.id.tv_pass_to_pass, "field 'mTvPassToPass'");
    target.mTvPassToPass = finder.castView(view, R.id.tv_pass_to_pass, "field 'mTvPassToPass'");
    // The two LinearLayout fields are the refuse/pass button bar and the whole item, which the
    // adapter hides or tags.
    view = finder.findRequiredView(source, R.id.ll_pass_item_status, "field 'mLlPassItemStatus'");
    target.mLlPassItemStatus = finder.castView(view, R.id.ll_pass_item_status, "field 'mLlPassItemStatus'");
    view = finder.findRequiredView(source, R.id.ll_pass_item, "field 'mLlPassItem'");
    target.mLlPassItem = finder.castView(view, R.id.ll_pass_item, "field 'mLlPassItem'");
    // The returned unbinder is the only handle for clearing these fields later.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static, so it holds the target but no reference to the binder that made it.
   */
  protected static class InnerUnbinder<T extends PassAdapter.ViewHolder> implements Unbinder {
    /**
     * Set to null after the first unbind, which marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard and the clearing always run; subclasses extend unbind(T) instead.
     */
    @Override public final void unbind() {
      // A second call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the holder stops holding the row's views.
     */
    protected void unbind(T target) {
      target.mTvPassUserAddress = null;
      target.mTvPassUsername = null;
      target.mTvPassUserphone = null;
      target.mTvPassCustomName = null;
      target.mTvPassCustomPhone = null;
      target.mTvPassCustomNum = null;
      target.mTvPassStatus = null;
      target.mTvPassStartContent = null;
      target.mTvPassStartTime = null;
      target.mTvPassEndTime = null;
      target.mTvPassToRefuse = null;
      target.mTvPassToPass = null;
      target.mLlPassItemStatus = null;
      target.mLlPassItem = null;
    }
  }
}
