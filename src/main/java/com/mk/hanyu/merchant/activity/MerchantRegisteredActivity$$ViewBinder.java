/*
 * Binds the merchant registration screen's views onto the activity's fields and clears them again
 * later. `bind` looks up each required view by resource id, casts it to the field's type and
 * assigns it on the target. It returns an `InnerUnbinder` that holds the same target. Calling
 * `unbind` on that object nulls every field `bind` set, and it may be called only once.
 */
package com.mk.hanyu.merchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Binder for `MerchantRegisteredActivity`. The generic bound lets `castView` infer each field's
 * own view type, such as `ImageView`, `EditText` or `Button`.
 */
public class MerchantRegisteredActivity$$ViewBinder<T extends com.mk.hanyu.merchant.activity.MerchantRegisteredActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first and keeps a reference to `target`, so the fields filled below can
    // be cleared through it later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // `findRequiredView` fails with an error when the id is absent from `source`. The quoted
    // description names the field that could not be bound, which makes a layout mismatch easy to
    // trace.
    view = finder.findRequiredView(source, R.id.merchant_registeredImg, "field 'registeredImg'");
    // `castView` converts the found view to the field's declared type. A view of an incompatible
    // type in the layout fails here, with the same field description in the message.
    target.registeredImg = finder.castView(view, R.id.merchant_registeredImg, "field 'registeredImg'");
    view = finder.findRequiredView(source, R.id.merchant_registered_photo, "field 'photoImg'");
    target.photoImg = finder.castView(view, R.id.merchant_registered_photo, "field 'photoImg'");
    view = finder.findRequiredView(source, R.id.merchant_registered_tradeNameEt, "field 'tradeNameEt'");
    target.tradeNameEt = finder.castView(view, R.id.merchant_registered_tradeNameEt, "field 'tradeNameEt'");
    view = finder.findRequiredView(source, R.id.merchant_registered_phoneEt, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.merchant_registered_phoneEt, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.merchant_registered_manageScopeEt, "field 'manageScopeEt'");
    target.manageScopeEt = finder.castView(view, R.id.merchant_registered_manageScopeEt, "field 'manageScopeEt'");
    view = finder.findRequiredView(source, R.id.merchant_registered_juridicalPersonEt, "field 'juridicalPersonEt'");
    target.juridicalPersonEt = finder.castView(view, R.id.merchant_registered_juridicalPersonEt, "field 'juridicalPersonEt'");
    view = finder.findRequiredView(source, R.id.merchant_registered_traderAddressEt, "field 'addressEt'");
    target.addressEt = finder.castView(view, R.id.merchant_registered_traderAddressEt, "field 'addressEt'");
    view = finder.findRequiredView(source, R.id.merchant_registered_businessLicenceEt, "field 'businessLicenceEt'");
    target.businessLicenceEt = finder.castView(view, R.id.merchant_registered_businessLicenceEt, "field 'businessLicenceEt'");
    view = finder.findRequiredView(source, R.id.merchant_registered_remarkEt, "field 'remarkEt'");
    target.remarkEt = finder.castView(view, R.id.merchant_registered_remarkEt, "field 'remarkEt'");
    view = finder.findRequiredView(source, R.id.merchant_registered_userNameEt, "field 'userNameEt'");
    target.userNameEt = finder.castView(view, R.id.merchant_registered_userNameEt, "field 'userNameEt'");
    view = finder.findRequiredView(source, R.id.merchant_registered_userPasswordEt, "field 'userPasswordEt'");
    target.userPasswordEt = finder.castView(view, R.id.merchant_registered_userPasswordEt, "field 'userPasswordEt'");
    view = finder.findRequiredView(source, R.id.merchant_registeredSureBtn, "field 'sure'");
    target.sure = finder.castView(view, R.id.merchant_registeredSureBtn, "field 'sure'");
    // `back` uses the shared id `R.id.back` rather than a screen-specific one, so the layout must
    // contain a view with that id that can be cast to `Button`.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    return unbinder;
  }

  /**
   * Protected hook that returns the unbinder used by `bind`. A subclass can override it to supply
   * an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until `unbind` runs, then drops it.
   */
  protected static class InnerUnbinder<T extends com.mk.hanyu.merchant.activity.MerchantRegisteredActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second `unbind` call finds `target` already null and throws, so each binding can be
      // released exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling `target` after the fields are cleared is what arms the guard above. It also
      // releases this object's reference to the activity.
      target = null;
    }

    /**
     * Clears the same thirteen fields that `bind` assigns. Any view added to or removed from
     * `bind` must be mirrored here, or the activity keeps a reference to the old view.
     */
    protected void unbind(T target) {
      target.registeredImg = null;
      target.photoImg = null;
      target.tradeNameEt = null;
      target.phoneEt = null;
      target.manageScopeEt = null;
      target.juridicalPersonEt = null;
      target.addressEt = null;
      target.businessLicenceEt = null;
      target.remarkEt = null;
      target.userNameEt = null;
      target.userPasswordEt = null;
      target.sure = null;
      target.back = null;
    }
  }
}
