/*
 * Looks up five views of an UnPayedFragment by resource id, casts each to the type of the field it
 * is stored in, and returns an unbinder that later sets those same fields back to null. bind does
 * all lookups in one pass through the Finder and then hands back the unbinder. The unbinder holds
 * the target until its unbind is called, and a second call fails.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class UnPayedFragment$$ViewBinder<T extends UnPayedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is obtained through the overridable createUnbinder before any lookup, so a
    // subclass can supply its own InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A view missing from the layout makes this lookup fail, and the quoted field description is
    // used to name it in the error.
    view = finder.findRequiredView(source, R.id.cb_main_pay, "field 'cb_main_pay'");
    target.cb_main_pay = (CheckBox) finder.castView(view, R.id.cb_main_pay, "field 'cb_main_pay'");
    view = finder.findRequiredView(source, R.id.tv_unpayed_allprice, "field 'tv_unpayed_allprice'");
    target.tv_unpayed_allprice = (TextView) finder.castView(view, R.id.tv_unpayed_allprice, "field 'tv_unpayed_allprice'");
    view = finder.findRequiredView(source, R.id.tv_money_sub_unpay, "field 'tv_money_sub_unpay'");
    target.tv_money_sub_unpay = (TextView) finder.castView(view, R.id.tv_money_sub_unpay, "field 'tv_money_sub_unpay'");
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = (ListView) finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = (BGARefreshLayout) finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnPayedFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so calling unbind again throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the five fields that bind assigns, so a field added to bind also needs
     * clearing here.
     */
    protected void unbind(T target) {
      target.cb_main_pay = null;
      target.tv_unpayed_allprice = null;
      target.tv_money_sub_unpay = null;
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
