/*
 * Binds the seven views of the floor-plan search screen to fields of FloorPlansSearch and later
 * clears them. bind looks up each view by resource id through the Finder, casts it to the field's
 * type, stores it on the target and returns an InnerUnbinder that holds that target. Calling
 * unbind once nulls the same seven fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FloorPlansSearch$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.floorPlans.FloorPlansSearch> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so the object returned always wraps the same
    // target that the fields were written to.
    FloorPlansSearch$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field so that a failed lookup or cast can report which field it
    // was.
    view = finder.findRequiredView(source, R.id.tv_floor_plans_search_back, "field 'tvFloorPlansSearchBack'");
    target.tvFloorPlansSearchBack = finder.castView(view, R.id.tv_floor_plans_search_back, "field 'tvFloorPlansSearchBack'");
    view = finder.findRequiredView(source, R.id.Spinner0, "field 'Spinner0'");
    target.Spinner0 = finder.castView(view, R.id.Spinner0, "field 'Spinner0'");
    view = finder.findRequiredView(source, R.id.Spinner1, "field 'Spinner1'");
    target.Spinner1 = finder.castView(view, R.id.Spinner1, "field 'Spinner1'");
    view = finder.findRequiredView(source, R.id.Spinner2, "field 'Spinner2'");
    target.Spinner2 = finder.castView(view, R.id.Spinner2, "field 'Spinner2'");
    view = finder.findRequiredView(source, R.id.Spinner3, "field 'Spinner3'");
    target.Spinner3 = finder.castView(view, R.id.Spinner3, "field 'Spinner3'");
    view = finder.findRequiredView(source, R.id.btn_floor_search_next, "field 'btnFloorSearchNext'");
    target.btnFloorSearchNext = finder.castView(view, R.id.btn_floor_search_next, "field 'btnFloorSearchNext'");
    // The view id is Spinner4, but the field it fills is named mSpinner4; the id and the field
    // name must stay paired like this.
    view = finder.findRequiredView(source, R.id.Spinner4, "field 'mSpinner4'");
    target.mSpinner4 = finder.castView(view, R.id.Spinner4, "field 'mSpinner4'");
    return unbinder;
  }

  /**
   * Kept as a protected factory so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.floorPlans.FloorPlansSearch> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind clears the target reference after its first call, so a second call takes this
      // branch and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null the same fields that bind assigns, in any order, so that the activity stops
     * holding its views.
     */
    protected void unbind(T target) {
      target.tvFloorPlansSearchBack = null;
      target.Spinner0 = null;
      target.Spinner1 = null;
      target.Spinner2 = null;
      target.Spinner3 = null;
      target.btnFloorSearchNext = null;
      target.mSpinner4 = null;
    }
  }
}
