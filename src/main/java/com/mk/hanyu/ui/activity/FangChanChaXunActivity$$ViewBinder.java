/*
 * Fills FangChanChaXunActivity's four view fields from its layout by id and clears them again on
 * unbind. No click listeners are set here, so the unbinder keeps only the target. bind runs first,
 * and unbind may then run only once.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FangChanChaXunActivity$$ViewBinder<T extends FangChanChaXunActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing, naming the field in its message.
    view = finder.findRequiredView(source, R.id.bt_fg4_dingdan_back, "field 'bt_fg4_dingdan_back'");
    target.bt_fg4_dingdan_back = finder.castView(view, R.id.bt_fg4_dingdan_back, "field 'bt_fg4_dingdan_back'");
    // The btn_fanghao view goes into the field btn_btn_fanghao, as the field is named.
    view = finder.findRequiredView(source, R.id.btn_fanghao, "field 'btn_btn_fanghao'");
    target.btn_btn_fanghao = finder.castView(view, R.id.btn_fanghao, "field 'btn_btn_fanghao'");
    view = finder.findRequiredView(source, R.id.btn_kehu, "field 'btn_btn_kehu'");
    target.btn_btn_kehu = finder.castView(view, R.id.btn_kehu, "field 'btn_btn_kehu'");
    view = finder.findRequiredView(source, R.id.fangchanchaxunFl, "field 'fangchanchaxunFl'");
    target.fangchanchaxunFl = finder.castView(view, R.id.fangchanchaxunFl, "field 'fangchanchaxunFl'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FangChanChaXunActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so repeating unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.bt_fg4_dingdan_back = null;
      target.btn_btn_fanghao = null;
      target.btn_btn_kehu = null;
      target.fangchanchaxunFl = null;
    }
  }
}
