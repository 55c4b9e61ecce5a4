/*
 * Connects SubmitProvisionalPassActivity's annotated fields to the views of its layout and returns
 * an object that undoes that link. bind looks up eleven views by id and casts each into its target
 * field. It also gives four of them a DebouncingOnClickListener that forwards to the activity's
 * onClick. Those four views are kept in InnerUnbinder, so unbind can clear their listeners before
 * nulling every bound field. The submit button is bound as a field only, because the activity sets
 * its click handling itself.
 */
package com.mk.hanyu.ui.fuctionModel.user.pass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class SubmitProvisionalPassActivity$$ViewBinder<T extends SubmitProvisionalPassActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field and method if the layout lacks
    // this id, so a renamed or removed view fails at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.bt_submit_provisional_pass_back, "field 'mBtSubmitProvisionalPassBack' and method 'onClick'");
    target.mBtSubmitProvisionalPassBack = finder.castView(view, R.id.bt_submit_provisional_pass_back, "field 'mBtSubmitProvisionalPassBack'");
    // Kept so InnerUnbinder can detach this listener later, since the local view variable is
    // reused for the next lookup.
    unbinder.backView = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself after the
    // previous one, then passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_provisional_pass_name, "field 'mEtProvisionalPassName'");
    target.mEtProvisionalPassName = finder.castView(view, R.id.et_provisional_pass_name, "field 'mEtProvisionalPassName'");
    view = finder.findRequiredView(source, R.id.et_provisional_pass_phone, "field 'mEtProvisionalPassPhone'");
    target.mEtProvisionalPassPhone = finder.castView(view, R.id.et_provisional_pass_phone, "field 'mEtProvisionalPassPhone'");
    view = finder.findRequiredView(source, R.id.iv_submit_provisional_pass, "field 'mIvSubmitProvisionalPass' and method 'onClick'");
    target.mIvSubmitProvisionalPass = finder.castView(view, R.id.iv_submit_provisional_pass, "field 'mIvSubmitProvisionalPass'");
    unbinder.ivSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_provisional_pass_num, "field 'mEtProvisionalPassNum'");
    target.mEtProvisionalPassNum = finder.castView(view, R.id.et_provisional_pass_num, "field 'mEtProvisionalPassNum'");
    view = finder.findRequiredView(source, R.id.tv_provisional_pass_start_date, "field 'mTvProvisionalPassStartDate' and method 'onClick'");
    target.mTvProvisionalPassStartDate = finder.castView(view, R.id.tv_provisional_pass_start_date, "field 'mTvProvisionalPassStartDate'");
    unbinder.startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_provisional_pass_end_date, "field 'mTvProvisionalPassEndDate' and method 'onClick'");
    target.mTvProvisionalPassEndDate = finder.castView(view, R.id.tv_provisional_pass_end_date, "field 'mTvProvisionalPassEndDate'");
    unbinder.endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_provisional_pass_content, "field 'mEtProvisionalPassContent'");
    target.mEtProvisionalPassContent = finder.castView(view, R.id.et_provisional_pass_content, "field 'mEtProvisionalPassContent'");
    view = finder.findRequiredView(source, R.id.et_provisional_pass_remark, "field 'mEtProvisionalPassRemark'");
    target.mEtProvisionalPassRemark = finder.castView(view, R.id.et_provisional_pass_remark, "field 'mEtProvisionalPassRemark'");
    view = finder.findRequiredView(source, R.id.et_provisional_pass_ID, "field 'mEtProvisionalPassID'");
    target.mEtProvisionalPassID = finder.castView(view, R.id.et_provisional_pass_ID, "field 'mEtProvisionalPassID'");
    // Bound without a listener here; the activity attaches a NoDoubleClickListener to it in
    // afterInstanceView.
    view = finder.findRequiredView(source, R.id.bt_provisional_pass_submit, "field 'mBtProvisionalPassSubmit'");
    target.mBtProvisionalPassSubmit = finder.castView(view, R.id.bt_provisional_pass_submit, "field 'mBtProvisionalPassSubmit'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four views that got listeners; a null target marks that unbinding has
   * already happened.
   */
  protected static class InnerUnbinder<T extends SubmitProvisionalPassActivity> implements Unbinder {
    private T target;

    View backView;

    View ivSubmitView;

    View startDateView;

    View endDateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, since the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after the hook is what lets the check above catch repeated calls.
      target = null;
    }

    /**
     * Clears each click listener along with its field, so the views no longer reach the activity
     * through the anonymous listeners that captured it.
     */
    protected void unbind(final T target) {
      backView.setOnClickListener(null);
      target.mBtSubmitProvisionalPassBack = null;
      target.mEtProvisionalPassName = null;
      target.mEtProvisionalPassPhone = null;
      ivSubmitView.setOnClickListener(null);
      target.mIvSubmitProvisionalPass = null;
      target.mEtProvisionalPassNum = null;
      startDateView.setOnClickListener(null);
      target.mTvProvisionalPassStartDate = null;
      endDateView.setOnClickListener(null);
      target.mTvProvisionalPassEndDate = null;
      target.mEtProvisionalPassContent = null;
      target.mEtProvisionalPassRemark = null;
      target.mEtProvisionalPassID = null;
      target.mBtProvisionalPassSubmit = null;
    }
  }
}
