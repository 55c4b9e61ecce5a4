/*
 * Shows a list of circle posts in a RecyclerView. Each row has the author's avatar and name,
 * expandable text, a photo grid, a comment list, and like, delete, comment and share controls.
 * onCreateViewHolder inflates circle_item_layout into an
 * ItemSwipeWithActionWidthNoSpringViewHolder, and onBindViewHolder passes the post at that
 * position to the holder's bind. User actions leave through four listener interfaces, and swipe or
 * drag through an ItemTouchHelperExtension; all five are supplied by setListener. Nested photo and
 * comment adapters are kept in two position-keyed maps of weak references that every holder
 * shares.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.CircleEntity;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.view.RoundImageView;
import com.mk.hanyu.view.itemtouchhelperextension.Extension;
import com.mk.hanyu.view.itemtouchhelperextension.ItemTouchHelperExtension;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleAdapter extends RecyclerView.Adapter<CircleAdapter.ItemSwipeWithActionWidthNoSpringViewHolder> {
    /**
     * Posts in display order; the adapter position indexes this list and also keys both adapter
     * caches.
     */
    private List<CircleEntity.ListBean> circles = new ArrayList<>();
    /**
     * Maps a row position to its photo adapter, held weakly. A hit is only possible while
     * something else, such as a RecyclerView that still has the adapter set, keeps it reachable.
     */
    private Map<Integer, WeakReference<AddPhotoAdapter>> itemAdapterCache = new HashMap<>();
    /**
     * Same scheme as itemAdapterCache, for the nested comment adapters.
     */
    private Map<Integer, WeakReference<CircleChargeAdapter>> itemAdapterChargeCache = new HashMap<>();
    private ItemTouchHelperExtension mItemTouchHelperExtension;
    private OnCircleShare shareListener;
    private OnCircleDeleteSelf selfDeleteListener;
    private Context mContext;
    /**
     * User id given to the constructor. It is parsed as an int and compared with each post's uid;
     * when it is null, every row hides its delete control.
     */
    private String uid;
    private OnLikeListener mOnLikeListener;
    private OnChargeListener mOnChargeListener;

    /**
     * Drops the post list and both caches; getItemCount then returns 0, so the adapter reports no
     * rows.
     */
    public void recycler() {
        circles = null;
        itemAdapterCache = null;
        itemAdapterChargeCache = null;
    }

    /**
     * Call this before rows get touches or like and delete taps. Those handlers call
     * mItemTouchHelperExtension, mOnLikeListener and selfDeleteListener directly, while the share
     * and comment handlers check for null first.
     */
    public void setListener(OnCircleShare shareListener, OnCircleDeleteSelf selfDeleteListener, ItemTouchHelperExtension itemTouchHelperExtension, OnLikeListener mOnLikeListener, OnChargeListener mOnChargeListener) {
        this.mItemTouchHelperExtension = itemTouchHelperExtension;
        this.shareListener = shareListener;
        this.selfDeleteListener = selfDeleteListener;
        this.mOnLikeListener = mOnLikeListener;
        this.mOnChargeListener = mOnChargeListener;
    }

    public interface OnCircleShare {
        void onShare(CircleEntity.ListBean bean);
    }

    public interface OnCircleDeleteSelf {
        /**
         * Receives the post's formid, not its adapter position.
         */
        void onSelfDelet(int formId);
    }

    public interface OnLikeListener {
        /**
         * Receives only the adapter position; the receiver looks up the post itself.
         */
        void onLike(int position);
    }

    public interface OnChargeListener {
        void onCharge(CircleEntity.ListBean bean, int position);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes to that list show up after
     * the usual notify calls.
     */
    public CircleAdapter(List<CircleEntity.ListBean> circles, Context context, String uid) {
        this.circles = circles;
        this.mContext = context;
        this.uid = uid;
    }


    @Override
    public ItemSwipeWithActionWidthNoSpringViewHolder onCreateViewHolder(ViewGroup parent,
                                                                         int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from parent,
        // while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.circle_item_layout, parent, false);
        // Every row uses this one holder type, matching the single view type from getItemViewType.
        return new ItemSwipeWithActionWidthNoSpringViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemSwipeWithActionWidthNoSpringViewHolder holder, final int
            position) {
        // The share listener is set here rather than in bind because mActionViewShare belongs to
        // the subclass, which bind in ViewHolder cannot see.
        holder.bind(circles.get(position), position);
        holder.mActionViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    // Reads circles at the captured position when the tap happens, not when the
                    // row was bound.
                    shareListener.onShare(circles.get(position));
                }
            }
        });
    }

    /**
     * Copies only non-empty entries. For example, "a.jpg,,b.jpg".split(",") gives ["a.jpg", "",
     * "b.jpg"], and this returns [a.jpg, b.jpg].
     */
    private ArrayList<String> arrayToList(String[] strings) {
        ArrayList<String> photoList = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            if (TextUtils.isEmpty(strings[i])) {
                continue;
            }
            photoList.add(strings[i]);
        }
        return photoList;
    }

    @Override
    public int getItemCount() {
        // Guards against the null list left by recycler().
        return circles == null ? 0 : circles.size();
    }

    /**
     * Implements Extension so that ItemTouchHelperExtension can ask how far a row may slide open
     * to show its actions.
     */
    public class ItemSwipeWithActionWidthNoSpringViewHolder extends
            ItemSwipeWithActionWidthViewHolder implements Extension {
        public ItemSwipeWithActionWidthNoSpringViewHolder(View view) {
            super(view);
        }

        @Override
        public float getActionWidth() {
            // The rendered width of the action container, which is 0 until the row has been laid
            // out.
            return mViewListRepoActionContainer.getWidth();
        }
    }

    /**
     * Adds the share view, looked up with findViewById because it is not one of the annotated
     * fields.
     */
    class ItemSwipeWithActionWidthViewHolder extends ViewHolder implements Extension {

        View mActionViewShare;

        public ItemSwipeWithActionWidthViewHolder(View view) {
            super(view);

            mActionViewShare = view.findViewById(R.id.view_list_repo_action_share);
        }

        @Override
        public float getActionWidth() {
            return mViewListRepoActionContainer.getWidth();
        }
    }

    /**
     * An inner, non-static class, so bind can read the adapter's mContext, caches, uid and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.view_list_repo_action_container)
        public LinearLayout mViewListRepoActionContainer;
        @BindView(R.id.iv_circlr_user_head)
        RoundImageView mIvCirclrUserHead;
        @BindView(R.id.tv_circlr_user_name)
        TextView mTvCirclrUserName;
        @BindView(R.id.tv_circle_user_content)
        ExpandableTextView mTvCircleUserContent;
        @BindView(R.id.recycler_circle_photos)
        RecyclerView mRecyclerCirclePhotos;
        @BindView(R.id.tv_circlr_user_msg_time)
        TextView mTvCirclrUserMsgTime;
        @BindView(R.id.tv_circlr_user_msg_detele)
        TextView mTvCirclrUserMsgDelete;
        @BindView(R.id.tv_circlr_user_msg_prise)
        TextView mTvCirclrUserMsgPrise;
        @BindView(R.id.view_list_main_content)
        public LinearLayout mViewListMainContent;
        @BindView(R.id.recycler_circle_charges)
        RecyclerView mRecyclerCircleCharges;
        @BindView(R.id.tv_circlr_user_msg_charge)
        TextView mTvCirclrUserMsgCharge;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields; this must happen before bind uses them.
            ButterKnife.bind(this, view);
        }

        public void bind(final CircleEntity.ListBean listBean, final int position) {
            String head = listBean.getUserHead();
            // Only the first comma-separated entry of the head value is loaded, with icon_head
            // shown while loading and on error.
            if (head != null) {
                Glide.with(mContext).load(head.split(",")[0])
                        .placeholder(R.drawable.icon_head)
                        .error(R.drawable.icon_head)
                        .into(mIvCirclrUserHead);
            }
            mTvCirclrUserName.setText(listBean.getUname());
            mTvCircleUserContent.setText(listBean.getContent());
            // The release date is shown as a span of time relative to now.
            mTvCirclrUserMsgTime.setText(TimeUtils.getFriendlyTimeSpanByNow(listBean
                    .getReleaseDate()));
            // Concatenating with "" passes a String; setText with a bare int would treat the
            // number as a resource id.
            mTvCirclrUserMsgPrise.setText("" + listBean.getLikeCount());
            mTvCirclrUserMsgPrise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid read here is a local from the "setting" preferences (default empty)
                    // and shadows the adapter's field. A stored value of "onLike" under key
                    // "onLike"+uid shows an already-liked toast instead of calling onLike. Nothing
                    // in this adapter writes that key.
                    SharedPreferences preferences = mContext.getSharedPreferences("setting", mContext.MODE_PRIVATE);
                    String uid = preferences.getString("uid", "");
                    String onLike = preferences.getString("onLike" + uid, "");
                        if ("onLike".equals(onLike)) {
                            Toast.makeText(mContext,"您已经点过赞了哟~",Toast.LENGTH_SHORT).show();
                        }else{
                            mOnLikeListener.onLike(position);
                        }
                }
            });
            // New layout managers are set on every bind: a three-column vertical staggered grid
            // for photos, and a vertical list for comments.
            mRecyclerCirclePhotos.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            mRecyclerCircleCharges.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // Adapters are cached per position through weak references and rebuilt once collected
            AddPhotoAdapter cachedPhotos = itemAdapterCache.get(position) != null ? itemAdapterCache.get(position).get() : null;
            if (cachedPhotos != null) {
                mRecyclerCirclePhotos.setAdapter(cachedPhotos);
                // A reused adapter keeps the photo list it was built with when first created for
                // this position.
                cachedPhotos.notifyDataSetChanged();
                LogUtil.e("SoftReference:", "true" + position);
            } else {
                // photoUrl is split on commas and blank entries are dropped, so "x.jpg,y.jpg"
                // yields two photos.
                AddPhotoAdapter photoAdapter = new AddPhotoAdapter(mContext, arrayToList(listBean.getPhotoUrl().split(",")), AddPhotoAdapter.AddPhotoType.NORMAL);
                // The map holds only a weak reference; the RecyclerView's own reference keeps the
                // adapter alive while it is set.
                itemAdapterCache.put(position, new WeakReference<AddPhotoAdapter>(photoAdapter));
                mRecyclerCirclePhotos.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
                LogUtil.e("SoftReference:", "false" + position);
            }
            CircleChargeAdapter cachedCharges = itemAdapterChargeCache.get(position) != null ? itemAdapterChargeCache.get(position).get() : null;
            if (cachedCharges != null) {
                mRecyclerCircleCharges.setAdapter(cachedCharges);
                cachedCharges.notifyDataSetChanged();
            } else {
                // The post's comment list is passed straight through, not copied.
                CircleChargeAdapter chargeAdapter = new CircleChargeAdapter(listBean.getComment(), mContext);
                itemAdapterChargeCache.put(position, new WeakReference<CircleChargeAdapter>(chargeAdapter));
                mRecyclerCircleCharges.setAdapter(chargeAdapter);
                chargeAdapter.notifyDataSetChanged();

            }
            if (uid != null) {
                // For example, a uid of "42" and a post uid of 42 show the delete control for that
                // row.
                if (listBean.getUid() == Integer.parseInt(uid)) {
                    mTvCirclrUserMsgDelete.setVisibility(View.VISIBLE);
                    mTvCirclrUserMsgDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Asks for confirmation first. The positive button hands the post's
                            // formid to selfDeleteListener, and the negative button only dismisses
                            // the dialog.
                            new AlertDialog.Builder(mContext).setMessage("确定要删除吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    selfDeleteListener.onSelfDelet(listBean.getFormid());
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    });


                } else {
                    // Both hiding branches also clear the listener, so a recycled holder keeps no
                    // delete handler from an earlier post.
                    mTvCirclrUserMsgDelete.setVisibility(View.GONE);
                    mTvCirclrUserMsgDelete.setOnClickListener(null);


                }
            } else {
                mTvCirclrUserMsgDelete.setVisibility(View.GONE);
                mTvCirclrUserMsgDelete.setOnClickListener(null);

            }

            mTvCirclrUserMsgCharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnChargeListener != null) {
                        // Passes both the post and its position, so the receiver can act on the
                        // bean without looking it up.
                        mOnChargeListener.onCharge(listBean, position);
                    }

                }
            });

            // On ACTION_DOWN this asks ItemTouchHelperExtension to start dragging this holder.
            // Returning true for every action marks each event that reaches itemView as handled,
            // so itemView's own onTouchEvent does not run.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int action = MotionEventCompat.getActionMasked(event);
                    switch (action) {
                        case MotionEvent.ACTION_DOWN: {
                            mItemTouchHelperExtension.startDrag(ViewHolder.this);
                            break;
                        }
                    }
                    return true;
                }
            });
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base default for every position, so all rows share one view type and one
        // holder class.
        return super.getItemViewType(position);
    }


}
