/*
 * Wires the views of a ShopFragment1 layout into that fragment's fields and later clears them.
 * bind looks up each view by its resource id in the given source, casts it to the field's declared
 * type and stores it on the target, then returns an unbinder made by createUnbinder. That unbinder
 * keeps the same target, and its unbind sets all 29 view fields back to null. The steps must run
 * in that order, and unbind works only once per bind: a second call finds the stored target
 * already cleared and throws.
 */
package com.mk.hanyu.ui.fragment1.hotshop.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.CustScrollView;

/**
 * The type bound lets the binder serve ShopFragment1 or any subclass, since every field it writes
 * is declared on ShopFragment1 and assigned directly, which needs those fields to be visible from
 * this package.
 */
public class ShopFragment1$$ViewBinder<T extends com.mk.hanyu.ui.fragment1.hotshop.fragment.ShopFragment1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but returned only after every field is set, so if a lookup
    // throws part way, the caller gets no unbinder and the earlier fields stay filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when source has no view with
    // this id, so a layout missing any of these ids cannot bind at all; the quoted text only feeds
    // that message.
    view = finder.findRequiredView(source, R.id.tv_shop_msg_remark, "field 'mTvShopMsgRemark'");
    // castView checks the found view against the field type, so an id that points at, say, an
    // ImageView fails here with the field named in the error instead of a bare ClassCastException
    // later.
    target.mTvShopMsgRemark = (TextView) finder.castView(view, R.id.tv_shop_msg_remark, "field 'mTvShopMsgRemark'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_sex, "field 'mTvShopMsgSex'");
    target.mTvShopMsgSex = (TextView) finder.castView(view, R.id.tv_shop_msg_sex, "field 'mTvShopMsgSex'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_money, "field 'mTvShopMsgMoney'");
    target.mTvShopMsgMoney = (TextView) finder.castView(view, R.id.tv_shop_msg_money, "field 'mTvShopMsgMoney'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_age, "field 'mTvShopMsgAge'");
    target.mTvShopMsgAge = (TextView) finder.castView(view, R.id.tv_shop_msg_age, "field 'mTvShopMsgAge'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_sales, "field 'mTvShopMsgSales'");
    target.mTvShopMsgSales = (TextView) finder.castView(view, R.id.tv_shop_msg_sales, "field 'mTvShopMsgSales'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_producing, "field 'mTvShopMsgProducing'");
    target.mTvShopMsgProducing = (TextView) finder.castView(view, R.id.tv_shop_msg_producing, "field 'mTvShopMsgProducing'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_secure, "field 'mTvShopMsgSecure'");
    target.mTvShopMsgSecure = (TextView) finder.castView(view, R.id.tv_shop_msg_secure, "field 'mTvShopMsgSecure'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_name, "field 'mTvShopMsgName'");
    target.mTvShopMsgName = (TextView) finder.castView(view, R.id.tv_shop_msg_name, "field 'mTvShopMsgName'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_type, "field 'mTvShopMsgType'");
    target.mTvShopMsgType = (TextView) finder.castView(view, R.id.tv_shop_msg_type, "field 'mTvShopMsgType'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_pp, "field 'mTvShopMsgPp'");
    target.mTvShopMsgPp = (TextView) finder.castView(view, R.id.tv_shop_msg_pp, "field 'mTvShopMsgPp'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_factname, "field 'mTvShopMsgFactname'");
    target.mTvShopMsgFactname = (TextView) finder.castView(view, R.id.tv_shop_msg_factname, "field 'mTvShopMsgFactname'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_factaddress, "field 'mTvShopMsgFactaddress'");
    target.mTvShopMsgFactaddress = (TextView) finder.castView(view, R.id.tv_shop_msg_factaddress, "field 'mTvShopMsgFactaddress'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_phone, "field 'mTvShopMsgPhone'");
    target.mTvShopMsgPhone = (TextView) finder.castView(view, R.id.tv_shop_msg_phone, "field 'mTvShopMsgPhone'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_producing1, "field 'mTvShopMsgProducing1'");
    target.mTvShopMsgProducing1 = (TextView) finder.castView(view, R.id.tv_shop_msg_producing1, "field 'mTvShopMsgProducing1'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_quality, "field 'mTvShopMsgQuality'");
    target.mTvShopMsgQuality = (TextView) finder.castView(view, R.id.tv_shop_msg_quality, "field 'mTvShopMsgQuality'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_packing, "field 'mTvShopMsgPacking'");
    target.mTvShopMsgPacking = (TextView) finder.castView(view, R.id.tv_shop_msg_packing, "field 'mTvShopMsgPacking'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_descri, "field 'mTvShopMsgDescri'");
    target.mTvShopMsgDescri = (TextView) finder.castView(view, R.id.tv_shop_msg_descri, "field 'mTvShopMsgDescri'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_date, "field 'mTvShopMsgDate'");
    target.mTvShopMsgDate = (TextView) finder.castView(view, R.id.tv_shop_msg_date, "field 'mTvShopMsgDate'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_material, "field 'mTvShopMsgMaterial'");
    target.mTvShopMsgMaterial = (TextView) finder.castView(view, R.id.tv_shop_msg_material, "field 'mTvShopMsgMaterial'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_goodsno, "field 'mTvShopMsgGoodsno'");
    target.mTvShopMsgGoodsno = (TextView) finder.castView(view, R.id.tv_shop_msg_goodsno, "field 'mTvShopMsgGoodsno'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_color, "field 'mTvShopMsgColor'");
    target.mTvShopMsgColor = (TextView) finder.castView(view, R.id.tv_shop_msg_color, "field 'mTvShopMsgColor'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_function, "field 'mTvShopMsgFunction'");
    target.mTvShopMsgFunction = (TextView) finder.castView(view, R.id.tv_shop_msg_function, "field 'mTvShopMsgFunction'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_secure1, "field 'mTvShopMsgSecure1'");
    target.mTvShopMsgSecure1 = (TextView) finder.castView(view, R.id.tv_shop_msg_secure1, "field 'mTvShopMsgSecure1'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_season, "field 'mTvShopMsgSeason'");
    target.mTvShopMsgSeason = (TextView) finder.castView(view, R.id.tv_shop_msg_season, "field 'mTvShopMsgSeason'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg_constituent, "field 'mTvShopMsgConstituent'");
    target.mTvShopMsgConstituent = (TextView) finder.castView(view, R.id.tv_shop_msg_constituent, "field 'mTvShopMsgConstituent'");
    // The last four bindings are the picture pager, the scroll view, the dot row and the pager's
    // container, and they follow the same look-up-then-cast steps.
    view = finder.findRequiredView(source, R.id.viewpager_shop_pic, "field 'mViewpagerShopPic'");
    target.mViewpagerShopPic = (ViewPager) finder.castView(view, R.id.viewpager_shop_pic, "field 'mViewpagerShopPic'");
    view = finder.findRequiredView(source, R.id.custScrollView, "field 'mCustScrollView'");
    target.mCustScrollView = (CustScrollView) finder.castView(view, R.id.custScrollView, "field 'mCustScrollView'");
    view = finder.findRequiredView(source, R.id.shop_msg_ll_dot, "field 'mShopMsgLlDot'");
    target.mShopMsgLlDot = (LinearLayout) finder.castView(view, R.id.shop_msg_ll_dot, "field 'mShopMsgLlDot'");
    view = finder.findRequiredView(source, R.id.rl_contcer_viewpager, "field 'mRlContcerViewpager'");
    target.mRlContcerViewpager = (RelativeLayout) finder.castView(view, R.id.rl_contcer_viewpager, "field 'mRlContcerViewpager'");
    return unbinder;
  }

  /**
   * Hook for supplying the unbinder; a subclass of this binder can return an InnerUnbinder
   * subclass whose unbind(T) also clears extra fields, provided it still calls this class's
   * version.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fragment1.hotshop.fragment.ShopFragment1> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind lands here because the first call set target to null, so the call is
      // rejected instead of silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed explicitly so overrides can clear fields without reading this private
      // field.
      unbind(target);
      // Dropping the reference releases the fragment and arms the check above for any later call.
      target = null;
    }

    /**
     * Nulls the same 29 fields that bind assigned, so the fragment stops holding views of a
     * discarded layout; a field added to bind must be added here too.
     */
    protected void unbind(T target) {
      target.mTvShopMsgRemark = null;
      target.mTvShopMsgSex = null;
      target.mTvShopMsgMoney = null;
      target.mTvShopMsgAge = null;
      target.mTvShopMsgSales = null;
      target.mTvShopMsgProducing = null;
      target.mTvShopMsgSecure = null;
      target.mTvShopMsgName = null;
      target.mTvShopMsgType = null;
      target.mTvShopMsgPp = null;
      target.mTvShopMsgFactname = null;
      target.mTvShopMsgFactaddress = null;
      target.mTvShopMsgPhone = null;
      target.mTvShopMsgProducing1 = null;
      target.mTvShopMsgQuality = null;
      target.mTvShopMsgPacking = null;
      target.mTvShopMsgDescri = null;
      target.mTvShopMsgDate = null;
      target.mTvShopMsgMaterial = null;
      target.mTvShopMsgGoodsno = null;
      target.mTvShopMsgColor = null;
      target.mTvShopMsgFunction = null;
      target.mTvShopMsgSecure1 = null;
      target.mTvShopMsgSeason = null;
      target.mTvShopMsgConstituent = null;
      target.mViewpagerShopPic = null;
      target.mCustScrollView = null;
      target.mShopMsgLlDot = null;
      target.mRlContcerViewpager = null;
    }
  }
}
