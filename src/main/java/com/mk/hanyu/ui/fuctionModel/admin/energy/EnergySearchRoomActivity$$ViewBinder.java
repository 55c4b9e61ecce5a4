/*
 * Binds the views of the room-selection layout into EnergySearchRoomActivity's fields by resource
 * id, using ButterKnife's ViewBinder contract. It sends clicks on the back text and the Next
 * button to the activity's onClick. bind creates an InnerUnbinder first and stores both clickable
 * views on it. A later unbind can then remove their listeners after the activity's fields are
 * nulled.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EnergySearchRoomActivity$$ViewBinder<T extends EnergySearchRoomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source. The description string names the
    // field and method in that failure's message.
    view = finder.findRequiredView(source, R.id.tv_energy_meter_back, "field 'mTvEnergyMeterBack' and method 'onClick'");
    target.mTvEnergyMeterBack = (TextView) finder.castView(view, R.id.tv_energy_meter_back, "field 'mTvEnergyMeterBack'");
    unbinder.viewTvEnergyMeterBack = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on Back or Next
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_energy_title, "field 'mTvEnergyTitle'");
    target.mTvEnergyTitle = (TextView) finder.castView(view, R.id.tv_energy_title, "field 'mTvEnergyTitle'");
    view = finder.findRequiredView(source, R.id.spinner_admin_energy_1, "field 'mSpinnerAdminEnergy1'");
    target.mSpinnerAdminEnergy1 = (Spinner) finder.castView(view, R.id.spinner_admin_energy_1, "field 'mSpinnerAdminEnergy1'");
    view = finder.findRequiredView(source, R.id.spinner_admin_energy_2, "field 'mSpinnerAdminEnergy2'");
    target.mSpinnerAdminEnergy2 = (Spinner) finder.castView(view, R.id.spinner_admin_energy_2, "field 'mSpinnerAdminEnergy2'");
    view = finder.findRequiredView(source, R.id.spinner_admin_energy_3, "field 'mSpinnerAdminEnergy3'");
    target.mSpinnerAdminEnergy3 = (Spinner) finder.castView(view, R.id.spinner_admin_energy_3, "field 'mSpinnerAdminEnergy3'");
    view = finder.findRequiredView(source, R.id.spinner_admin_energy_4, "field 'mSpinnerAdminEnergy4'");
    target.mSpinnerAdminEnergy4 = (Spinner) finder.castView(view, R.id.spinner_admin_energy_4, "field 'mSpinnerAdminEnergy4'");
    view = finder.findRequiredView(source, R.id.spinner_admin_energy_5, "field 'mSpinnerAdminEnergy5'");
    target.mSpinnerAdminEnergy5 = (Spinner) finder.castView(view, R.id.spinner_admin_energy_5, "field 'mSpinnerAdminEnergy5'");
    view = finder.findRequiredView(source, R.id.spinner_admin_energy_6, "field 'mSpinnerAdminEnergy6'");
    target.mSpinnerAdminEnergy6 = (Spinner) finder.castView(view, R.id.spinner_admin_energy_6, "field 'mSpinnerAdminEnergy6'");
    view = finder.findRequiredView(source, R.id.btn_admin_energy_next, "field 'mBtnAdminEnergyNext' and method 'onClick'");
    target.mBtnAdminEnergyNext = (Button) finder.castView(view, R.id.btn_admin_energy_next, "field 'mBtnAdminEnergyNext'");
    unbinder.viewBtnAdminEnergyNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the two views that got click listeners. Those listeners must be removed
   * through these references because the target's fields are nulled during unbind.
   */
  protected static class InnerUnbinder<T extends EnergySearchRoomActivity> implements Unbinder {
    private T target;

    View viewTvEnergyMeterBack;

    View viewBtnAdminEnergyNext;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null only after the first one completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each click listener before nulling the matching field. All nine bound fields end up
     * null.
     */
    protected void unbind(T target) {
      viewTvEnergyMeterBack.setOnClickListener(null);
      target.mTvEnergyMeterBack = null;
      target.mTvEnergyTitle = null;
      target.mSpinnerAdminEnergy1 = null;
      target.mSpinnerAdminEnergy2 = null;
      target.mSpinnerAdminEnergy3 = null;
      target.mSpinnerAdminEnergy4 = null;
      target.mSpinnerAdminEnergy5 = null;
      target.mSpinnerAdminEnergy6 = null;
      viewBtnAdminEnergyNext.setOnClickListener(null);
      target.mBtnAdminEnergyNext = null;
    }
  }
}
