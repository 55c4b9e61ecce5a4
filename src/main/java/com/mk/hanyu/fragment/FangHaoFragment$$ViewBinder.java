/*
 * Connects FangHaoFragment's view fields to the views found in a layout source. It also routes
 * clicks on five of those views to the fragment's onViewClicked. bind looks up each view by id and
 * casts it into the matching target field. For each clickable view, it attaches a debouncing
 * listener and records the view in an InnerUnbinder. That unbinder later detaches the listeners
 * and nulls the fields. It can be used only once, because a second unbind throws.
 */
package com.mk.hanyu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FangHaoFragment$$ViewBinder<T extends FangHaoFragment>
    implements ViewBinder<T> {
  /**
   * Runs after the fragment's layout exists. Each lookup is required, so a missing id fails the
   * whole bind rather than leaving a field null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.kehu_xiangmuName, "field 'kehuXiangmuName'");
    target.kehuXiangmuName = finder.castView(view, R.id.kehu_xiangmuName, "field 'kehuXiangmuName'");
    view = finder.findRequiredView(source, R.id.kehu_xiangmuLl, "field 'kehuXiangmuLl'");
    target.kehuXiangmuLl = finder.castView(view, R.id.kehu_xiangmuLl, "field 'kehuXiangmuLl'");
    view = finder.findRequiredView(source, R.id.kehu_xiangmuSp, "field 'kehuXiangmuSp'");
    target.kehuXiangmuSp = finder.castView(view, R.id.kehu_xiangmuSp, "field 'kehuXiangmuSp'");
    view = finder.findRequiredView(source, R.id.loudong, "field 'loudong' and method 'onViewClicked'");
    target.loudong = finder.castView(view, R.id.loudong, "field 'loudong'");
    // The view is kept on the unbinder so unbind can remove this listener without going through
    // the target's field.
    unbinder.viewLoudong = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.danyuan, "field 'danyuan' and method 'onViewClicked'");
    target.danyuan = finder.castView(view, R.id.danyuan, "field 'danyuan'");
    unbinder.viewDanyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fanghao, "field 'fanghao' and method 'onViewClicked'");
    target.fanghao = finder.castView(view, R.id.fanghao, "field 'fanghao'");
    unbinder.viewFanghao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiangmuTv, "field 'xiangmuTv' and method 'onViewClicked'");
    target.xiangmuTv = finder.castView(view, R.id.xiangmuTv, "field 'xiangmuTv'");
    unbinder.viewXiangmuTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fangchanchaxuSureBtn, "field 'fangchanchaxuSureBtn' and method 'onViewClicked'");
    target.fangchanchaxuSureBtn = finder.castView(view, R.id.fangchanchaxuSureBtn, "field 'fangchanchaxuSureBtn'");
    unbinder.viewFangchanchaxuSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FangHaoFragment> implements Unbinder {
    /**
     * Nulled after the first unbind, which is how a repeat call is detected.
     */
    private T target;

    View viewXiangmuTv;

    View viewLoudong;

    View viewDanyuan;

    View viewFanghao;

    View viewFangchanchaxuSureBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the listeners from the recorded views before nulling the target fields, so the views
     * no longer reference the fragment.
     */
    protected void unbind(T target) {
      target.kehuXiangmuName = null;
      target.kehuXiangmuLl = null;
      target.kehuXiangmuSp = null;
      viewLoudong.setOnClickListener(null);
      target.loudong = null;
      viewDanyuan.setOnClickListener(null);
      target.danyuan = null;
      viewFanghao.setOnClickListener(null);
      target.fanghao = null;
      viewXiangmuTv.setOnClickListener(null);
      target.xiangmuTv = null;
      viewFangchanchaxuSureBtn.setOnClickListener(null);
      target.fangchanchaxuSureBtn = null;
    }
  }
}
