/*
 * Binds the add-property screen's back text view, six spinners and submit button from their layout
 * ids onto an AddFangActivity, and clears those fields again when unbound. bind fills each field
 * by first finding a required view and then casting it to the field's type. The unbinder it
 * returns holds the target until unbind is called once.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class AddFangActivity$$ViewBinder<T extends AddFangActivity> implements ViewBinder<T> {
  /**
   * Resolves each id against source with findRequiredView, then casts the view with castView; the
   * quoted field name only labels the failure if an id is absent or of the wrong type. It returns
   * a fresh InnerUnbinder that holds this target.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_fangchan_back, "field 'tv_fangchan_back'");
    target.tv_fangchan_back = finder.castView(view, R.id.tv_fangchan_back, "field 'tv_fangchan_back'");
    view = finder.findRequiredView(source, R.id.Spinner10, "field 'spinner10'");
    target.spinner10 = finder.castView(view, R.id.Spinner10, "field 'spinner10'");
    view = finder.findRequiredView(source, R.id.Spinner11, "field 'spinner11'");
    target.spinner11 = finder.castView(view, R.id.Spinner11, "field 'spinner11'");
    view = finder.findRequiredView(source, R.id.Spinner12, "field 'spinner12'");
    target.spinner12 = finder.castView(view, R.id.Spinner12, "field 'spinner12'");
    view = finder.findRequiredView(source, R.id.Spinner13, "field 'spinner13'");
    target.spinner13 = finder.castView(view, R.id.Spinner13, "field 'spinner13'");
    view = finder.findRequiredView(source, R.id.Spinner14, "field 'spinner14'");
    target.spinner14 = finder.castView(view, R.id.Spinner14, "field 'spinner14'");
    view = finder.findRequiredView(source, R.id.Spinner15, "field 'spinner15'");
    target.spinner15 = finder.castView(view, R.id.Spinner15, "field 'spinner15'");
    view = finder.findRequiredView(source, R.id.btn_fg4_addfang_tijiao, "field 'btn_fg4_addfang_tijiao'");
    target.btn_fg4_addfang_tijiao = finder.castView(view, R.id.btn_fg4_addfang_tijiao, "field 'btn_fg4_addfang_tijiao'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity so that unbind can set all eight view fields back to null exactly
   * once.
   */
  protected static class InnerUnbinder<T extends AddFangActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run, so a second call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets back to null every field that bind assigned, so a maintainer adding a binding must add
     * its matching reset here.
     */
    protected void unbind(T target) {
      target.tv_fangchan_back = null;
      target.spinner10 = null;
      target.spinner11 = null;
      target.spinner12 = null;
      target.spinner13 = null;
      target.spinner14 = null;
      target.spinner15 = null;
      target.btn_fg4_addfang_tijiao = null;
    }
  }
}
