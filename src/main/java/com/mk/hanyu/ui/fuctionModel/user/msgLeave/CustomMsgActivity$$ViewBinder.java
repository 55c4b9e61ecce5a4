/*
 * Wires the eight widget fields of CustomMsgActivity to their layout views and clears them again
 * later. bind looks up each view by id in source through the Finder, casts it to the field's
 * declared type and stores it on the target, then returns an InnerUnbinder holding that target.
 * Calling unbind on the returned object nulls the same eight fields and drops the target, so a
 * second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.msgLeave;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * The fields are assigned directly, so they must stay non-private in the activity; the type bound
 * lets a subclass of the activity reuse these bindings.
 */
public class CustomMsgActivity$$ViewBinder<T extends CustomMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when the id is absent from source, so a
    // layout missing any of these views fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.recycler_custom_msg_photo, "field 'mRecyclerCustomMsgPhoto'");
    target.mRecyclerCustomMsgPhoto = finder.castView(view, R.id.recycler_custom_msg_photo, "field 'mRecyclerCustomMsgPhoto'");
    view = finder.findRequiredView(source, R.id.bt_custommsg_back, "field 'bt_custommsg_back'");
    target.bt_custommsg_back = finder.castView(view, R.id.bt_custommsg_back, "field 'bt_custommsg_back'");
    view = finder.findRequiredView(source, R.id.et_custom, "field 'et_custom'");
    target.et_custom = finder.castView(view, R.id.et_custom, "field 'et_custom'");
    view = finder.findRequiredView(source, R.id.tv_custom_count, "field 'tv_custom_count'");
    target.tv_custom_count = finder.castView(view, R.id.tv_custom_count, "field 'tv_custom_count'");
    view = finder.findRequiredView(source, R.id.et_custom_phone, "field 'et_custom_phone'");
    target.et_custom_phone = finder.castView(view, R.id.et_custom_phone, "field 'et_custom_phone'");
    view = finder.findRequiredView(source, R.id.et_custom_name, "field 'et_custom_name'");
    target.et_custom_name = finder.castView(view, R.id.et_custom_name, "field 'et_custom_name'");
    view = finder.findRequiredView(source, R.id.bt_custom_submit, "field 'bt_custom_submit'");
    target.bt_custom_submit = finder.castView(view, R.id.bt_custom_submit, "field 'bt_custom_submit'");
    view = finder.findRequiredView(source, R.id.pb_custom, "field 'pb_custom'");
    target.pb_custom = finder.castView(view, R.id.pb_custom, "field 'pb_custom'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own InnerUnbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CustomMsgActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so repeated calls
      // throw instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This list must mirror bind; a field set there but not cleared here keeps its view referenced
     * after unbinding.
     */
    protected void unbind(T target) {
      target.mRecyclerCustomMsgPhoto = null;
      target.bt_custommsg_back = null;
      target.et_custom = null;
      target.tv_custom_count = null;
      target.et_custom_phone = null;
      target.et_custom_name = null;
      target.bt_custom_submit = null;
      target.pb_custom = null;
    }
  }
}
