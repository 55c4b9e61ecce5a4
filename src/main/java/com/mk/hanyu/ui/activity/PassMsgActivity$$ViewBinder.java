/*
 * Connects PassMsgActivity's detail-screen text views to the views of its inflated layout, and
 * sends clicks on the refuse, pass and back views to the activity's onClick. bind looks up each id
 * in turn through the Finder, casts the view and stores it in the matching activity field. The
 * three clickable views are also kept on the InnerUnbinder so their listeners can be detached
 * later. unbind must follow bind and may run only once: it nulls every field bound here and
 * removes the three listeners, and a second call throws.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PassMsgActivity$$ViewBinder<T extends PassMsgActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from source, so
   * binding stops at the first of the fifteen ids that the layout lacks.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as it is bound; a
    // subclass of this binder may override createUnbinder to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_pass_msg_user_address, "field 'mTvPassMsgUserAddress'");
    target.mTvPassMsgUserAddress = finder.castView(view, R.id.tv_pass_msg_user_address, "field 'mTvPassMsgUserAddress'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_username, "field 'mTvPassMsgUsername'");
    target.mTvPassMsgUsername = finder.castView(view, R.id.tv_pass_msg_username, "field 'mTvPassMsgUsername'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_userphone, "field 'mTvPassMsgUserphone'");
    target.mTvPassMsgUserphone = finder.castView(view, R.id.tv_pass_msg_userphone, "field 'mTvPassMsgUserphone'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_custom_name, "field 'mTvPassMsgCustomName'");
    target.mTvPassMsgCustomName = finder.castView(view, R.id.tv_pass_msg_custom_name, "field 'mTvPassMsgCustomName'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_custom_phone, "field 'mTvPassMsgCustomPhone'");
    target.mTvPassMsgCustomPhone = finder.castView(view, R.id.tv_pass_msg_custom_phone, "field 'mTvPassMsgCustomPhone'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_custom_num, "field 'mTvPassMsgCustomNum'");
    target.mTvPassMsgCustomNum = finder.castView(view, R.id.tv_pass_msg_custom_num, "field 'mTvPassMsgCustomNum'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_status, "field 'mTvPassMsgStatus'");
    target.mTvPassMsgStatus = finder.castView(view, R.id.tv_pass_msg_status, "field 'mTvPassMsgStatus'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_start_content, "field 'mTvPassMsgStartContent'");
    target.mTvPassMsgStartContent = finder.castView(view, R.id.tv_pass_msg_start_content, "field 'mTvPassMsgStartContent'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_start_time, "field 'mTvPassMsgStartTime'");
    target.mTvPassMsgStartTime = finder.castView(view, R.id.tv_pass_msg_start_time, "field 'mTvPassMsgStartTime'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_end_time, "field 'mTvPassMsgEndTime'");
    target.mTvPassMsgEndTime = finder.castView(view, R.id.tv_pass_msg_end_time, "field 'mTvPassMsgEndTime'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_remark, "field 'mTvPassMsgRemark'");
    target.mTvPassMsgRemark = finder.castView(view, R.id.tv_pass_msg_remark, "field 'mTvPassMsgRemark'");
    view = finder.findRequiredView(source, R.id.tv_pass_msg_ID, "field 'mTvPassMsgID'");
    target.mTvPassMsgID = finder.castView(view, R.id.tv_pass_msg_ID, "field 'mTvPassMsgID'");
    // The refuse view gets both a field and a click handler, and the raw View is kept on the
    // unbinder so its listener can later be cleared without going through the activity field.
    view = finder.findRequiredView(source, R.id.tv_pass_msg_to_refuse, "field 'mTvPassMsgToRefuse' and method 'onClick'");
    target.mTvPassMsgToRefuse = finder.castView(view, R.id.tv_pass_msg_to_refuse, "field 'mTvPassMsgToRefuse'");
    unbinder.viewToRefuse = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending re-enable, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pass_msg_to_pass, "field 'mTvPassMsgToPass' and method 'onClick'");
    target.mTvPassMsgToPass = finder.castView(view, R.id.tv_pass_msg_to_pass, "field 'mTvPassMsgToPass'");
    unbinder.viewToPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is bound the same way as refuse and pass, with its own field, unbinder slot
    // and forwarding listener.
    view = finder.findRequiredView(source, R.id.tv_pass_msg_back, "field 'mTvPassMsgBack' and method 'onClick'");
    target.mTvPassMsgBack = finder.castView(view, R.id.tv_pass_msg_back, "field 'mTvPassMsgBack'");
    unbinder.viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Returns the unbinder that bind fills in; the raw new InnerUnbinder is unchecked, but it is
   * built for the same target type T.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PassMsgActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null is what makes a second unbind throw.
     */
    private T target;

    /**
     * Holds the exact view whose listener unbind detaches, together with viewToPass and viewBack.
     */
    View viewToRefuse;

    View viewToPass;

    View viewBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the already-cleared check and the nulling of target always wrap the
     * overridable unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvPassMsgUserAddress = null;
      target.mTvPassMsgUsername = null;
      target.mTvPassMsgUserphone = null;
      target.mTvPassMsgCustomName = null;
      target.mTvPassMsgCustomPhone = null;
      target.mTvPassMsgCustomNum = null;
      target.mTvPassMsgStatus = null;
      target.mTvPassMsgStartContent = null;
      target.mTvPassMsgStartTime = null;
      target.mTvPassMsgEndTime = null;
      target.mTvPassMsgRemark = null;
      target.mTvPassMsgID = null;
      // Each listener is removed before its field is nulled; the anonymous listeners capture
      // target, so leaving them on the views would keep the activity reachable through those
      // views.
      viewToRefuse.setOnClickListener(null);
      target.mTvPassMsgToRefuse = null;
      viewToPass.setOnClickListener(null);
      target.mTvPassMsgToPass = null;
      viewBack.setOnClickListener(null);
      target.mTvPassMsgBack = null;
    }
  }
}
