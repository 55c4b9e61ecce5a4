/*
 * Backs a multi-select list in a RecyclerView dialog. Each row shows a ChooseItem's name with a
 * checkbox. The adapter tracks the selection twice: in each item's checked flag and in the
 * separate choosed list of items currently checked. A tap on the checkbox or on the whole row
 * flips the flag, syncs the checkbox, and adds the item to or removes it from choosed.
 * getChoosedItem exposes that list for reading the selection afterward.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.ChooseItem;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class DialogChooseMoreAdapter extends RecyclerView.Adapter<DialogChooseMoreAdapter.ViewHolder> {
    private List<ChooseItem> mItemList = new ArrayList<>();
    /**
     * Holds the checked items in the order they were first checked. An uncheck removes the first
     * entry equal to the item.
     */
    List<ChooseItem> choosed = new ArrayList<>();

    public DialogChooseMoreAdapter(List<ChooseItem> itemList) {
        mItemList = itemList;
        // choosed starts empty, so every item starts unchecked. The caller keeps its item list
        // between dialogs, and a flag left from an earlier dialog would show as checked on bind.
        if (itemList != null) {
            for (ChooseItem item : itemList) {
                item.setChecked(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_choose_more_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvChooseMoreItem.setText(mItemList.get(position).getName());
        // The checkbox is reset from the model on every bind because a recycled holder still shows
        // the last row's state.
        holder.mCbChooseMoreItem.setChecked(mItemList.get(position).isChecked());
        // Both listeners are replaced on every bind and use this bind's position. Example: tapping
        // an unchecked item flips its flag from false to true and appends it to choosed; tapping
        // again flips it back and removes it.
        holder.mCbChooseMoreItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the model flag, and the checkbox is then set to match
                // it explicitly, so the view and the flag agree after the tap.
                boolean isChecked = mItemList.get(position).isChecked();
                mItemList.get(position).setChecked(!isChecked);
                holder.mCbChooseMoreItem.setChecked(!isChecked);
                if (!isChecked) {
                    choosed.add(mItemList.get(position));
                } else {
                    choosed.remove(mItemList.get(position));
                }
            }
        });
        // Repeats the checkbox toggle, so a tap anywhere on the row behaves the same as a tap on
        // the box.
        holder.mChooseMoreItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = mItemList.get(position).isChecked();
                mItemList.get(position).setChecked(!isChecked);
                holder.mCbChooseMoreItem.setChecked(!isChecked);
                if (!isChecked) {
                    choosed.add(mItemList.get(position));
                } else {
                    choosed.remove(mItemList.get(position));
                }
            }
        });
    }

    public List<ChooseItem> getChoosedItem() {
        // Returns the live list, not a copy, so later taps change what the caller already holds.
        return choosed == null ? null : choosed;
    }

    @Override
    public int getItemCount() {
        // A null item list counts as zero rows.
        return mItemList == null ? 0 : mItemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choose_more_item)
        CheckBox mCbChooseMoreItem;
        @BindView(R.id.tv_choose_more_item)
        TextView mTvChooseMoreItem;
        @BindView(R.id.choose_more_item_layout)
        LinearLayout mChooseMoreItemLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
