/*
 * Binds the views of the fee-record detail screen onto the fields of PayMsgCommentActivity and
 * clears them again later. bind looks up each of eleven resource ids in the source, casts the view
 * to its field's type, and stores it on the target. It returns an InnerUnbinder that keeps the
 * target and, when unbind is called, sets those same eleven fields back to null. bind must run
 * before the activity touches any of these fields, and the unbinder can be used only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class PayMsgCommentActivity$$ViewBinder<T extends PayMsgCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and keeps the target, so the returned Unbinder can later clear
    // exactly the fields assigned below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception if the id is not in the inflated layout. The quoted
    // text names the field in that error message.
    view = finder.findRequiredView(source, R.id.bt_payMsgComment_back, "field 'bt_payMsgComment_back'");
    // castView converts the found View to the declared field type (here Button). A view of another
    // type in the layout raises an exception naming this field instead of failing later.
    target.bt_payMsgComment_back = finder.castView(view, R.id.bt_payMsgComment_back, "field 'bt_payMsgComment_back'");
    view = finder.findRequiredView(source, R.id.tv_pagAllMsg_data, "field 'tv_pagAllMsg_data'");
    target.tv_pagAllMsg_data = finder.castView(view, R.id.tv_pagAllMsg_data, "field 'tv_pagAllMsg_data'");
    view = finder.findRequiredView(source, R.id.tv_payAllMsg_means, "field 'tv_payAllMsg_means'");
    target.tv_payAllMsg_means = finder.castView(view, R.id.tv_payAllMsg_means, "field 'tv_payAllMsg_means'");
    view = finder.findRequiredView(source, R.id.tv_payAllMsg_DJH, "field 'tv_payAllMsg_DJH'");
    target.tv_payAllMsg_DJH = finder.castView(view, R.id.tv_payAllMsg_DJH, "field 'tv_payAllMsg_DJH'");
    view = finder.findRequiredView(source, R.id.tv_payAllMsg_FPH, "field 'tv_payAllMsg_FPH'");
    target.tv_payAllMsg_FPH = finder.castView(view, R.id.tv_payAllMsg_FPH, "field 'tv_payAllMsg_FPH'");
    view = finder.findRequiredView(source, R.id.tv_payAllMsg_money, "field 'tv_payAllMsg_money'");
    target.tv_payAllMsg_money = finder.castView(view, R.id.tv_payAllMsg_money, "field 'tv_payAllMsg_money'");
    view = finder.findRequiredView(source, R.id.tv_payAllMsg_return_money, "field 'tv_payAllMsg_return_money'");
    target.tv_payAllMsg_return_money = finder.castView(view, R.id.tv_payAllMsg_return_money, "field 'tv_payAllMsg_return_money'");
    view = finder.findRequiredView(source, R.id.tv_payAllMsg_remark, "field 'tv_payAllMsg_remark'");
    target.tv_payAllMsg_remark = finder.castView(view, R.id.tv_payAllMsg_remark, "field 'tv_payAllMsg_remark'");
    view = finder.findRequiredView(source, R.id.pay_msg_comment_img, "field 'commentImg'");
    target.commentImg = finder.castView(view, R.id.pay_msg_comment_img, "field 'commentImg'");
    view = finder.findRequiredView(source, R.id.pay_msg_comment_img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.pay_msg_comment_img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.pay_msg_comment_img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.pay_msg_comment_img3, "field 'img3'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PayMsgCommentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call hits a null target and throws, so a double release shows up at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and marks this unbinder as used.
      target = null;
    }

    /**
     * Must null every field that bind assigned; a field left out here would keep its view after
     * unbind.
     */
    protected void unbind(T target) {
      target.bt_payMsgComment_back = null;
      target.tv_pagAllMsg_data = null;
      target.tv_payAllMsg_means = null;
      target.tv_payAllMsg_DJH = null;
      target.tv_payAllMsg_FPH = null;
      target.tv_payAllMsg_money = null;
      target.tv_payAllMsg_return_money = null;
      target.tv_payAllMsg_remark = null;
      target.commentImg = null;
      target.img2 = null;
      target.img3 = null;
    }
  }
}
