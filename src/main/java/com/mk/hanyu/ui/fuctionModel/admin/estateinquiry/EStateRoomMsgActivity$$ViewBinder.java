/*
 * Wires EStateRoomMsgActivity's three annotated views through ButterKnife. bind looks up the back
 * text view, the view pager and the tab strip in the source, casts them into the activity's fields
 * and routes back clicks to onClick. The returned InnerUnbinder holds the target and the back
 * view, so unbind can later detach the listener and null the fields. bind must come before unbind,
 * and unbind works only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EStateRoomMsgActivity$$ViewBinder<T extends EStateRoomMsgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails if the layout lacks this view; the description string names the field
    // and method for that error.
    view = finder.findRequiredView(source, R.id.tv_estate_room_msg_back, "field 'tvEstateRoomMsgBack' and method 'onClick'");
    target.tvEstateRoomMsgBack = finder.castView(view, R.id.tv_estate_room_msg_back, "field 'tvEstateRoomMsgBack'");
    // Kept so unbind can clear the click listener without looking the view up again.
    unbinder.view2131689891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager_estate_room_msg, "field 'viewpagerEstateRoomMsg'");
    target.viewpagerEstateRoomMsg = finder.castView(view, R.id.viewpager_estate_room_msg, "field 'viewpagerEstateRoomMsg'");
    view = finder.findRequiredView(source, R.id.tabs_estate_room_msg, "field 'tabsEstateRoomMsg'");
    target.tabsEstateRoomMsg = finder.castView(view, R.id.tabs_estate_room_msg, "field 'tabsEstateRoomMsg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EStateRoomMsgActivity> implements Unbinder {
    View view2131689891;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The first call clears the bindings and sets target to null, so a second call finds null and
     * throws instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131689891.setOnClickListener(null);
      target.tvEstateRoomMsgBack = null;
      target.viewpagerEstateRoomMsg = null;
      target.tabsEstateRoomMsg = null;
    }
  }
}
