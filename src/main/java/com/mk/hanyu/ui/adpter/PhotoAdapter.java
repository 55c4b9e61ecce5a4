/*
 * Shows thumbnails of local image files in a RecyclerView, one cell per path string in a list
 * shared with the caller by reference. Each bind turns the path into a file Uri and hands it to
 * Glide, which loads it asynchronously into the cell's ImageView. The view holder hides the
 * selection overlay of the shared item layout once per created cell.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.main.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 已选照片的缩略图网格：photoPaths 为本地文件路径，列表由调用方持有，改动后 notifyDataSetChanged
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<String> photoPaths = new ArrayList<>();

    public PhotoAdapter(Context mContext, ArrayList<String> photoPaths) {
        this.mContext = mContext;
        this.photoPaths = photoPaths;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attach set to false gives the item the parent's layout
        // params without adding it twice.
        View itemView = inflater.inflate(R.layout.__picker_item_photo, parent, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The image is cropped to fill the cell. thumbnail(0.1f) first shows a copy at a tenth of
        // full size, the placeholder covers the time before anything loads, and the error drawable
        // replaces a file that cannot be decoded.
        Glide.with(mContext)
                .load(Uri.fromFile(new File(photoPaths.get(position))))
                .centerCrop()
                .thumbnail(0.1f)
                .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                .error(R.drawable.__picker_ic_broken_image_black_48dp)
                .into(holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        // A null path list is treated as zero cells.
        return photoPaths == null ? 0 : photoPaths.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            // 共用的条目布局里的选中遮罩在这里不用
            itemView.findViewById(R.id.v_selected).setVisibility(View.GONE);
        }
    }
}
