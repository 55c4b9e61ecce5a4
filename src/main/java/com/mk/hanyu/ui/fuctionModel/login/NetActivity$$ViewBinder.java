/*
 * Binds the five views of NetActivity's layout into the activity's fields and clears them again on
 * unbind. bind looks each id up through the Finder, casts the view to the field's type and assigns
 * it, then returns an InnerUnbinder that keeps the target. Calling unbind nulls the same five
 * fields and drops the target, so a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class NetActivity$$ViewBinder<T extends NetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given field description when the layout has no view with
    // this id, so a missing id stops binding here.
    view = finder.findRequiredView(source, R.id.tv_net_back, "field 'tv_net_back'");
    target.tv_net_back = finder.castView(view, R.id.tv_net_back, "field 'tv_net_back'");
    view = finder.findRequiredView(source, R.id.tv_net_xieyi, "field 'tv_net_xieyi'");
    target.tv_net_xieyi = finder.castView(view, R.id.tv_net_xieyi, "field 'tv_net_xieyi'");
    view = finder.findRequiredView(source, R.id.et_net_ip, "field 'et_net_ip'");
    target.et_net_ip = finder.castView(view, R.id.et_net_ip, "field 'et_net_ip'");
    view = finder.findRequiredView(source, R.id.et_net_port, "field 'et_net_port'");
    target.et_net_port = finder.castView(view, R.id.et_net_port, "field 'et_net_port'");
    view = finder.findRequiredView(source, R.id.bt_net_tijiao, "field 'bt_net_tijiao'");
    target.bt_net_tijiao = finder.castView(view, R.id.bt_net_tijiao, "field 'bt_net_tijiao'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity only until the first unbind.
   */
  protected static class InnerUnbinder<T extends NetActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so repeating the call is reported instead of
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned.
     */
    protected void unbind(T target) {
      target.tv_net_back = null;
      target.tv_net_xieyi = null;
      target.et_net_ip = null;
      target.et_net_port = null;
      target.bt_net_tijiao = null;
    }
  }
}
