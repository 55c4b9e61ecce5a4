/*
 * Binds the views of FragmentBaoXiuMessage1's layout to the fragment's fields by resource id, and
 * clears them again later. bind looks up each of thirteen ids in the given source, casts each view
 * to the field's declared type and assigns it. It then returns an InnerUnbinder that holds the
 * fragment, and calling unbind on that object sets the same thirteen fields back to null. The
 * fragment's inflated layout must contain every id before bind runs.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentBaoXiuMessage1$$ViewBinder<T extends FragmentBaoXiuMessage1> implements ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is absent from source.
   * One missing view therefore stops the whole binding, and the fields assigned before it keep
   * their views. The quoted text is used only in those error messages.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pb_baixiu1_message, "field 'pb_baixiu1_message'");
    target.pb_baixiu1_message = finder.castView(view, R.id.pb_baixiu1_message, "field 'pb_baixiu1_message'");
    view = finder.findRequiredView(source, R.id.history_details_stateId, "field 'history_details_stateId'");
    target.history_details_stateId = finder.castView(view, R.id.history_details_stateId, "field 'history_details_stateId'");
    view = finder.findRequiredView(source, R.id.history_details_plottwoTvId, "field 'history_details_plottwoTvId'");
    target.history_details_plottwoTvId = finder.castView(view, R.id.history_details_plottwoTvId, "field 'history_details_plottwoTvId'");
    view = finder.findRequiredView(source, R.id.history_details_notetwoId, "field 'history_details_notetwoId'");
    target.history_details_notetwoId = finder.castView(view, R.id.history_details_notetwoId, "field 'history_details_notetwoId'");
    view = finder.findRequiredView(source, R.id.iv_baixiu1_pic1, "field 'iv_baixiu1_pic1'");
    target.iv_baixiu1_pic1 = finder.castView(view, R.id.iv_baixiu1_pic1, "field 'iv_baixiu1_pic1'");
    view = finder.findRequiredView(source, R.id.iv_baixiu1_pic2, "field 'iv_baixiu1_pic2'");
    target.iv_baixiu1_pic2 = finder.castView(view, R.id.iv_baixiu1_pic2, "field 'iv_baixiu1_pic2'");
    view = finder.findRequiredView(source, R.id.ll_fg_baoxiumsg1_pic, "field 'll_fg_baoxiumsg1_pic'");
    target.ll_fg_baoxiumsg1_pic = finder.castView(view, R.id.ll_fg_baoxiumsg1_pic, "field 'll_fg_baoxiumsg1_pic'");
    view = finder.findRequiredView(source, R.id.history_details_commentTvId, "field 'history_details_commentTvId'");
    target.history_details_commentTvId = finder.castView(view, R.id.history_details_commentTvId, "field 'history_details_commentTvId'");
    view = finder.findRequiredView(source, R.id.tv_manyidu, "field 'tv_manyidu'");
    target.tv_manyidu = finder.castView(view, R.id.tv_manyidu, "field 'tv_manyidu'");
    view = finder.findRequiredView(source, R.id.bt_history_pinglun, "field 'bt_history_pinglun'");
    target.bt_history_pinglun = finder.castView(view, R.id.bt_history_pinglun, "field 'bt_history_pinglun'");
    view = finder.findRequiredView(source, R.id.history_details_typetwoId, "field 'history_details_typetwoId'");
    target.history_details_typetwoId = finder.castView(view, R.id.history_details_typetwoId, "field 'history_details_typetwoId'");
    // Field names do not always follow the ids: history_details_beizhu fills
    // mHistoryDetailsBeizhu, and below it bx_detailRv fills detailRv. Renaming either side means
    // changing both the id and the quoted field text here.
    view = finder.findRequiredView(source, R.id.history_details_beizhu, "field 'mHistoryDetailsBeizhu'");
    target.mHistoryDetailsBeizhu = finder.castView(view, R.id.history_details_beizhu, "field 'mHistoryDetailsBeizhu'");
    view = finder.findRequiredView(source, R.id.bx_detailRv, "field 'detailRv'");
    target.detailRv = finder.castView(view, R.id.bx_detailRv, "field 'detailRv'");
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can return an InnerUnbinder subclass that clears more
   * fields. bind creates it before any view lookup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentBaoXiuMessage1> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: the first call clears the fields and drops the fragment reference. Any second
     * call throws IllegalStateException instead of touching the fragment again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the fragment keeps no references to views of a
     * destroyed layout. A field added to bind must also be cleared here.
     */
    protected void unbind(T target) {
      target.pb_baixiu1_message = null;
      target.history_details_stateId = null;
      target.history_details_plottwoTvId = null;
      target.history_details_notetwoId = null;
      target.iv_baixiu1_pic1 = null;
      target.iv_baixiu1_pic2 = null;
      target.ll_fg_baoxiumsg1_pic = null;
      target.history_details_commentTvId = null;
      target.tv_manyidu = null;
      target.bt_history_pinglun = null;
      target.history_details_typetwoId = null;
      target.mHistoryDetailsBeizhu = null;
      target.detailRv = null;
    }
  }
}
