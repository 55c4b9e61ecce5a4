/*
 * Binds the back text view, the meter list and the progress bar of EnergyMeterActivity by id into
 * its fields. bind finds each required view through the Finder and casts it into the matching
 * field. No click listeners are attached here, so the returned unbinder keeps only the target and
 * clears the three fields when unbind is called.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class EnergyMeterActivity$$ViewBinder<T extends EnergyMeterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_energy_meter_back, "field 'tv_energy_meter_back'");
    target.tv_energy_meter_back = finder.castView(view, R.id.tv_energy_meter_back, "field 'tv_energy_meter_back'");
    view = finder.findRequiredView(source, R.id.listview_energy_meter, "field 'listview_energy_meter'");
    target.listview_energy_meter = finder.castView(view, R.id.listview_energy_meter, "field 'listview_energy_meter'");
    view = finder.findRequiredView(source, R.id.pb_energy_meter, "field 'pb_energy_meter'");
    target.pb_energy_meter = finder.castView(view, R.id.pb_energy_meter, "field 'pb_energy_meter'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EnergyMeterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first unbind, so a repeated call throws rather than
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields lets the activity's views be released even if the activity object stays
     * referenced.
     */
    protected void unbind(T target) {
      target.tv_energy_meter_back = null;
      target.listview_energy_meter = null;
      target.pb_energy_meter = null;
    }
  }
}
