/*
 * Connects a SearchUserMoney fragment to its inflated layout. bind looks up the three filter
 * buttons and the ViewPager by id and stores them in the target's fields. It also routes a click
 * on any of the buttons to the target's single onClick. The returned InnerUnbinder keeps the three
 * button views, so unbind can later detach their click listeners and null every bound field. It
 * can be used once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SearchUserMoney$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.pay.SearchUserMoney> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; createUnbinder is protected so a subclass binder can supply its own
    // InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // all four views must exist in the inflated hierarchy.
    view = finder.findRequiredView(source, R.id.bt_fg_search_unpayed, "field 'bt_fg_search_unpayed' and method 'onClick'");
    target.bt_fg_search_unpayed = finder.castView(view, R.id.bt_fg_search_unpayed, "field 'bt_fg_search_unpayed'");
    // The raw view is kept on the unbinder because unbind clears the listener through this
    // reference, separately from nulling the target field.
    unbinder.view2131691144 = view;
    // All three buttons share one handler on the target, which tells them apart by view id; the
    // debouncing listener collapses rapid repeated taps into a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_fg_search_payed, "field 'bt_fg_search_payed' and method 'onClick'");
    target.bt_fg_search_payed = finder.castView(view, R.id.bt_fg_search_payed, "field 'bt_fg_search_payed'");
    unbinder.view2131691145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_fg_search_all, "field 'bt_fg_search_all' and method 'onClick'");
    target.bt_fg_search_all = finder.castView(view, R.id.bt_fg_search_all, "field 'bt_fg_search_all'");
    unbinder.view2131691146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Nothing is attached to the ViewPager here, because the fragment installs its own page
    // listener, so the unbinder keeps no reference to it.
    view = finder.findRequiredView(source, R.id.viewPager_search_user_money, "field 'mViewPagerSearchUserMoney'");
    target.mViewPagerSearchUserMoney = finder.castView(view, R.id.viewPager_search_user_money, "field 'mViewPagerSearchUserMoney'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.pay.SearchUserMoney> implements Unbinder {
    private T target;

    View view2131691144;

    View view2131691145;

    View view2131691146;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the unbound flag: after the first unbind it is null, so a second call
      // throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each button loses its listener before its field is cleared; the ViewPager field is only
     * nulled, matching what bind set up.
     */
    protected void unbind(final T target) {
      view2131691144.setOnClickListener(null);
      target.bt_fg_search_unpayed = null;
      view2131691145.setOnClickListener(null);
      target.bt_fg_search_payed = null;
      view2131691146.setOnClickListener(null);
      target.bt_fg_search_all = null;
      target.mViewPagerSearchUserMoney = null;
    }
  }
}
