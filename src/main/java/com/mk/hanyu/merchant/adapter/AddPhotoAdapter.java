/*
 * A RecyclerView adapter that shows photo thumbnails from a list of path strings, loaded through
 * Glide, in one of two modes chosen at construction. In ADD mode the adapter reports one more cell
 * than there are paths, so the final cell shows an add icon. The other ADD cells load each path
 * either as a plain string (when the internet flag is exactly "internet") or as a local file. In
 * NORMAL mode each cell loads its path string directly, and a tap opens ImgScanHelper at that
 * index. Both modes report long presses, with their position, to an optional MyLongClickListener.
 */
package com.mk.hanyu.merchant.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.main.R;
import com.mk.hanyu.utils.ImgScanHelper;

import java.io.File;
import java.util.ArrayList;

public class AddPhotoAdapter extends RecyclerView.Adapter<AddPhotoAdapter.PhotoViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private AddPhotoType mType;
    /**
     * Both constructors replace this initial list with the caller's list object, not a copy.
     * Changes made through the caller or getPhotoPaths() therefore show up only after the adapter
     * is notified.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Only the exact value "internet" makes ADD cells load paths as given. A null value (the first
     * constructor) or any other string makes them load paths as files.
     */
    private String internet;

    public AddPhotoAdapter(Context mContext, ArrayList<String> photoPaths, AddPhotoType Type) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.mType = Type;
        inflater = LayoutInflater.from(mContext);
    }
    public AddPhotoAdapter(Context mContext, ArrayList<String> photoPaths, AddPhotoType Type,String internet) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.mType = Type;
        this.internet = internet;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * This stays null until setMyOnLongListener is called. The long-press handler checks it each
     * time it fires, so it can be set even after cells are bound.
     */
    public MyLongClickListener listener;
    public void setMyOnLongListener(MyLongClickListener listener){
       this.listener = listener;
    }
    public interface MyLongClickListener{
         void onLongClick(Integer position);
    }
    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }
    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.__picker_item_photo, parent, false);
        // The padding values are raw pixels, because setPadding does not convert from dp. NORMAL
        // cells get 0 left, 25 top, 50 right and 25 bottom, while ADD cells get 10 on every side.
        if (mType == AddPhotoType.NORMAL) {
            itemView.setPadding(0, 25, 50, 25);
        } else {
            itemView.setPadding(10, 10, 10, 10);
        }
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        if (mType == AddPhotoType.ADD) {
            // This is the extra cell that getItemCount adds in ADD mode. For example, with 3 paths
            // there are 4 cells and position 3 shows the add icon.
            if (position == photoPaths.size()) {
                Glide.with(mContext)
                        .load(R.drawable.icon_add1)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.icon_add1)
                        .into(holder.ivPhoto);
            } else {
                // The constant is placed first so that a null internet value yields false instead
                // of throwing.
                if("internet".equals(internet)){
                    Glide.with(mContext)
                            .load(photoPaths.get(position))
                            .centerCrop()
                            .thumbnail(0.1f)
                            .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                            .error(R.drawable.__picker_ic_broken_image_black_48dp)
                            .into(holder.ivPhoto);
                }else {
                    // The path is treated as a local filesystem path and wrapped in a file Uri
                    // before loading.
                    Glide.with(mContext)
                            .load(Uri.fromFile(new File(photoPaths.get(position))))
                            .centerCrop()
                            .thumbnail(0.1f)
                            .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                            .error(R.drawable.__picker_ic_broken_image_black_48dp)
                            .into(holder.ivPhoto);
                }
            }
        } else {
            // NORMAL mode hands the path string straight to Glide, using photo2 both while loading
            // and on failure.
            Glide.with(mContext)
                    .load(photoPaths.get(position))
                    .centerCrop()
                    .thumbnail(0.1f)
                    .placeholder(R.drawable.photo2)
                    .error(R.drawable.photo2)
                    .into(holder.ivPhoto);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer receives the whole path list and the position captured when this
                    // cell was bound. If items move without a rebind, that index can point at a
                    // different photo.
                    new ImgScanHelper(mContext,getPhotoPaths(),position).show();
                }
            });
        }
        // This handler is attached in both modes, including the add cell. A listener can therefore
        // receive position == getPhotoPaths().size(), which is not a valid list index.
        holder.ivPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(position);
                }
                // Returning false leaves the long press unconsumed, so on release the view may
                // still deliver its normal click.
                return false;
            }
        });
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        // For example, 5 paths give 6 cells in ADD mode and 5 in NORMAL mode.
        return mType == AddPhotoType.ADD ? photoPaths.size() + 1 : photoPaths.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private View vSelected;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            vSelected = itemView.findViewById(R.id.v_selected);
            // The selection marker from the shared item layout is hidden in every cell, because
            // this adapter has no selection state.
            vSelected.setVisibility(View.GONE);
        }
    }

    public enum AddPhotoType {
        NORMAL, ADD
    }
}
