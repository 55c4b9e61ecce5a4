/*
 * Fills FragmentCommenService's six view fields from its layout by id and nulls them again on
 * unbind. No listeners are attached, so the unbinder holds only the target. Each id must exist in
 * the layout; otherwise bind stops with an error naming the field.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentCommenService$$ViewBinder<T extends FragmentCommenService> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_commen1_address, "field 'tv_commen1_address'");
    target.tv_commen1_address = finder.castView(view, R.id.tv_commen1_address, "field 'tv_commen1_address'");
    // The bx_type_etId view is stored in the field bt_type_typeTvId, and the field's declared
    // EditText type decides the cast.
    view = finder.findRequiredView(source, R.id.bx_type_etId, "field 'bt_type_typeTvId'");
    target.bt_type_typeTvId = finder.castView(view, R.id.bx_type_etId, "field 'bt_type_typeTvId'");
    view = finder.findRequiredView(source, R.id.tv_commen1_name, "field 'tv_commen1_name'");
    target.tv_commen1_name = finder.castView(view, R.id.tv_commen1_name, "field 'tv_commen1_name'");
    view = finder.findRequiredView(source, R.id.tv_commen1_tele, "field 'tv_commen1_tele'");
    target.tv_commen1_tele = finder.castView(view, R.id.tv_commen1_tele, "field 'tv_commen1_tele'");
    view = finder.findRequiredView(source, R.id.tv_commen_address2, "field 'tv_commen_address2'");
    target.tv_commen_address2 = finder.castView(view, R.id.tv_commen_address2, "field 'tv_commen_address2'");
    view = finder.findRequiredView(source, R.id.bx_type_referBtnId, "field 'mBxTypeReferBtnId'");
    target.mBxTypeReferBtnId = finder.castView(view, R.id.bx_type_referBtnId, "field 'mBxTypeReferBtnId'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentCommenService> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, since the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared here, because bind set no listeners.
     */
    protected void unbind(T target) {
      target.tv_commen1_address = null;
      target.bt_type_typeTvId = null;
      target.tv_commen1_name = null;
      target.tv_commen1_tele = null;
      target.tv_commen_address2 = null;
      target.mBxTypeReferBtnId = null;
    }
  }
}
