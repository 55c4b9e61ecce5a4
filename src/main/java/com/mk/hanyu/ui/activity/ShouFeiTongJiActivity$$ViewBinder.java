/*
 * Connects the fee statistics screen's layout views to the activity's fields and click handler,
 * and later undoes that. bind looks up each required view by id in the source, casts it to the
 * type of its field and stores it on the target. Only the back button and the refresh text also
 * get a debounced click listener, and both listeners forward to onViewClicked. Those two views are
 * kept in the returned InnerUnbinder so that unbind can detach their listeners before it sets
 * every bound field on the target back to null.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * T can be the activity or a subclass of it. bind must run after the content view exists, because
 * every lookup here is required and raises an error when its id is absent from the source.
 */
public class ShouFeiTongJiActivity$$ViewBinder<T extends ShouFeiTongJiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it while it is bound. Binding
    // goes through createUnbinder, so a subclass of this binder can return its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used only in the error raised when the id is missing, and names
    // the field and the method that needed the view.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The view is kept here as well as on the target, so that unbind can still reach it to remove
    // the listener.
    unbinder.backView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables clicks, so one burst
    // of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh text shares the same handler, and onViewClicked tells the two views apart by id.
    view = finder.findRequiredView(source, R.id.sfcx_shuaxin, "field 'sfcxShuaxin' and method 'onViewClicked'");
    target.sfcxShuaxin = finder.castView(view, R.id.sfcx_shuaxin, "field 'sfcxShuaxin'");
    unbinder.sfcxShuaxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shoufeitongji_xiangmuDb, "field 'shoufeitongjiXiangmuDb'");
    target.shoufeitongjiXiangmuDb = finder.castView(view, R.id.shoufeitongji_xiangmuDb, "field 'shoufeitongjiXiangmuDb'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_feiyongxiangDb, "field 'shoufeitongjiFeiyongxiangDb'");
    target.shoufeitongjiFeiyongxiangDb = finder.castView(view, R.id.shoufeitongji_feiyongxiangDb, "field 'shoufeitongjiFeiyongxiangDb'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_shoukuanfangshiDb, "field 'shoufeitongjiShoukuanfangshiDb'");
    target.shoufeitongjiShoukuanfangshiDb = finder.castView(view, R.id.shoufeitongji_shoukuanfangshiDb, "field 'shoufeitongjiShoukuanfangshiDb'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_shoufeiyuanDb, "field 'shoufeitongjiShoufeiyuanDb'");
    target.shoufeitongjiShoufeiyuanDb = finder.castView(view, R.id.shoufeitongji_shoufeiyuanDb, "field 'shoufeitongjiShoufeiyuanDb'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_qijianDb, "field 'shoufeitongjiQijianDb'");
    target.shoufeitongjiQijianDb = finder.castView(view, R.id.shoufeitongji_qijianDb, "field 'shoufeitongjiQijianDb'");
    // mask is declared as a plain View, so it is stored without a castView step.
    view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
    target.mask = view;
    view = finder.findRequiredView(source, R.id.shoufeitongji_xiangmuView, "field 'shoufeitongjiXiangmuView'");
    target.shoufeitongjiXiangmuView = finder.castView(view, R.id.shoufeitongji_xiangmuView, "field 'shoufeitongjiXiangmuView'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_feiyongxiangView, "field 'shoufeitongjiFeiyongxiangView'");
    target.shoufeitongjiFeiyongxiangView = finder.castView(view, R.id.shoufeitongji_feiyongxiangView, "field 'shoufeitongjiFeiyongxiangView'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_shoukuanfangshiView, "field 'shoufeitongjiShoukuanfangshiView'");
    target.shoufeitongjiShoukuanfangshiView = finder.castView(view, R.id.shoufeitongji_shoukuanfangshiView, "field 'shoufeitongjiShoukuanfangshiView'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_shoufeiyuanView, "field 'shoufeitongjiShoufeiyuanView'");
    target.shoufeitongjiShoufeiyuanView = finder.castView(view, R.id.shoufeitongji_shoufeiyuanView, "field 'shoufeitongjiShoufeiyuanView'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_qijianView, "field 'shoufeitongjiQijianView'");
    target.shoufeitongjiQijianView = finder.castView(view, R.id.shoufeitongji_qijianView, "field 'shoufeitongjiQijianView'");
    // castView raises an error naming this field if the view found under myPieView is not a
    // PieView.
    view = finder.findRequiredView(source, R.id.myPieView, "field 'myPieView'");
    target.myPieView = finder.castView(view, R.id.myPieView, "field 'myPieView'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_shoufelvTv, "field 'shoufeitongjiShoufelvTv'");
    target.shoufeitongjiShoufelvTv = finder.castView(view, R.id.shoufeitongji_shoufelvTv, "field 'shoufeitongjiShoufelvTv'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_yingshouTv, "field 'shoufeitongjiYingshouTv'");
    target.shoufeitongjiYingshouTv = finder.castView(view, R.id.shoufeitongji_yingshouTv, "field 'shoufeitongjiYingshouTv'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_shishouTv, "field 'shoufeitongjiShishouTv'");
    target.shoufeitongjiShishouTv = finder.castView(view, R.id.shoufeitongji_shishouTv, "field 'shoufeitongjiShishouTv'");
    view = finder.findRequiredView(source, R.id.shoufeitongji_shangqianTv, "field 'shoufeitongjiShangqianTv'");
    target.shoufeitongjiShangqianTv = finder.castView(view, R.id.shoufeitongji_shangqianTv, "field 'shoufeitongjiShangqianTv'");
    view = finder.findRequiredView(source, R.id.getXmTv, "field 'getXmTv'");
    target.getXmTv = finder.castView(view, R.id.getXmTv, "field 'getXmTv'");
    view = finder.findRequiredView(source, R.id.getCostTv, "field 'getCostTv'");
    target.getCostTv = finder.castView(view, R.id.getCostTv, "field 'getCostTv'");
    view = finder.findRequiredView(source, R.id.getCostTypeTv, "field 'getCostTypeTv'");
    target.getCostTypeTv = finder.castView(view, R.id.getCostTypeTv, "field 'getCostTypeTv'");
    view = finder.findRequiredView(source, R.id.getCostPeopleTv, "field 'getCostPeopleTv'");
    target.getCostPeopleTv = finder.castView(view, R.id.getCostPeopleTv, "field 'getCostPeopleTv'");
    view = finder.findRequiredView(source, R.id.getDateTv, "field 'getDateTv'");
    target.getDateTv = finder.castView(view, R.id.getDateTv, "field 'getDateTv'");
    // The returned unbinder is the only handle that can later clear these bindings and listeners.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two views that carry click listeners, for as long as the bindings are
   * live.
   */
  protected static class InnerUnbinder<T extends ShouFeiTongJiActivity> implements Unbinder {
    private T target;

    View backView;

    View sfcxShuaxinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws an exception instead
      // of touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the views held here, because target.back and
      // target.sfcxShuaxin are nulled in the same pass.
      backView.setOnClickListener(null);
      target.back = null;
      sfcxShuaxinView.setOnClickListener(null);
      target.sfcxShuaxin = null;
      target.shoufeitongjiXiangmuDb = null;
      target.shoufeitongjiFeiyongxiangDb = null;
      target.shoufeitongjiShoukuanfangshiDb = null;
      target.shoufeitongjiShoufeiyuanDb = null;
      target.shoufeitongjiQijianDb = null;
      target.mask = null;
      target.shoufeitongjiXiangmuView = null;
      target.shoufeitongjiFeiyongxiangView = null;
      target.shoufeitongjiShoukuanfangshiView = null;
      target.shoufeitongjiShoufeiyuanView = null;
      target.shoufeitongjiQijianView = null;
      target.myPieView = null;
      target.shoufeitongjiShoufelvTv = null;
      target.shoufeitongjiYingshouTv = null;
      target.shoufeitongjiShishouTv = null;
      target.shoufeitongjiShangqianTv = null;
      target.getXmTv = null;
      target.getCostTv = null;
      target.getCostTypeTv = null;
      target.getCostPeopleTv = null;
      target.getDateTv = null;
    }
  }
}
