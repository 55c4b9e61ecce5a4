/*
 * Binds the views of ShouKuanTaiActivity's layout to its fields and sends clicks on four of them
 * to the activity's onViewClicked method. bind looks up each required view by id through the
 * Finder and casts it to the field's type. It keeps each clicked view in an InnerUnbinder so that
 * its listener can be removed later. That unbinder is returned, and it can undo the binding once;
 * a second call throws.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class ShouKuanTaiActivity$$ViewBinder<T extends ShouKuanTaiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted string names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.shoukuantaiRv, "field 'shouyintaiRv'");
    target.shouyintaiRv = finder.castView(view, R.id.shoukuantaiRv, "field 'shouyintaiRv'");
    view = finder.findRequiredView(source, R.id.shoukuanTaiQx, "field 'quanxuanCb' and method 'onViewClicked'");
    target.quanxuanCb = finder.castView(view, R.id.shoukuanTaiQx, "field 'quanxuanCb'");
    // The clicked view is kept in the unbinder because unbind removes listeners through these
    // references, not through the activity's fields.
    unbinder.quanxuanView = view;
    // ButterKnife's debouncing listener ignores a quick repeat click before it passes the view to
    // onViewClicked, where the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shoukuanBtn, "field 'shoukuanBtn' and method 'onViewClicked'");
    target.shoukuanBtn = finder.castView(view, R.id.shoukuanBtn, "field 'shoukuanBtn'");
    unbinder.shoukuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack' and method 'onViewClicked'");
    target.btFg4DingdanBack = finder.castView(view, R.id.bt_fg4_dingdan_back, "field 'btFg4DingdanBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shoukuantaiRefresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.shoukuantaiRefresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.shoukuanName, "field 'name'");
    target.name = finder.castView(view, R.id.shoukuanName, "field 'name'");
    view = finder.findRequiredView(source, R.id.shoukuanAddress, "field 'address'");
    target.address = finder.castView(view, R.id.shoukuanAddress, "field 'address'");
    view = finder.findRequiredView(source, R.id.shoukuantaiJineTv, "field 'shoukuanTaiJineTv'");
    target.shoukuanTaiJineTv = finder.castView(view, R.id.shoukuantaiJineTv, "field 'shoukuanTaiJineTv'");
    // Only the click is bound for this id, so no activity field holds this view.
    view = finder.findRequiredView(source, R.id.shoukuantai_linshishoufei, "method 'onViewClicked'");
    unbinder.linshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShouKuanTaiActivity> implements Unbinder {
    private T target;

    View quanxuanView;

    View shoukuanBtnView;

    View backView;

    View linshiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field bound above and detaches the four click listeners, so the views no longer
     * hold the activity through them.
     */
    protected void unbind(T target) {
      target.shouyintaiRv = null;
      target.quanxuanCb = null;
      quanxuanView.setOnClickListener(null);
      target.shoukuanBtn = null;
      shoukuanBtnView.setOnClickListener(null);
      target.btFg4DingdanBack = null;
      backView.setOnClickListener(null);
      target.refreshLayout = null;
      target.name = null;
      target.address = null;
      target.shoukuanTaiJineTv = null;
      linshiView.setOnClickListener(null);
    }
  }
}
