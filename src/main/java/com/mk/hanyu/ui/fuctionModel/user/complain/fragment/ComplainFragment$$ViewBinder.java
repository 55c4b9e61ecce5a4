/*
 * Binds the complaint form's nine views to the fragment's fields: a progress bar, four text views,
 * a department spinner, two edit texts and a submit button. Each view is found in the source by
 * resource id, cast to the field's declared type and assigned. The returned unbinder sets the same
 * nine fields back to null, so the fragment drops its view references once unbound. Any later use
 * of these fields must come after bind and before unbind.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class ComplainFragment$$ViewBinder<T extends ComplainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines follows one pattern. findRequiredView raises an error that quotes the
    // field description if the layout lacks the id. castView checks the view against the field's
    // type. A layout mismatch therefore shows up when binding, not when the field is first used.
    view = finder.findRequiredView(source, R.id.pb_tousu_message, "field 'pb_tousu_message'");
    target.pb_tousu_message = finder.castView(view, R.id.pb_tousu_message, "field 'pb_tousu_message'");
    view = finder.findRequiredView(source, R.id.tousuxiaoquId, "field 'tousuxiaoquId'");
    target.tousuxiaoquId = finder.castView(view, R.id.tousuxiaoquId, "field 'tousuxiaoquId'");
    view = finder.findRequiredView(source, R.id.tv_toushu_address, "field 'tv_toushu_address'");
    target.tv_toushu_address = finder.castView(view, R.id.tv_toushu_address, "field 'tv_toushu_address'");
    view = finder.findRequiredView(source, R.id.sp_toushu_departments, "field 'sp_toushu_departments'");
    target.sp_toushu_departments = finder.castView(view, R.id.sp_toushu_departments, "field 'sp_toushu_departments'");
    view = finder.findRequiredView(source, R.id.et_toushu_content, "field 'et_toushu_content'");
    target.et_toushu_content = finder.castView(view, R.id.et_toushu_content, "field 'et_toushu_content'");
    view = finder.findRequiredView(source, R.id.tv_toushu_name, "field 'tv_toushu_name'");
    target.tv_toushu_name = finder.castView(view, R.id.tv_toushu_name, "field 'tv_toushu_name'");
    view = finder.findRequiredView(source, R.id.et_toushu_telephone, "field 'et_toushu_telephone'");
    target.et_toushu_telephone = finder.castView(view, R.id.et_toushu_telephone, "field 'et_toushu_telephone'");
    view = finder.findRequiredView(source, R.id.tv_toushu_address2, "field 'tv_toushu_address2'");
    target.tv_toushu_address2 = finder.castView(view, R.id.tv_toushu_address2, "field 'tv_toushu_address2'");
    view = finder.findRequiredView(source, R.id.bt_toushu_tijiao, "field 'bt_toushu_tijiao'");
    target.bt_toushu_tijiao = finder.castView(view, R.id.bt_toushu_tijiao, "field 'bt_toushu_tijiao'");
    return unbinder;
  }

  /**
   * This hook is protected and can be overridden, so a subclass binder can supply its own
   * InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ComplainFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a repeated call throws rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears every field that bind sets. A field added to bind needs a matching line here, or
     * the fragment keeps that view reference after unbind.
     */
    protected void unbind(T target) {
      target.pb_tousu_message = null;
      target.tousuxiaoquId = null;
      target.tv_toushu_address = null;
      target.sp_toushu_departments = null;
      target.et_toushu_content = null;
      target.tv_toushu_name = null;
      target.et_toushu_telephone = null;
      target.tv_toushu_address2 = null;
      target.bt_toushu_tijiao = null;
    }
  }
}
