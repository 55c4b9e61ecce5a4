/*
 * Binds PostPaperActivity's views and click handling to its layout. bind finds each view by
 * resource id through the Finder, casts it into the matching field of the target, and gives the
 * three clickable views a listener that forwards to target.onViewClicked. The InnerUnbinder it
 * returns holds those three clickable views, so that unbind can detach their listeners and then
 * null every bound field. Fields are usable only after bind has run, and unbind may be called only
 * once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repairpager;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Generic over T so that a subclass of PostPaperActivity is bound by the same code, with its
 * fields reached through the target.
 */
public class PostPaperActivity$$ViewBinder<T extends PostPaperActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first, so each clickable view can be stored on it as soon as that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is missing, and the description
    // string names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.tv_post_back, "field 'mTvPostBack' and method 'onViewClicked'");
    target.mTvPostBack = finder.castView(view, R.id.tv_post_back, "field 'mTvPostBack'");
    // Only views that get a listener are kept on the unbinder; the display-only views need nothing
    // cleared beyond their fields.
    unbinder.view2131690146 = view;
    // DebouncingOnClickListener drops a click that comes before the previous one is handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_post_no, "field 'mTvPostNo'");
    target.mTvPostNo = finder.castView(view, R.id.tv_post_no, "field 'mTvPostNo'");
    view = finder.findRequiredView(source, R.id.tv_post_content, "field 'mTvPostContent'");
    target.mTvPostContent = finder.castView(view, R.id.tv_post_content, "field 'mTvPostContent'");
    view = finder.findRequiredView(source, R.id.tv_post_time, "field 'mTvPostTime'");
    target.mTvPostTime = finder.castView(view, R.id.tv_post_time, "field 'mTvPostTime'");
    view = finder.findRequiredView(source, R.id.tv_post_state, "field 'mTvPostState'");
    target.mTvPostState = finder.castView(view, R.id.tv_post_state, "field 'mTvPostState'");
    view = finder.findRequiredView(source, R.id.tv_post_type, "field 'mTvPostType'");
    target.mTvPostType = finder.castView(view, R.id.tv_post_type, "field 'mTvPostType'");
    view = finder.findRequiredView(source, R.id.tv_post_from, "field 'mTvPostFrom'");
    target.mTvPostFrom = finder.castView(view, R.id.tv_post_from, "field 'mTvPostFrom'");
    view = finder.findRequiredView(source, R.id.tv_post_critical, "field 'mTvPostCritical'");
    target.mTvPostCritical = finder.castView(view, R.id.tv_post_critical, "field 'mTvPostCritical'");
    view = finder.findRequiredView(source, R.id.tv_post_person, "field 'mTvPostPerson'");
    target.mTvPostPerson = finder.castView(view, R.id.tv_post_person, "field 'mTvPostPerson'");
    view = finder.findRequiredView(source, R.id.tv_post_address, "field 'mTvPostAddress'");
    target.mTvPostAddress = finder.castView(view, R.id.tv_post_address, "field 'mTvPostAddress'");
    view = finder.findRequiredView(source, R.id.tv_post_checkman, "field 'mTvPostCheckman' and method 'onViewClicked'");
    target.mTvPostCheckman = finder.castView(view, R.id.tv_post_checkman, "field 'mTvPostCheckman'");
    unbinder.view2131690157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button forwards to the same onViewClicked as the back and checkman views, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bt_paper_post_submit, "field 'mBtPaperPostSubmit' and method 'onViewClicked'");
    target.mBtPaperPostSubmit = finder.castView(view, R.id.bt_paper_post_submit, "field 'mBtPaperPostSubmit'");
    unbinder.view2131690158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
    target.mSpParotRepairType = finder.castView(view, R.id.sp_parot_repair_type, "field 'mSpParotRepairType'");
    view = finder.findRequiredView(source, R.id.layout_weixiu_type, "field 'layoutWeixiuType'");
    target.layoutWeixiuType = finder.castView(view, R.id.layout_weixiu_type, "field 'layoutWeixiuType'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can return its own unbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and keeps the clickable views so their listeners can be removed
   * later.
   */
  protected static class InnerUnbinder<T extends PostPaperActivity> implements Unbinder {
    View view2131690146;

    View view2131690157;

    View view2131690158;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and marks this unbinder as used.
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the stored views, because the matching target fields are
      // nulled right after and could no longer reach them.
      view2131690146.setOnClickListener(null);
      target.mTvPostBack = null;
      target.mTvPostNo = null;
      target.mTvPostContent = null;
      target.mTvPostTime = null;
      target.mTvPostState = null;
      target.mTvPostType = null;
      target.mTvPostFrom = null;
      target.mTvPostCritical = null;
      target.mTvPostPerson = null;
      target.mTvPostAddress = null;
      view2131690157.setOnClickListener(null);
      target.mTvPostCheckman = null;
      view2131690158.setOnClickListener(null);
      target.mBtPaperPostSubmit = null;
      target.mSpParotRepairType = null;
      target.layoutWeixiuType = null;
    }
  }
}
