/*
 * Binds the six views that SouSuoActivity uses into its fields: the back text, the search box and
 * button, the type radio group, the result list and the pull-to-refresh layout around it. bind
 * finds each required view in the source through the Finder, casts it to the field's type and
 * assigns it to the target. It then returns an InnerUnbinder that keeps the target. That unbinder
 * nulls the same six fields once and then forgets the target.
 */
package com.mk.hanyu.ui.fuctionModel.user.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mk.hanyu.main.R;

public class SouSuoActivity$$ViewBinder<T extends SouSuoActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Creating the unbinder through an overridable method lets a subclass binder supply an
    // InnerUnbinder that also clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_sousuo_back, "field 'tv_sousuo_back'");
    target.tv_sousuo_back = finder.castView(view, R.id.tv_sousuo_back, "field 'tv_sousuo_back'");
    view = finder.findRequiredView(source, R.id.et_sousuo_content, "field 'et_sousuo_content'");
    target.et_sousuo_content = finder.castView(view, R.id.et_sousuo_content, "field 'et_sousuo_content'");
    view = finder.findRequiredView(source, R.id.bt_sousuo, "field 'bt_sousuo'");
    target.bt_sousuo = finder.castView(view, R.id.bt_sousuo, "field 'bt_sousuo'");
    view = finder.findRequiredView(source, R.id.rg_sousuo, "field 'rg_sousuo'");
    target.rg_sousuo = finder.castView(view, R.id.rg_sousuo, "field 'rg_sousuo'");
    view = finder.findRequiredView(source, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    target.mFinishPartorListview = finder.castView(view, R.id.finish_partor_listview, "field 'mFinishPartorListview'");
    view = finder.findRequiredView(source, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    target.mFinishPartorBgaRefresgLayout = finder.castView(view, R.id.finish_partor_bga_refresg_layout, "field 'mFinishPartorBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SouSuoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is null after the first unbind, so calling unbind again throws here instead of
      // clearing the fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_sousuo_back = null;
      target.et_sousuo_content = null;
      target.bt_sousuo = null;
      target.rg_sousuo = null;
      target.mFinishPartorListview = null;
      target.mFinishPartorBgaRefresgLayout = null;
    }
  }
}
