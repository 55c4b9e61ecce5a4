/*
 * Binds the eight views of InAndOutManagementDetailActivity: seven TextViews and one ImageView,
 * each looked up by its in_and_out_manage_detail id and then cast into its field. The description
 * strings name the target field rather than the id, and a failed lookup is reported with that
 * name. bind returns an InnerUnbinder that nulls all eight fields, and that unbinder can run only
 * once.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class InAndOutManagementDetailActivity$$ViewBinder<T extends InAndOutManagementDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.in_and_out_manage_detailAddressTv, "field 'addressTv'");
    // castView checks the found view against the field's declared type, so a layout view of
    // another class under this id fails here with the field description.
    target.addressTv = finder.castView(view, R.id.in_and_out_manage_detailAddressTv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.in_and_out_manage_detailUserNameTv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.in_and_out_manage_detailUserNameTv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.in_and_out_manage_detailNumberTv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.in_and_out_manage_detailNumberTv, "field 'numberTv'");
    view = finder.findRequiredView(source, R.id.in_and_out_manage_detailUserTv, "field 'userTv'");
    target.userTv = finder.castView(view, R.id.in_and_out_manage_detailUserTv, "field 'userTv'");
    view = finder.findRequiredView(source, R.id.in_and_out_manage_detailRemarkTv, "field 'remarkTv'");
    target.remarkTv = finder.castView(view, R.id.in_and_out_manage_detailRemarkTv, "field 'remarkTv'");
    view = finder.findRequiredView(source, R.id.in_and_out_manage_detailTimeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.in_and_out_manage_detailTimeTv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.in_and_out_manage_detailStatusTv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.in_and_out_manage_detailStatusTv, "field 'statusTv'");
    // No click listener is bound for img; the activity attaches its own after it loads the photo.
    view = finder.findRequiredView(source, R.id.in_and_out_manage_detailImg, "field 'img'");
    target.img = finder.castView(view, R.id.in_and_out_manage_detailImg, "field 'img'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InAndOutManagementDetailActivity> implements Unbinder {
    /**
     * Held only until unbind; setting it to null afterward releases the activity and marks the
     * unbinder as spent.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can clear extra fields before unbind() drops the target.
     */
    protected void unbind(T target) {
      target.addressTv = null;
      target.userNameTv = null;
      target.numberTv = null;
      target.userTv = null;
      target.remarkTv = null;
      target.timeTv = null;
      target.statusTv = null;
      target.img = null;
    }
  }
}
