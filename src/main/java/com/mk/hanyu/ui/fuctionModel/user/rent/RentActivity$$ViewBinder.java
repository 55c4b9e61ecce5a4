/*
 * Binds RentActivity's views to its fields by finding each one by resource id in the source and
 * casting it. Clicks on the back text and the phone image go through a debounced listener to
 * target.onClick. The returned InnerUnbinder keeps those two clicked views, so unbind can detach
 * their listeners and then null every bound field. It works once only: a second unbind throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.rent;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.DropDownMenu;

public class RentActivity$$ViewBinder<T extends RentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, so each of these views must exist in the
    // activity's layout; the quoted string only names the field in that error.
    view = finder.findRequiredView(source, R.id.progressBar_rent, "field 'progressBarRent'");
    target.progressBarRent = finder.castView(view, R.id.progressBar_rent, "field 'progressBarRent'");
    view = finder.findRequiredView(source, R.id.tv_rent_back, "field 'tvRentBack' and method 'onClick'");
    target.tvRentBack = finder.castView(view, R.id.tv_rent_back, "field 'tvRentBack'");
    // The view is kept on the unbinder so that unbind can remove its click listener without
    // reading the target field.
    unbinder.tvRentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_image, "field 'rentImage' and method 'onClick'");
    target.rentImage = finder.castView(view, R.id.rent_image, "field 'rentImage'");
    unbinder.rentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_telephone, "field 'rentTelephone'");
    target.rentTelephone = finder.castView(view, R.id.rent_telephone, "field 'rentTelephone'");
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    return unbinder;
  }

  /**
   * Returns the unbinder that bind hands back to the caller; it holds the target until unbind is
   * called.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RentActivity> implements Unbinder {
    private T target;

    View tvRentBackView;

    View rentImageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target makes a second unbind call hit the check above and throw instead of
      // clearing fields again.
      target = null;
    }

    protected void unbind(T target) {
      target.progressBarRent = null;
      tvRentBackView.setOnClickListener(null);
      target.tvRentBack = null;
      rentImageView.setOnClickListener(null);
      target.rentImage = null;
      target.rentTelephone = null;
      target.dropDownMenu = null;
    }
  }
}
