/*
 * Shows a list of OrderMsg records in a RecyclerView whose rows can be swiped to reveal a delete
 * action. Each row uses R.layout.item, and its ViewHolder fills the text fields and calls
 * startDrag on ItemTouchHelperExtension on every touch-down. onBindViewHolder wires the delete
 * icon, plus click and long-click on the row body, to callbacks that receive the row's position.
 * setListener supplies the touch helper and the delete and click callbacks. setOnitemLongClick
 * must be called before rows are bound for the long-click to be attached.
 */
package com.mk.hanyu.ui.fuctionModel.admin.order;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.main.R;
import com.mk.hanyu.view.itemtouchhelperextension.Extension;
import com.mk.hanyu.view.itemtouchhelperextension.ItemTouchHelperExtension;

import java.util.List;

public class WyOrderAdapter extends RecyclerView.Adapter<WyOrderAdapter.ItemSwipeWithActionWidthNoSpringViewHolder> {
    private List<OrderMsg> data;
    private Context context;
    /**
     * Receives startDrag on each touch-down; it is set only through setListener, which must run
     * before any row is touched.
     */
    private ItemTouchHelperExtension mItemTouchHelperExtension;
    private OnOrderDelete mOnOrderDelete;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Checked at bind time, so a listener set after a row is bound reaches that row only when it
     * is bound again.
     */
    private OnitemLongClick onitemLongClick;

    public void setOnitemLongClick(OnitemLongClick onitemLongClick) {
        this.onitemLongClick = onitemLongClick;
    }

    public WyOrderAdapter(Context context, List<OrderMsg> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(ItemTouchHelperExtension itemTouchHelperExtension,
                            OnOrderDelete onOrderDelete,
                            OnItemClickListener onItemClickListener) {
        mItemTouchHelperExtension = itemTouchHelperExtension;
        mOnOrderDelete = onOrderDelete;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ItemSwipeWithActionWidthNoSpringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new ItemSwipeWithActionWidthNoSpringViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemSwipeWithActionWidthNoSpringViewHolder holder, final int position) {
        holder.bind(data.get(position));
        // Listeners are replaced on every bind so that recycled holders report their current
        // position; the position is captured when bound, not read at click time.
        holder.mViewListRepoActionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the adapter work before setListener is called; a tap on the
                // delete icon then does nothing.
                if (mOnOrderDelete != null) {
                    mOnOrderDelete.onDelete(position);
                }
            }
        });
        holder.rl_wy_order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        if(onitemLongClick!=null){
            holder.rl_wy_order_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onitemLongClick.lonitemclick(position);
                    // Returning true consumes the long press so that no click follows it.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty: null gives 0, and a list of five records gives 5.
        return data == null ? 0 : data.size();
    }

    public interface OnOrderDelete {
        void onDelete(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public OrderMsg getItem(int pos) {
        return data.get(pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_name)
        TextView mTvOrderName;
        @BindView(R.id.tv_order_time)
        TextView mTvOrderTime;
        @BindView(R.id.tv_order_num)
        TextView mTvOrderNum;
        @BindView(R.id.tv_order_money)
        TextView mTvOrderMoney;
        @BindView(R.id.view_list_repo_action_delete)
        ImageView mViewListRepoActionDelete;
        @BindView(R.id.view_list_repo_action_container_order)
        public LinearLayout mViewListRepoActionContainer;
        @BindView(R.id.rl_wy_order_item)
        public RelativeLayout rl_wy_order_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(OrderMsg order) {
            mTvOrderName.setText(order.getOrderName());
            mTvOrderMoney.setText("￥" + order.getYs());
            mTvOrderTime.setText(order.getOrderTime());
            mTvOrderNum.setText("订单号:" + order.getOrderNo());
            // The listener returns true for every event, so this row's touch sequence is consumed
            // here, and only ACTION_DOWN triggers startDrag.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) ==
                            MotionEvent.ACTION_DOWN) {
                        mItemTouchHelperExtension.startDrag(ViewHolder.this);
                    }
                    return true;
                }
            });
        }
    }


    /**
     * Adds the Extension contract, reporting the action container's current width as the action
     * width.
     */
    class ItemSwipeWithActionWidthViewHolder extends ViewHolder implements Extension {


        View mActionViewDelete;

        public ItemSwipeWithActionWidthViewHolder(View itemView) {
            super(itemView);

            mActionViewDelete = itemView.findViewById(R.id.view_list_repo_action_delete);
        }

        @Override
        public float getActionWidth() {
            return mViewListRepoActionContainer.getWidth();
        }

    }

    /**
     * Concrete holder type the adapter creates; it repeats the parent's width rule.
     */
    public class ItemSwipeWithActionWidthNoSpringViewHolder extends ItemSwipeWithActionWidthViewHolder
            implements Extension {

        public ItemSwipeWithActionWidthNoSpringViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public float getActionWidth() {
            return mViewListRepoActionContainer.getWidth();
        }
    }
    /**
     * Callback for a long press on the row body, given the position the row was bound at.
     */
    public interface OnitemLongClick{
        void lonitemclick(int position);
    }
}
