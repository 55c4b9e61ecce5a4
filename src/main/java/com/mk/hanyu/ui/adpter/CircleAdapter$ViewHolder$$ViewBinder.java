/*
 * Binds the eleven views of one circle post row into the fields of a CircleAdapter.ViewHolder, and
 * can clear them again. bind looks up each view by resource id inside source, casts it to the type
 * of the field that receives it, and stores it on target. It then returns an unbinder that holds
 * target. That unbinder's unbind nulls every field bind filled and then drops target, so the
 * pairing of bind and unbind must list the same fields.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;
import com.mk.hanyu.view.RoundImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

@SuppressWarnings("unchecked")
public class CircleAdapter$ViewHolder$$ViewBinder<T extends CircleAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * The quoted field description passed with each id only names the field in the error raised when
   * a view is missing from source or has the wrong type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is only handed back once all eleven fields
    // are set.
    CircleAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every pair of lines follows one pattern: find by id, then cast to the field's declared type.
    // For example, view_list_repo_action_container ends up as the LinearLayout
    // mViewListRepoActionContainer.
    view = finder.findRequiredView(source, R.id.view_list_repo_action_container, "field 'mViewListRepoActionContainer'");
    target.mViewListRepoActionContainer = finder.castView(view, R.id.view_list_repo_action_container, "field 'mViewListRepoActionContainer'");
    view = finder.findRequiredView(source, R.id.iv_circlr_user_head, "field 'mIvCirclrUserHead'");
    target.mIvCirclrUserHead = finder.castView(view, R.id.iv_circlr_user_head, "field 'mIvCirclrUserHead'");
    view = finder.findRequiredView(source, R.id.tv_circlr_user_name, "field 'mTvCirclrUserName'");
    target.mTvCirclrUserName = finder.castView(view, R.id.tv_circlr_user_name, "field 'mTvCirclrUserName'");
    view = finder.findRequiredView(source, R.id.tv_circle_user_content, "field 'mTvCircleUserContent'");
    target.mTvCircleUserContent = finder.castView(view, R.id.tv_circle_user_content, "field 'mTvCircleUserContent'");
    view = finder.findRequiredView(source, R.id.recycler_circle_photos, "field 'mRecyclerCirclePhotos'");
    target.mRecyclerCirclePhotos = finder.castView(view, R.id.recycler_circle_photos, "field 'mRecyclerCirclePhotos'");
    view = finder.findRequiredView(source, R.id.tv_circlr_user_msg_time, "field 'mTvCirclrUserMsgTime'");
    target.mTvCirclrUserMsgTime = finder.castView(view, R.id.tv_circlr_user_msg_time, "field 'mTvCirclrUserMsgTime'");
    view = finder.findRequiredView(source, R.id.tv_circlr_user_msg_detele, "field 'mTvCirclrUserMsgDelete'");
    target.mTvCirclrUserMsgDelete = finder.castView(view, R.id.tv_circlr_user_msg_detele, "field 'mTvCirclrUserMsgDelete'");
    view = finder.findRequiredView(source, R.id.tv_circlr_user_msg_prise, "field 'mTvCirclrUserMsgPrise'");
    target.mTvCirclrUserMsgPrise = finder.castView(view, R.id.tv_circlr_user_msg_prise, "field 'mTvCirclrUserMsgPrise'");
    view = finder.findRequiredView(source, R.id.view_list_main_content, "field 'mViewListMainContent'");
    target.mViewListMainContent = finder.castView(view, R.id.view_list_main_content, "field 'mViewListMainContent'");
    view = finder.findRequiredView(source, R.id.recycler_circle_charges, "field 'mRecyclerCircleCharges'");
    target.mRecyclerCircleCharges = finder.castView(view, R.id.recycler_circle_charges, "field 'mRecyclerCircleCharges'");
    view = finder.findRequiredView(source, R.id.tv_circlr_user_msg_charge, "field 'mTvCirclrUserMsgCharge'");
    target.mTvCirclrUserMsgCharge = finder.castView(view, R.id.tv_circlr_user_msg_charge, "field 'mTvCirclrUserMsgCharge'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass that clears
   * further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static, so it keeps only target and not the binder that made it.
   */
  protected static class InnerUnbinder<T extends CircleAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that every subclass goes through the already-cleared check; subclasses override
     * unbind(T) instead.
     */
    @Override public final void unbind() {
      // target is null only after an earlier unbind, so a second call throws rather than clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping target lets this unbinder stop holding the view holder.
      target = null;
    }

    /**
     * Clears exactly the eleven fields that bind assigned; a field added to bind needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.mViewListRepoActionContainer = null;
      target.mIvCirclrUserHead = null;
      target.mTvCirclrUserName = null;
      target.mTvCircleUserContent = null;
      target.mRecyclerCirclePhotos = null;
      target.mTvCirclrUserMsgTime = null;
      target.mTvCirclrUserMsgDelete = null;
      target.mTvCirclrUserMsgPrise = null;
      target.mViewListMainContent = null;
      target.mRecyclerCircleCharges = null;
      target.mTvCirclrUserMsgCharge = null;
    }
  }
}
