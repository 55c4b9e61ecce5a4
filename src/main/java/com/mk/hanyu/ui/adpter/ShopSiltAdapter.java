/*
 * Shows one row per ShopSilf.ListBean, each with a name and a single-choice strip of tags split
 * from a pipe-separated string. When a tag in a row is picked or unpicked, the row's choice is
 * written into selectMap. The whole map then goes to the IsALLSelect listener. Each bind builds a
 * new TagAdapter and select listener for its row. selectMap is shared by all rows and is not reset
 * when views are recycled.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.hanyu.entity.ShopSilf;
import com.mk.hanyu.main.R;
import com.mk.hanyu.view.FlowTagLayout.FlowTagLayout;
import com.mk.hanyu.view.FlowTagLayout.OnTagSelectListener;
import com.mk.hanyu.view.FlowTagLayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopSiltAdapter extends RecyclerView.Adapter<ShopSiltAdapter.ViewHolder> {


    private Context mContext;
    private List<ShopSilf.ListBean> silts = new ArrayList<>();
    /**
     * Maps row position to the index of the tag picked in that row. A row with nothing picked has
     * no entry.
     */
    private Map<Integer, Integer> selectMap = new HashMap<>();
    private IsALLSelect selectListener;

    /**
     * Any of the arguments may be null. A null list gives zero rows, and a null listener just
     * skips the callbacks.
     */
    public ShopSiltAdapter(List<ShopSilf.ListBean> silts, Context context, IsALLSelect selectListener) {
        this.silts = silts;
        mContext = context;
        this.selectListener = selectListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_silt_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ShopSilf.ListBean listBean = silts.get(position);
        if (listBean != null) {
            holder.mTvShopSiltName.setText(listBean.getItemName());
            // A fresh TagAdapter on every bind means a recycled holder never shows the tags of the
            // row it held before.
            TagAdapter<String> mTagAdapter = new TagAdapter<String>(mContext);
            // single-choice tag mode
            holder.mFlowLayoutShopSilt.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            holder.mFlowLayoutShopSilt.setAdapter(mTagAdapter);
            holder.mFlowLayoutShopSilt.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    // In single mode the first entry is the only pick, and an empty list means the
                    // pick was cleared. Example: tapping the third tag in row 2 stores 2 -> 2, and
                    // tapping it again removes key 2.
                    if (selectedList.size() > 0) {
                        int selectedTag = selectedList.get(0);
                        if (selectMap.get(position) != null) {
                            selectMap.remove(position);
                        }
                        selectMap.put(position, selectedTag);
                    } else {
                        if (selectMap.get(position) != null) {
                            selectMap.remove(position);
                        }
                    }
                    // The listener is handed selectMap itself, so it sees every later change to
                    // it.
                    if (selectListener != null) {
                        selectListener.selectListener(selectMap);
                    }
                }
            });


            // The pipe is escaped because split takes a regex. Example: "S|M|L" gives three tags
            // S, M, L. A null or empty item leaves the strip with no tags.
            if (!TextUtils.isEmpty(listBean.getItem())) {
                List<String> names= Arrays.asList(listBean.getItem().split("\\|"));
                mTagAdapter.onlyAddAll(names);
            }


        }

    }

    @Override
    public int getItemCount() {
        return silts == null ? 0 : silts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_silt_name)
        TextView mTvShopSiltName;
        @BindView(R.id.flow_layout_shop_silt)
        FlowTagLayout mFlowLayoutShopSilt;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Single-choice mode is set here at creation as well as on every bind.
            mFlowLayoutShopSilt.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        }
    }

    public interface IsALLSelect {
        void selectListener(Map<Integer, Integer> map);
    }
}
