/*
 * Binds TodayStatisticsActivity's view fields to the views found in a given source and wires its
 * two clickable views to onViewClicked. bind looks up each required id through the Finder, casts
 * the view and stores it in the target's field. It returns an InnerUnbinder that remembers the two
 * views that received click listeners. unbind on that object must come after bind and may be
 * called once: it detaches those listeners and nulls every field that bind filled.
 */
package com.mk.hanyu.ui.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

/**
 * Generic over T so a subclass of the activity can be bound with the same code; the fields it
 * writes have no access modifier on the activity and are reached from this same package.
 */
public class TodayStatisticsActivity$$ViewBinder<T extends TodayStatisticsActivity> implements ViewBinder<T> {
  /**
   * Order matters only for the two clickable views: each one is found, stored on the target and
   * recorded in the unbinder before its listener is set. Any id absent from source makes
   * findRequiredView fail, so the layout must contain every one of them.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded in it as they are
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text only describes which field and method need the view, for the message given
    // when the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (Button) finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, then passes the view to onViewClicked, which tells the two buttons apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as back: both clickable views forward to the one onViewClicked method.
    view = finder.findRequiredView(source, R.id.tongjiBrn, "field 'tongjiBrn' and method 'onViewClicked'");
    target.tongjiBrn = (FloatingActionButton) finder.castView(view, R.id.tongjiBrn, "field 'tongjiBrn'");
    unbinder.tongjiBrnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on views are bound without listeners, so the unbinder needs no reference to them
    // and only clears the fields.
    view = finder.findRequiredView(source, R.id.all_money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.all_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.today_xiangmuDb, "field 'todayXiangmuDb'");
    target.todayXiangmuDb = (DropdownButton) finder.castView(view, R.id.today_xiangmuDb, "field 'todayXiangmuDb'");
    view = finder.findRequiredView(source, R.id.today_roomDb, "field 'todayRoomDb'");
    target.todayRoomDb = (DropdownButton) finder.castView(view, R.id.today_roomDb, "field 'todayRoomDb'");
    view = finder.findRequiredView(source, R.id.today_floor, "field 'todayFloor'");
    target.todayFloor = (DropdownButton) finder.castView(view, R.id.today_floor, "field 'todayFloor'");
    view = finder.findRequiredView(source, R.id.today_costType, "field 'todayCostType'");
    target.todayCostType = (DropdownButton) finder.castView(view, R.id.today_costType, "field 'todayCostType'");
    view = finder.findRequiredView(source, R.id.today_date, "field 'todayDate'");
    target.todayDate = (DropdownButton) finder.castView(view, R.id.today_date, "field 'todayDate'");
    view = finder.findRequiredView(source, R.id.today_peopleDb, "field 'todayPeopleDb'");
    target.todayPeopleDb = (DropdownButton) finder.castView(view, R.id.today_peopleDb, "field 'todayPeopleDb'");
    view = finder.findRequiredView(source, R.id.today_Rv, "field 'todayRv'");
    target.todayRv = (RecyclerView) finder.castView(view, R.id.today_Rv, "field 'todayRv'");
    // mask is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    target.mask = view;
    view = finder.findRequiredView(source, R.id.today_xiangmuView, "field 'todayXiangmuView'");
    target.todayXiangmuView = (DropdownColumnView) finder.castView(view, R.id.today_xiangmuView, "field 'todayXiangmuView'");
    view = finder.findRequiredView(source, R.id.today_floorView, "field 'todayFloorView'");
    target.todayFloorView = (DropdownColumnView) finder.castView(view, R.id.today_floorView, "field 'todayFloorView'");
    view = finder.findRequiredView(source, R.id.today_roomView, "field 'todayRoomView'");
    target.todayRoomView = (DropdownColumnView) finder.castView(view, R.id.today_roomView, "field 'todayRoomView'");
    view = finder.findRequiredView(source, R.id.today_costTypeView, "field 'todayCostTypeView'");
    target.todayCostTypeView = (DropdownColumnView) finder.castView(view, R.id.today_costTypeView, "field 'todayCostTypeView'");
    view = finder.findRequiredView(source, R.id.today_dateView, "field 'todayDateView'");
    target.todayDateView = (DropdownColumnView) finder.castView(view, R.id.today_dateView, "field 'todayDateView'");
    view = finder.findRequiredView(source, R.id.today_peopleView, "field 'todayPeopleView'");
    target.todayPeopleView = (DropdownColumnView) finder.castView(view, R.id.today_peopleView, "field 'todayPeopleView'");
    view = finder.findRequiredView(source, R.id.Rl, "field 'Rl'");
    target.Rl = (LinearLayout) finder.castView(view, R.id.Rl, "field 'Rl'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder, for example one that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the two views that carry click listeners, since those
   * listeners have to be removed from the views themselves.
   */
  protected static class InnerUnbinder<T extends TodayStatisticsActivity> implements Unbinder {
    private T target;

    View backView;

    View tongjiBrnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target after the fields are reset releases the activity and arms the check
      // above.
      target = null;
    }

    /**
     * Listeners are detached through the views kept in this unbinder before the target's fields
     * are nulled.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;

      tongjiBrnView.setOnClickListener(null);
      target.tongjiBrn = null;

      target.money = null;
      target.todayXiangmuDb = null;
      target.todayRoomDb = null;
      target.todayFloor = null;
      target.todayCostType = null;
      target.todayDate = null;
      target.todayPeopleDb = null;
      target.todayRv = null;
      target.mask = null;
      target.todayXiangmuView = null;
      target.todayFloorView = null;
      target.todayRoomView = null;
      target.todayCostTypeView = null;
      target.todayDateView = null;
      target.todayPeopleView = null;
      target.Rl = null;
    }
  }
}
