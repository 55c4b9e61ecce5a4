/*
 * Binds the views of a FragmentFour layout to its fields and sends their clicks to the fragment's
 * single onClick, then returns an unbinder that undoes this work. bind finds each required view by
 * id in the source through the Finder and casts it into the matching target field. For every view
 * that has a click handler, bind also installs a debouncing listener and records the view on the
 * InnerUnbinder. A later unbind call removes those listeners and nulls the fields; it may run only
 * once, because a second call throws. createUnbinder is the hook that decides which unbinder
 * object collects the views.
 */
package com.mk.hanyu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.RoundImageView;

/**
 * T is the fragment type, or a subclass of it, whose package-visible fields are assigned directly,
 * so the field names here must match the fields declared on FragmentFour.
 */
public class FragmentFour$$ViewBinder<T extends FragmentFour> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A single local is reused for every lookup; each find-then-cast pair overwrites it, so it
    // only holds the view currently being bound.
    View view;
    // findRequiredView throws when the layout has no view with this id, and uses the description
    // string in the error so the failing field or method can be named.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    // castView converts the found view to the declared field type, here RoundImageView, and
    // reports a type mismatch with the same description.
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    // Only views that received a listener are kept on the unbinder, because unbind needs the view
    // itself to remove that listener.
    unbinder.ivHeadView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which decides what to do by
        // switching on the clicked view's id.
        target.onClick(p0);
      }
    });
    // A field-only binding: no listener is attached and the view is not stored on the unbinder, so
    // unbind only nulls the field.
    view = finder.findRequiredView(source, R.id.tv_fg4_username, "field 'mTvFg4Username'");
    target.mTvFg4Username = finder.castView(view, R.id.tv_fg4_username, "field 'mTvFg4Username'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_f4_name, "field 'mTvF4Name' and method 'onClick'");
    target.mTvF4Name = finder.castView(view, R.id.tv_f4_name, "field 'mTvF4Name'");
    unbinder.tvF4NameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shop_order_all, "field 'mLlShopOrderAll' and method 'onClick'");
    target.mLlShopOrderAll = finder.castView(view, R.id.ll_shop_order_all, "field 'mLlShopOrderAll'");
    unbinder.llShopOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBtnShopping is bound as a field without a click handler, so tapping it is not routed to
    // onClick.
    view = finder.findRequiredView(source, R.id.btn_shopping, "field 'mBtnShopping'");
    target.mBtnShopping = finder.castView(view, R.id.btn_shopping, "field 'mBtnShopping'");
    view = finder.findRequiredView(source, R.id.shop_order_unpay, "field 'mShopOrderUnpay' and method 'onClick'");
    target.mShopOrderUnpay = finder.castView(view, R.id.shop_order_unpay, "field 'mShopOrderUnpay'");
    unbinder.shopOrderUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_order_unSend, "field 'mShopOrderUnSend' and method 'onClick'");
    target.mShopOrderUnSend = finder.castView(view, R.id.shop_order_unSend, "field 'mShopOrderUnSend'");
    unbinder.shopOrderUnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_order_unGet, "field 'mShopOrderUnGet' and method 'onClick'");
    target.mShopOrderUnGet = finder.castView(view, R.id.shop_order_unGet, "field 'mShopOrderUnGet'");
    unbinder.shopOrderUnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_order_unCharge, "field 'mShopOrderUnCharge' and method 'onClick'");
    target.mShopOrderUnCharge = finder.castView(view, R.id.shop_order_unCharge, "field 'mShopOrderUnCharge'");
    unbinder.shopOrderUnChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wy_order_all, "field 'mLlWyOrderAll' and method 'onClick'");
    target.mLlWyOrderAll = finder.castView(view, R.id.ll_wy_order_all, "field 'mLlWyOrderAll'");
    unbinder.llWyOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvFg4Dingdan is also field-only; the fragment uses it just to hide the entry when the
    // permission check fails.
    view = finder.findRequiredView(source, R.id.tv_fg4_dingdan, "field 'mTvFg4Dingdan'");
    target.mTvFg4Dingdan = finder.castView(view, R.id.tv_fg4_dingdan, "field 'mTvFg4Dingdan'");
    view = finder.findRequiredView(source, R.id.wx_order_unpay, "field 'mWxOrderUnpay' and method 'onClick'");
    target.mWxOrderUnpay = finder.castView(view, R.id.wx_order_unpay, "field 'mWxOrderUnpay'");
    unbinder.wxOrderUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wx_order_payed, "field 'mWxOrderPayed' and method 'onClick'");
    target.mWxOrderPayed = finder.castView(view, R.id.wx_order_payed, "field 'mWxOrderPayed'");
    unbinder.wxOrderPayedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shopcar, "field 'mBtnShopcar' and method 'onClick'");
    target.mBtnShopcar = finder.castView(view, R.id.btn_shopcar, "field 'mBtnShopcar'");
    unbinder.btnShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_wuye, "field 'mTvFg4Wuye' and method 'onClick'");
    target.mTvFg4Wuye = finder.castView(view, R.id.tv_fg4_wuye, "field 'mTvFg4Wuye'");
    unbinder.tvFg4WuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_kefu, "field 'mTvFg4Kefu' and method 'onClick'");
    target.mTvFg4Kefu = finder.castView(view, R.id.tv_fg4_kefu, "field 'mTvFg4Kefu'");
    unbinder.tvFg4KefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_pwd, "field 'mTvFg4Pwd' and method 'onClick'");
    target.mTvFg4Pwd = finder.castView(view, R.id.tv_fg4_pwd, "field 'mTvFg4Pwd'");
    unbinder.tvFg4PwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_gengxin, "field 'mTvFg4Gengxin' and method 'onClick'");
    target.mTvFg4Gengxin = finder.castView(view, R.id.tv_fg4_gengxin, "field 'mTvFg4Gengxin'");
    unbinder.tvFg4GengxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_tuic, "field 'mTvFg4Tuic' and method 'onClick'");
    target.mTvFg4Tuic = finder.castView(view, R.id.tv_fg4_tuic, "field 'mTvFg4Tuic'");
    unbinder.tvFg4TuicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both order panels are bound only so the fragment can hide them by permission; neither gets a
    // listener.
    view = finder.findRequiredView(source, R.id.ll_fg_four_shop_order, "field 'mLlFgFourShopOrder'");
    target.mLlFgFourShopOrder = finder.castView(view, R.id.ll_fg_four_shop_order, "field 'mLlFgFourShopOrder'");
    view = finder.findRequiredView(source, R.id.ll_fg_four_wy_order, "field 'mLlFgFourWyOrder'");
    target.mLlFgFourWyOrder = finder.castView(view, R.id.ll_fg_four_wy_order, "field 'mLlFgFourWyOrder'");
    view = finder.findRequiredView(source, R.id.yixiudaojia, "field 'yixiudaojia' and method 'onClick'");
    target.yixiudaojia = finder.castView(view, R.id.yixiudaojia, "field 'yixiudaojia'");
    unbinder.yixiudaojiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_newmsg, "field 'myNewMsg' and method 'onClick'");
    target.myNewMsg = finder.castView(view, R.id.my_newmsg, "field 'myNewMsg'");
    unbinder.myNewMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_shop, "field 'myShop' and method 'onClick'");
    target.myShop = finder.castView(view, R.id.my_shop, "field 'myShop'");
    unbinder.myShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_vote, "field 'myVote' and method 'onClick'");
    target.myVote = finder.castView(view, R.id.my_vote, "field 'myVote'");
    unbinder.myVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind once when the views go away, otherwise
    // the fields and listeners stay in place.
    return unbinder;
  }

  /**
   * Builds the unbinder that bind fills in; overriding it lets another unbinder type collect the
   * views while the lookup code stays the same.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus one View reference for each view that got a click listener, so that
   * unbinding can reverse exactly what bind did.
   */
  protected static class InnerUnbinder<T extends FragmentFour> implements Unbinder {
    /**
     * Set to null once unbinding finishes, so a non-null value means the bindings are still live.
     */
    private T target;

    /**
     * Each View field below is package-visible so bind can assign it directly, and each stays null
     * until bind reaches that view's lookup.
     */
    View ivHeadView;

    View tvF4NameView;

    View llShopOrderAllView;

    View shopOrderUnpayView;

    View shopOrderUnSendView;

    View shopOrderUnGetView;

    View shopOrderUnChargeView;

    View llWyOrderAllView;

    View wxOrderUnpayView;

    View wxOrderPayedView;

    View btnShopcarView;

    View tvFg4WuyeView;

    View tvFg4KefuView;

    View tvFg4PwdView;

    View tvFg4GengxinView;

    View tvFg4TuicView;

    View yixiudaojiaView;

    View myNewMsgView;

    View myShopView;

    View myVoteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, which keeps the clearing work from
      // running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind receives the still-live target; the field is cleared only after
      // that clearing work returns.
      unbind(target);
      target = null;
    }

    /**
     * Each anonymous listener captures the target, so removing the listeners drops those
     * references along with the nulled fields.
     */
    protected void unbind(T target) {
      ivHeadView.setOnClickListener(null);
      target.mIvHead = null;
      // Views bound without a listener need only their field nulled.
      target.mTvFg4Username = null;
      target.mTvAddress = null;
      tvF4NameView.setOnClickListener(null);
      target.mTvF4Name = null;
      llShopOrderAllView.setOnClickListener(null);
      target.mLlShopOrderAll = null;
      target.mBtnShopping = null;
      shopOrderUnpayView.setOnClickListener(null);
      target.mShopOrderUnpay = null;
      shopOrderUnSendView.setOnClickListener(null);
      target.mShopOrderUnSend = null;
      shopOrderUnGetView.setOnClickListener(null);
      target.mShopOrderUnGet = null;
      shopOrderUnChargeView.setOnClickListener(null);
      target.mShopOrderUnCharge = null;
      llWyOrderAllView.setOnClickListener(null);
      target.mLlWyOrderAll = null;
      target.mTvFg4Dingdan = null;
      wxOrderUnpayView.setOnClickListener(null);
      target.mWxOrderUnpay = null;
      wxOrderPayedView.setOnClickListener(null);
      target.mWxOrderPayed = null;
      btnShopcarView.setOnClickListener(null);
      target.mBtnShopcar = null;
      tvFg4WuyeView.setOnClickListener(null);
      target.mTvFg4Wuye = null;
      tvFg4KefuView.setOnClickListener(null);
      target.mTvFg4Kefu = null;
      tvFg4PwdView.setOnClickListener(null);
      target.mTvFg4Pwd = null;
      tvFg4GengxinView.setOnClickListener(null);
      target.mTvFg4Gengxin = null;
      tvFg4TuicView.setOnClickListener(null);
      target.mTvFg4Tuic = null;
      // The two order panels had no listener, so clearing them means just dropping the fields.
      target.mLlFgFourShopOrder = null;
      target.mLlFgFourWyOrder = null;
      yixiudaojiaView.setOnClickListener(null);
      target.yixiudaojia = null;
      myNewMsgView.setOnClickListener(null);
      target.myNewMsg = null;
      myShopView.setOnClickListener(null);
      target.myShop = null;
      myVoteView.setOnClickListener(null);
      // The last view cleared mirrors the last view bound in bind.
      target.myVote = null;
    }
  }
}
