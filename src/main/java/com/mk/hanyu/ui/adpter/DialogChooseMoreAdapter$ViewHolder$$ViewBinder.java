/*
 * Wires the CheckBox, TextView and LinearLayout fields of DialogChooseMoreAdapter.ViewHolder to
 * views in a row layout, and clears them again. bind finds each view by id through the Finder,
 * casts it to the field's type and returns an InnerUnbinder holding the holder. That unbinder
 * nulls the three fields on its first unbind and throws on any later one.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class DialogChooseMoreAdapter$ViewHolder$$ViewBinder<T extends DialogChooseMoreAdapter.ViewHolder> implements ViewBinder<T> {
  protected DialogChooseMoreAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new DialogChooseMoreAdapter$ViewHolder$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * Each lookup must find the id and cast it to the exact widget type, CheckBox, TextView or
   * LinearLayout. Otherwise binding fails with an error naming the quoted field.
   */
  public Unbinder bind(Finder finder, T target, Object source) {
    DialogChooseMoreAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
    View view;
    view = (View)finder.findRequiredView(source, R.id.cb_choose_more_item, "field \'mCbChooseMoreItem\'");
    target.mCbChooseMoreItem = (CheckBox)finder.castView(view, R.id.cb_choose_more_item, "field \'mCbChooseMoreItem\'");
    view = (View)finder.findRequiredView(source, R.id.tv_choose_more_item, "field \'mTvChooseMoreItem\'");
    target.mTvChooseMoreItem = (TextView)finder.castView(view, R.id.tv_choose_more_item, "field \'mTvChooseMoreItem\'");
    view = (View)finder.findRequiredView(source, R.id.choose_more_item_layout, "field \'mChooseMoreItemLayout\'");
    target.mChooseMoreItemLayout = (LinearLayout)finder.castView(view, R.id.choose_more_item_layout, "field \'mChooseMoreItemLayout\'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends DialogChooseMoreAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the three fields and forgets the holder; a second call sees target null and throws
     * IllegalStateException.
     */
    public final void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbind(this.target);
        this.target = null;
      }
    }

    protected void unbind(T target) {
      target.mCbChooseMoreItem = null;
      target.mTvChooseMoreItem = null;
      target.mChooseMoreItemLayout = null;
    }
  }
}
