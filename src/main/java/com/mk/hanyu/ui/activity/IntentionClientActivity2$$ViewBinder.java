/*
 * Binds three views of IntentionClientActivity2. Clicks on two of them, back and save, are routed
 * to target.onViewClicked through DebouncingOnClickListener. The two clickable views are kept in
 * the unbinder so unbind can detach their listeners before it nulls the fields.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class IntentionClientActivity2$$ViewBinder<T extends IntentionClientActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Saved so unbind can remove the listener later, because the target field itself is set to
    // null.
    unbinder.backView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView gets no listener, so the unbinder does not keep a reference to it.
    view = finder.findRequiredView(source, R.id.create_intention_client_rv, "field 'createIntentionClientRv'");
    target.createIntentionClientRv = finder.castView(view, R.id.create_intention_client_rv, "field 'createIntentionClientRv'");
    view = finder.findRequiredView(source, R.id.create_intention_client_save, "field 'createIntentionClientSave' and method 'onViewClicked'");
    target.createIntentionClientSave = finder.castView(view, R.id.create_intention_client_save, "field 'createIntentionClientSave'");
    unbinder.saveView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IntentionClientActivity2> implements Unbinder {
    View backView;

    View saveView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed through the saved view rather than the target field, which is set
      // to null on the next line.
      backView.setOnClickListener(null);
      target.back = null;
      target.createIntentionClientRv = null;
      saveView.setOnClickListener(null);
      target.createIntentionClientSave = null;
    }
  }
}
