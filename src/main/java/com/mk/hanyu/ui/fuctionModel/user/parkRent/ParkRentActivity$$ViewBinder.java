/*
 * Connects the park rent screen's back view, progress bar and drop-down menu to the activity's
 * fields, and sends taps on the back view to the activity's onClick through a debouncing listener.
 * The returned unbinder keeps the back view so that unbind can detach that listener and null the
 * three fields. It can be used only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.parkRent;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.DropDownMenu;

public class ParkRentActivity$$ViewBinder<T extends ParkRentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, and Butter Knife puts it in the error
    // it raises when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_park_rent_back, "field 'tvParkRentBack' and method 'onClick'");
    target.tvParkRentBack = finder.castView(view, R.id.tv_park_rent_back, "field 'tvParkRentBack'");
    // The view is kept here because unbind needs it to remove the click listener.
    unbinder.tvParkRentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pb_park_rent, "field 'pbParkRent'");
    target.pbParkRent = finder.castView(view, R.id.pb_park_rent, "field 'pbParkRent'");
    view = finder.findRequiredView(source, R.id.dropDownMenu_park, "field 'dropDownMenuPark'");
    target.dropDownMenuPark = finder.castView(view, R.id.dropDownMenu_park, "field 'dropDownMenuPark'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ParkRentActivity> implements Unbinder {
    private T target;

    View tvParkRentBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after the first unbind, so a second call throws instead of clearing the
     * fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      tvParkRentBackView.setOnClickListener(null);
      target.tvParkRentBack = null;
      target.pbParkRent = null;
      target.dropDownMenuPark = null;
    }
  }
}
