/*
 * Binds the six views of a WXTyepMsgAdapter row holder by resource id: five text views and one
 * linear layout. It returns an unbinder that nulls them again. bind finds each required view in
 * the source, casts it to the field's declared type and assigns it. The description string names
 * the field in any lookup or cast failure. The unbinder holds the target until its single unbind
 * call.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class WXTyepMsgAdapter$ViewHolder$$ViewBinder<T extends WXTyepMsgAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups and keeps the target so that unbind clears this same holder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_wx_type_address, "field 'mTvWxTypeAddress'");
    target.mTvWxTypeAddress = finder.castView(view, R.id.tv_wx_type_address, "field 'mTvWxTypeAddress'");
    view = finder.findRequiredView(source, R.id.tv_wx_type_status, "field 'mTvWxTypeStatus'");
    target.mTvWxTypeStatus = finder.castView(view, R.id.tv_wx_type_status, "field 'mTvWxTypeStatus'");
    view = finder.findRequiredView(source, R.id.tv_wx_type_no, "field 'mTvWxTypeNo'");
    target.mTvWxTypeNo = finder.castView(view, R.id.tv_wx_type_no, "field 'mTvWxTypeNo'");
    view = finder.findRequiredView(source, R.id.tv_wx_type_name, "field 'mTvWxTypeName'");
    target.mTvWxTypeName = finder.castView(view, R.id.tv_wx_type_name, "field 'mTvWxTypeName'");
    view = finder.findRequiredView(source, R.id.tv_wx_type_content, "field 'mTvWxTypeContent'");
    target.mTvWxTypeContent = finder.castView(view, R.id.tv_wx_type_content, "field 'mTvWxTypeContent'");
    // The layout's field name starts with mTv, but the cast follows the field's declared
    // LinearLayout type.
    view = finder.findRequiredView(source, R.id.tv_wx_type_item_layout, "field 'mTvWxTypeItemLayout'");
    target.mTvWxTypeItemLayout = finder.castView(view, R.id.tv_wx_type_item_layout, "field 'mTvWxTypeItemLayout'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return an InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WXTyepMsgAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first clearing.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Nulls all six fields bound above, so the holder keeps no views after unbinding. Any new
     * bound field needs a matching line here.
     */
    protected void unbind(T target) {
      target.mTvWxTypeAddress = null;
      target.mTvWxTypeStatus = null;
      target.mTvWxTypeNo = null;
      target.mTvWxTypeName = null;
      target.mTvWxTypeContent = null;
      target.mTvWxTypeItemLayout = null;
    }
  }
}
