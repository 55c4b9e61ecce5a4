/*
 * Connects the upload screen's fields to the views in its layout and sends clicks on its two
 * buttons to the screen's myClick handler. bind looks up each view by resource id, casts it to the
 * field's type and stores it in the target. For the add and save buttons it also keeps the view in
 * the unbinder and attaches a debounced click listener. The returned unbinder undoes all of this
 * in one call: it nulls each bound field and removes both listeners, and it can be used only once.
 */
package com.mk.hanyu.merchant.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class UpLoadActivity$$ViewBinder<T extends UpLoadActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // in that error; castView reports a view of the wrong type the same way.
    view = finder.findRequiredView(source, R.id.up_load_rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.up_load_rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.up_load_spOne, "field 'spOne'");
    target.spOne = finder.castView(view, R.id.up_load_spOne, "field 'spOne'");
    view = finder.findRequiredView(source, R.id.up_load_spTwo, "field 'spTwo'");
    target.spTwo = finder.castView(view, R.id.up_load_spTwo, "field 'spTwo'");
    view = finder.findRequiredView(source, R.id.up_load_date, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.up_load_date, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.up_load_btn_add, "field 'btn' and method 'myClick'");
    target.btn = finder.castView(view, R.id.up_load_btn_add, "field 'btn'");
    // The button view is saved here because the shared view variable is reused for the next
    // lookup, and unbind needs this exact view to detach its listener.
    unbinder.viewAdd = view;
    // Both buttons call the same myClick, which tells them apart by view id. The debouncing
    // listener ignores further clicks until a re-enable it posts after each click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_load_btn_save, "field 'btnSave' and method 'myClick'");
    target.btnSave = finder.castView(view, R.id.up_load_btn_save, "field 'btnSave'");
    unbinder.viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.up_load_no, "field 'noEt'");
    target.noEt = finder.castView(view, R.id.up_load_no, "field 'noEt'");
    view = finder.findRequiredView(source, R.id.up_load_name, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.up_load_name, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.up_load_pp, "field 'ppEt'");
    target.ppEt = finder.castView(view, R.id.up_load_pp, "field 'ppEt'");
    view = finder.findRequiredView(source, R.id.up_load_price, "field 'priceEt'");
    target.priceEt = finder.castView(view, R.id.up_load_price, "field 'priceEt'");
    view = finder.findRequiredView(source, R.id.up_load_business, "field 'businessEt'");
    target.businessEt = finder.castView(view, R.id.up_load_business, "field 'businessEt'");
    view = finder.findRequiredView(source, R.id.up_load_quality, "field 'qualityEt'");
    target.qualityEt = finder.castView(view, R.id.up_load_quality, "field 'qualityEt'");
    view = finder.findRequiredView(source, R.id.up_load_totalQuantity, "field 'totalQuantityEt'");
    target.totalQuantityEt = finder.castView(view, R.id.up_load_totalQuantity, "field 'totalQuantityEt'");
    view = finder.findRequiredView(source, R.id.up_load_remark, "field 'remarkEt'");
    target.remarkEt = finder.castView(view, R.id.up_load_remark, "field 'remarkEt'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.up_load_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.up_load_title, "field 'titleTv'");
    return unbinder;
  }

  /**
   * Kept as a separate method so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UpLoadActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that is how a second call is detected.
     */
    private T target;

    View viewAdd;
    View viewSave;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target null and throws, so the bindings are cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views rather than the target's fields, because those
     * fields are being nulled in this same pass.
     */
    protected void unbind(T target) {
      target.rv = null;
      target.spOne = null;
      target.spTwo = null;
      target.dateTv = null;
      viewAdd.setOnClickListener(null);

      target.btn = null;
      viewSave.setOnClickListener(null);

      target.btnSave = null;
      target.noEt = null;
      target.nameEt = null;
      target.ppEt = null;
      target.priceEt = null;
      target.businessEt = null;
      target.qualityEt = null;
      target.totalQuantityEt = null;
      target.remarkEt = null;
      target.back = null;
      target.titleTv = null;
    }
  }
}
