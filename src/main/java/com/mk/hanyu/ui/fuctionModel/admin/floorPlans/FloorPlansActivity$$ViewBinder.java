/*
 * Wires FloorPlansActivity's view fields to the views in its layout and returns an object that
 * undoes that wiring. bind looks up each view by id in source, casts it into the matching field of
 * target, and routes clicks on the back and warning views to target.onClick. InnerUnbinder keeps
 * those two views so its unbind can remove their listeners and then null all fourteen fields. A
 * second unbind call throws instead of repeating the work.
 */
package com.mk.hanyu.ui.fuctionModel.admin.floorPlans;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FloorPlansActivity$$ViewBinder<T extends FloorPlansActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the two clickable views can be stored on it as
    // they are found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error. The single view local is reused for each lookup in turn.
    view = finder.findRequiredView(source, R.id.tv_floor_plans_back, "field 'tvFloorPlansBack' and method 'onClick'");
    target.tvFloorPlansBack = finder.castView(view, R.id.tv_floor_plans_back, "field 'tvFloorPlansBack'");
    unbinder.backView = view;
    // A debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor_all_num, "field 'tvFloorAllNum'");
    target.tvFloorAllNum = finder.castView(view, R.id.tv_floor_all_num, "field 'tvFloorAllNum'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans1, "field 'tvFloorPlans1'");
    target.tvFloorPlans1 = finder.castView(view, R.id.tv_floor_plans1, "field 'tvFloorPlans1'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans6, "field 'tvFloorPlans6'");
    target.tvFloorPlans6 = finder.castView(view, R.id.tv_floor_plans6, "field 'tvFloorPlans6'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans4, "field 'tvFloorPlans4'");
    target.tvFloorPlans4 = finder.castView(view, R.id.tv_floor_plans4, "field 'tvFloorPlans4'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans5, "field 'tvFloorPlans5'");
    target.tvFloorPlans5 = finder.castView(view, R.id.tv_floor_plans5, "field 'tvFloorPlans5'");
    view = finder.findRequiredView(source, R.id.tv_floor_ratio, "field 'tvFloorRatio'");
    target.tvFloorRatio = finder.castView(view, R.id.tv_floor_ratio, "field 'tvFloorRatio'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans2, "field 'tvFloorPlans2'");
    target.tvFloorPlans2 = finder.castView(view, R.id.tv_floor_plans2, "field 'tvFloorPlans2'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans3, "field 'tvFloorPlans3'");
    target.tvFloorPlans3 = finder.castView(view, R.id.tv_floor_plans3, "field 'tvFloorPlans3'");
    view = finder.findRequiredView(source, R.id.recyclerView_floor_plans, "field 'recyclerViewFloorPlans'");
    target.recyclerViewFloorPlans = finder.castView(view, R.id.recyclerView_floor_plans, "field 'recyclerViewFloorPlans'");
    view = finder.findRequiredView(source, R.id.tv_floor_size_ratio, "field 'tvFloorSizeRatio'");
    target.tvFloorSizeRatio = finder.castView(view, R.id.tv_floor_size_ratio, "field 'tvFloorSizeRatio'");
    view = finder.findRequiredView(source, R.id.pb_floor_plans, "field 'pbFloorPlans'");
    target.pbFloorPlans = finder.castView(view, R.id.pb_floor_plans, "field 'pbFloorPlans'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans_warn, "field 'tvFloorPlansWarn' and method 'onClick'");
    target.tvFloorPlansWarn = finder.castView(view, R.id.tv_floor_plans_warn, "field 'tvFloorPlansWarn'");
    // The warning view is kept, like backView, because unbind must clear this listener too. The
    // display-only views need no such reference.
    unbinder.warnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor_plans7, "field 'tvFloorPlans7'");
    target.tvFloorPlans7 = finder.castView(view, R.id.tv_floor_plans7, "field 'tvFloorPlans7'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FloorPlansActivity> implements Unbinder {
    private T target;

    /**
     * Same view as target.tvFloorPlansBack, stored separately so its listener can still be removed
     * during unbind.
     */
    View backView;

    View warnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field reset so the unbinder no longer holds the activity.
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed while the views are still reachable, so a view that outlives the
      // binding no longer calls back into the activity.
      backView.setOnClickListener(null);
      target.tvFloorPlansBack = null;
      target.tvFloorAllNum = null;
      target.tvFloorPlans1 = null;
      target.tvFloorPlans6 = null;
      target.tvFloorPlans4 = null;
      target.tvFloorPlans5 = null;
      target.tvFloorRatio = null;
      target.tvFloorPlans2 = null;
      target.tvFloorPlans3 = null;
      target.recyclerViewFloorPlans = null;
      target.tvFloorSizeRatio = null;
      target.pbFloorPlans = null;
      warnView.setOnClickListener(null);
      target.tvFloorPlansWarn = null;
      target.tvFloorPlans7 = null;
    }
  }
}
