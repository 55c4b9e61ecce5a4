/*
 * Binds the views of EnergyActivity by id into its fields and sends clicks on the back view and
 * the search-room view to target.onClick. bind looks up each required view through the Finder,
 * casts it into the matching target field, and keeps the two clickable views in the returned
 * InnerUnbinder. That unbinder works once: unbind clears the listeners and fields, then drops the
 * target, so a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class EnergyActivity$$ViewBinder<T extends EnergyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_energy_back, "field 'mTvEnergyBack' and method 'onClick'");
    target.mTvEnergyBack = finder.castView(view, R.id.tv_energy_back, "field 'mTvEnergyBack'");
    unbinder.tvEnergyBackView = view;
    // Clicks go through ButterKnife's debouncing listener, so a second tap that arrives before the
    // first has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goto_sreach_room, "field 'mTvGotoSreachRoom' and method 'onClick'");
    target.mTvGotoSreachRoom = finder.castView(view, R.id.tv_goto_sreach_room, "field 'mTvGotoSreachRoom'");
    unbinder.tvGotoSreachRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and refresh layout get no listener, so only their fields are set and the unbinder
    // does not keep their views.
    view = finder.findRequiredView(source, R.id.recycler_energy, "field 'mRecyclerEnergy'");
    target.mRecyclerEnergy = finder.castView(view, R.id.recycler_energy, "field 'mRecyclerEnergy'");
    view = finder.findRequiredView(source, R.id.energy_bga_refresg_layout, "field 'mEnergyBgaRefresgLayout'");
    target.mEnergyBgaRefresgLayout = finder.castView(view, R.id.energy_bga_refresg_layout, "field 'mEnergyBgaRefresgLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that also clears its extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EnergyActivity> implements Unbinder {
    private T target;

    View tvEnergyBackView;

    View tvGotoSreachRoomView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check makes a repeated unbind fail
      // instead of clearing stale references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listeners are removed first because each anonymous listener holds a reference to the
      // activity through target.
      tvEnergyBackView.setOnClickListener(null);
      target.mTvEnergyBack = null;
      tvGotoSreachRoomView.setOnClickListener(null);
      target.mTvGotoSreachRoom = null;
      target.mRecyclerEnergy = null;
      target.mEnergyBgaRefresgLayout = null;
    }
  }
}
