/*
 * Binds the twenty-one TextViews of the complaint detail layout into the matching ViewHolder
 * fields, and returns an unbinder that later nulls all of them. bind runs one lookup-and-cast pair
 * per field, in the reverse of the order in which the holder declares them. InnerUnbinder keeps
 * the holder only until its single allowed unbind call.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Typed on ViewHolder or any subclass, so the same binder serves every holder that extends it.
 */
public class EStateComplainMsgFragment$ViewHolder$$ViewBinder<T extends EStateComplainMsgFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and holds the target until unbind runs.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each found view is stored in its field before the next
    // lookup overwrites the local.
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source,
    // and castView reports the same description if the view is not of the field's type; in either
    // case the fields set before that point stay set.
    view = finder.findRequiredView(source, R.id.tv_es_complain_sftj, "field 'tvEsComplainSftj'");
    target.tvEsComplainSftj = finder.castView(view, R.id.tv_es_complain_sftj, "field 'tvEsComplainSftj'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_djbh, "field 'tvEsComplainDjbh'");
    target.tvEsComplainDjbh = finder.castView(view, R.id.tv_es_complain_djbh, "field 'tvEsComplainDjbh'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_tslb, "field 'tvEsComplainTslb'");
    target.tvEsComplainTslb = finder.castView(view, R.id.tv_es_complain_tslb, "field 'tvEsComplainTslb'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_tsfs, "field 'tvEsComplainTsfs'");
    target.tvEsComplainTsfs = finder.castView(view, R.id.tv_es_complain_tsfs, "field 'tvEsComplainTsfs'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_tsnr, "field 'tvEsComplainTsnr'");
    target.tvEsComplainTsnr = finder.castView(view, R.id.tv_es_complain_tsnr, "field 'tvEsComplainTsnr'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_rssj, "field 'tvEsComplainRssj'");
    target.tvEsComplainRssj = finder.castView(view, R.id.tv_es_complain_rssj, "field 'tvEsComplainRssj'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_tsry, "field 'tvEsComplainTsry'");
    target.tvEsComplainTsry = finder.castView(view, R.id.tv_es_complain_tsry, "field 'tvEsComplainTsry'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_tsrdh, "field 'tvEsComplainTsrdh'");
    target.tvEsComplainTsrdh = finder.castView(view, R.id.tv_es_complain_tsrdh, "field 'tvEsComplainTsrdh'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_tsrdz, "field 'tvEsComplainTsrdz'");
    target.tvEsComplainTsrdz = finder.castView(view, R.id.tv_es_complain_tsrdz, "field 'tvEsComplainTsrdz'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_jlry, "field 'tvEsComplainJlry'");
    target.tvEsComplainJlry = finder.castView(view, R.id.tv_es_complain_jlry, "field 'tvEsComplainJlry'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_jlsj, "field 'tvEsComplainJlsj'");
    target.tvEsComplainJlsj = finder.castView(view, R.id.tv_es_complain_jlsj, "field 'tvEsComplainJlsj'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_jdry, "field 'tvEsComplainJdry'");
    target.tvEsComplainJdry = finder.castView(view, R.id.tv_es_complain_jdry, "field 'tvEsComplainJdry'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_jclyg, "field 'tvEsComplainJclyg'");
    target.tvEsComplainJclyg = finder.castView(view, R.id.tv_es_complain_jclyg, "field 'tvEsComplainJclyg'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_clbm, "field 'tvEsComplainClbm'");
    target.tvEsComplainClbm = finder.castView(view, R.id.tv_es_complain_clbm, "field 'tvEsComplainClbm'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_clsj, "field 'tvEsComplainClsj'");
    target.tvEsComplainClsj = finder.castView(view, R.id.tv_es_complain_clsj, "field 'tvEsComplainClsj'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_mycd, "field 'tvEsComplainMycd'");
    target.tvEsComplainMycd = finder.castView(view, R.id.tv_es_complain_mycd, "field 'tvEsComplainMycd'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_clyj, "field 'tvEsComplainClyj'");
    target.tvEsComplainClyj = finder.castView(view, R.id.tv_es_complain_clyj, "field 'tvEsComplainClyj'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_hfyg, "field 'tvEsComplainHfyg'");
    target.tvEsComplainHfyg = finder.castView(view, R.id.tv_es_complain_hfyg, "field 'tvEsComplainHfyg'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_hffs, "field 'tvEsComplainHffs'");
    target.tvEsComplainHffs = finder.castView(view, R.id.tv_es_complain_hffs, "field 'tvEsComplainHffs'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_hfsj, "field 'tvEsComplainHfsj'");
    target.tvEsComplainHfsj = finder.castView(view, R.id.tv_es_complain_hfsj, "field 'tvEsComplainHfsj'");
    view = finder.findRequiredView(source, R.id.tv_es_complain_hfyj, "field 'tvEsComplainHfyj'");
    target.tvEsComplainHfyj = finder.castView(view, R.id.tv_es_complain_hfyj, "field 'tvEsComplainHfyj'");
    // Only the unbinder is returned; the bound views are reachable solely through the holder's
    // fields.
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EStateComplainMsgFragment.ViewHolder> implements Unbinder {
    /**
     * Non-null until the first unbind; its null state is how a repeated call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of doing nothing, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set. The target is passed in so that an override can clear extra
     * fields and then call this method.
     */
    protected void unbind(T target) {
      target.tvEsComplainSftj = null;
      target.tvEsComplainDjbh = null;
      target.tvEsComplainTslb = null;
      target.tvEsComplainTsfs = null;
      target.tvEsComplainTsnr = null;
      target.tvEsComplainRssj = null;
      target.tvEsComplainTsry = null;
      target.tvEsComplainTsrdh = null;
      target.tvEsComplainTsrdz = null;
      target.tvEsComplainJlry = null;
      target.tvEsComplainJlsj = null;
      target.tvEsComplainJdry = null;
      target.tvEsComplainJclyg = null;
      target.tvEsComplainClbm = null;
      target.tvEsComplainClsj = null;
      target.tvEsComplainMycd = null;
      target.tvEsComplainClyj = null;
      target.tvEsComplainHfyg = null;
      target.tvEsComplainHffs = null;
      target.tvEsComplainHfsj = null;
      target.tvEsComplainHfyj = null;
    }
  }
}
