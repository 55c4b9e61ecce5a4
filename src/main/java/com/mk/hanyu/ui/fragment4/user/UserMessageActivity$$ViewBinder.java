/*
 * Binds nine view fields of UserMessageActivity by finding each id in the source with Finder and
 * casting the view to the field's widget type. It then returns an unbinder that sets the same
 * fields back to null. bind must run before the activity uses these fields. The unbinder works
 * only once: a second unbind throws.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class UserMessageActivity$$ViewBinder<T extends UserMessageActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass binder can return its own InnerUnbinder
    // subclass that also clears any extra fields it binds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout.
    // The quoted description names the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_fg4_usermsg_back, "field 'tv_fg4_usermsg_back'");
    target.tv_fg4_usermsg_back = (TextView) finder.castView(view, R.id.tv_fg4_usermsg_back, "field 'tv_fg4_usermsg_back'");
    view = finder.findRequiredView(source, R.id.ll_fg4, "field 'mLlFg4'");
    target.mLlFg4 = (LinearLayout) finder.castView(view, R.id.ll_fg4, "field 'mLlFg4'");
    view = finder.findRequiredView(source, R.id.tv_usermessage_name, "field 'tv_usermessage_name'");
    target.tv_usermessage_name = (TextView) finder.castView(view, R.id.tv_usermessage_name, "field 'tv_usermessage_name'");
    view = finder.findRequiredView(source, R.id.tv_usermessage_phone, "field 'tv_usermessage_phone'");
    target.tv_usermessage_phone = (TextView) finder.castView(view, R.id.tv_usermessage_phone, "field 'tv_usermessage_phone'");
    view = finder.findRequiredView(source, R.id.tv_usermessage_address, "field 'tv_usermessage_address'");
    target.tv_usermessage_address = (TextView) finder.castView(view, R.id.tv_usermessage_address, "field 'tv_usermessage_address'");
    view = finder.findRequiredView(source, R.id.button_changemsg, "field 'button_changemsg'");
    target.button_changemsg = (Button) finder.castView(view, R.id.button_changemsg, "field 'button_changemsg'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'mTextView4'");
    target.mTextView4 = (TextView) finder.castView(view, R.id.textView4, "field 'mTextView4'");
    view = finder.findRequiredView(source, R.id.listview_usermessage, "field 'listview_usermessage'");
    target.listview_usermessage = (ListView) finder.castView(view, R.id.listview_usermessage, "field 'listview_usermessage'");
    view = finder.findRequiredView(source, R.id.bt_fg4_fangchan, "field 'bt_fg4_fangchan'");
    // The view is cast to TextView to match the field's declared type in UserMessageActivity. If
    // the layout holds a different widget type, castView fails with a message naming the field.
    target.bt_fg4_fangchan = (TextView) finder.castView(view, R.id.bt_fg4_fangchan, "field 'bt_fg4_fangchan'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserMessageActivity> implements Unbinder {
    /**
     * Set to null after the first unbind. A null target is how the unbinder knows the bindings are
     * already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so the once-only guard always runs. Subclasses change what gets cleared
     * by overriding unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned. Any field added to bind needs a matching line here, or
     * the activity keeps holding that view after unbind.
     */
    protected void unbind(T target) {
      target.tv_fg4_usermsg_back = null;
      target.mLlFg4 = null;
      target.tv_usermessage_name = null;
      target.tv_usermessage_phone = null;
      target.tv_usermessage_address = null;
      target.button_changemsg = null;
      target.mTextView4 = null;
      target.listview_usermessage = null;
      target.bt_fg4_fangchan = null;
    }
  }
}
