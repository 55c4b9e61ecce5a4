/*
 * Connects the views of the receipt preview screen to the fields of DaYinYuLanActivity, wires its
 * print view to onViewClicked, and can later undo both. bind looks up each required view in source
 * by id, casts it to the field's type and stores it on the target. It keeps the one clickable view
 * in an InnerUnbinder so its listener can be detached later. unbind may run only once: it clears
 * that listener first and then sets every bound field to null.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class DaYinYuLanActivity$$ViewBinder<T extends DaYinYuLanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so the clickable view can be recorded on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and the method in that error.
    view = finder.findRequiredView(source, R.id.dayin, "field 'dayin' and method 'onViewClicked'");
    target.dayin = finder.castView(view, R.id.dayin, "field 'dayin'");
    // Only this view is kept, because it is the only one given a listener that unbind has to
    // remove.
    unbinder.dayinView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // back gets no listener here; the activity sets its own in afterInstanceView, and that
    // listener calls finish.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.dayin_address, "field 'dayinAddress'");
    target.dayinAddress = finder.castView(view, R.id.dayin_address, "field 'dayinAddress'");
    view = finder.findRequiredView(source, R.id.dayin_zongjiaDaxie, "field 'dayinZongjiaDaxie'");
    target.dayinZongjiaDaxie = finder.castView(view, R.id.dayin_zongjiaDaxie, "field 'dayinZongjiaDaxie'");
    view = finder.findRequiredView(source, R.id.dayin_zongjia, "field 'dayinZongjia'");
    target.dayinZongjia = finder.castView(view, R.id.dayin_zongjia, "field 'dayinZongjia'");
    view = finder.findRequiredView(source, R.id.dayin_shoukuanTime, "field 'dayinShoukuanTime'");
    target.dayinShoukuanTime = finder.castView(view, R.id.dayin_shoukuanTime, "field 'dayinShoukuanTime'");
    view = finder.findRequiredView(source, R.id.dayin_zhifuType, "field 'dayinZhifuType'");
    target.dayinZhifuType = finder.castView(view, R.id.dayin_zhifuType, "field 'dayinZhifuType'");
    view = finder.findRequiredView(source, R.id.dayin_time, "field 'dayinTime'");
    target.dayinTime = finder.castView(view, R.id.dayin_time, "field 'dayinTime'");
    view = finder.findRequiredView(source, R.id.dayin_cishu, "field 'dayinCishu'");
    target.dayinCishu = finder.castView(view, R.id.dayin_cishu, "field 'dayinCishu'");
    view = finder.findRequiredView(source, R.id.dayin_name, "field 'dayinName'");
    target.dayinName = finder.castView(view, R.id.dayin_name, "field 'dayinName'");
    view = finder.findRequiredView(source, R.id.dayin_jineinfo, "field 'dayinJineinfo'");
    target.dayinJineinfo = finder.castView(view, R.id.dayin_jineinfo, "field 'dayinJineinfo'");
    view = finder.findRequiredView(source, R.id.shoujuhaoTv, "field 'shoujuhaoTv'");
    target.shoujuhaoTv = finder.castView(view, R.id.shoujuhaoTv, "field 'shoujuhaoTv'");
    view = finder.findRequiredView(source, R.id.dayin_suoshuwuye, "field 'dayinSuoshuwuye'");
    target.dayinSuoshuwuye = finder.castView(view, R.id.dayin_suoshuwuye, "field 'dayinSuoshuwuye'");
    view = finder.findRequiredView(source, R.id.dayin_lianxifangshi, "field 'dayinLianxifangshi'");
    target.dayinLianxifangshi = finder.castView(view, R.id.dayin_lianxifangshi, "field 'dayinLianxifangshi'");
    view = finder.findRequiredView(source, R.id.dayin_infoRv, "field 'dayinInfoRv'");
    // castView checks the found view against the field's declared type, RecyclerView here, and
    // fails with the given description if they do not match.
    target.dayinInfoRv = finder.castView(view, R.id.dayin_infoRv, "field 'dayinInfoRv'");
    view = finder.findRequiredView(source, R.id.dayinPingJu, "field 'dayinPingjuTv'");
    target.dayinPingjuTv = finder.castView(view, R.id.dayinPingJu, "field 'dayinPingjuTv'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DaYinYuLanActivity> implements Unbinder {
    private T target;

    View dayinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching fields
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the per-field work is what makes the check above fail on a repeat
      // call.
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first because its anonymous class holds the target; if it stayed,
      // the view would keep the activity reachable.
      dayinView.setOnClickListener(null);
      target.dayin = null;
      target.back = null;
      target.dayinAddress = null;
      target.dayinZongjiaDaxie = null;
      target.dayinZongjia = null;
      target.dayinShoukuanTime = null;
      target.dayinZhifuType = null;
      target.dayinTime = null;
      target.dayinCishu = null;
      target.dayinName = null;
      target.dayinJineinfo = null;
      target.shoujuhaoTv = null;
      target.dayinSuoshuwuye = null;
      target.dayinLianxifangshi = null;
      target.dayinInfoRv = null;
      target.dayinPingjuTv = null;
    }
  }
}
