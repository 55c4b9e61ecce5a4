/*
 * Generated ButterKnife binder that wires the six view fields of ChangeMessageActivity from a view
 * source and later clears them. bind looks up each required id in the source, casts the view to
 * the field's declared type and assigns it, then returns an InnerUnbinder holding the activity.
 * Calling unbind on that object nulls the same six fields and drops its reference to the activity,
 * so it can run only once per bind.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ChangeMessageActivity$$ViewBinder<T extends ChangeMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it holds the same target that the fields are
    // written into.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the id is missing from the source, so the activity never
    // ends up with some fields bound and others not.
    view = finder.findRequiredView(source, R.id.tv_fg4_changemsg_back, "field 'tv_fg4_changemsg_back'");
    target.tv_fg4_changemsg_back = finder.castView(view, R.id.tv_fg4_changemsg_back, "field 'tv_fg4_changemsg_back'");
    view = finder.findRequiredView(source, R.id.et_chaangeMsg_name, "field 'et_chaangeMsg_name'");
    target.et_chaangeMsg_name = finder.castView(view, R.id.et_chaangeMsg_name, "field 'et_chaangeMsg_name'");
    view = finder.findRequiredView(source, R.id.et_changeMsg_phone, "field 'et_changeMsg_phone'");
    target.et_changeMsg_phone = finder.castView(view, R.id.et_changeMsg_phone, "field 'et_changeMsg_phone'");
    view = finder.findRequiredView(source, R.id.et_changeMsg_address, "field 'et_changeMsg_address'");
    target.et_changeMsg_address = finder.castView(view, R.id.et_changeMsg_address, "field 'et_changeMsg_address'");
    view = finder.findRequiredView(source, R.id.pb_changeMsg, "field 'pb_changeMsg'");
    target.pb_changeMsg = finder.castView(view, R.id.pb_changeMsg, "field 'pb_changeMsg'");
    view = finder.findRequiredView(source, R.id.bt_changeMsg_tijiao, "field 'bt_changeMsg_tijiao'");
    target.bt_changeMsg_tijiao = finder.castView(view, R.id.bt_changeMsg_tijiao, "field 'bt_changeMsg_tijiao'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeMessageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields that bind set, so the activity no longer holds the views.
     */
    protected void unbind(T target) {
      target.tv_fg4_changemsg_back = null;
      target.et_chaangeMsg_name = null;
      target.et_changeMsg_phone = null;
      target.et_changeMsg_address = null;
      target.pb_changeMsg = null;
      target.bt_changeMsg_tijiao = null;
    }
  }
}
