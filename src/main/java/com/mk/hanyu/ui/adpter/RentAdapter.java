/*
 * Adapts a list of RentEntity for an AdapterView and reuses each row view through a ViewHodler
 * kept in the view's tag. getView inflates rent_item only when no view is offered for reuse. It
 * then shows the first photo URL through Glide, or a fixed image, along with size, direction,
 * layout and address text.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mk.hanyu.entity.RentEntity;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class RentAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<RentEntity> list = new ArrayList<>();

    public RentAdapter(Context context, List<RentEntity> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RentEntity getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids follow positions rather than items.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler hodler = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.rent_item, null);
            // A new row gets its ViewHodler in the tag; a reused row already has one, which is why
            // the tag is read back below in both cases.
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        }
        hodler = (ViewHodler) view.getTag();
        // An empty photo list or an empty first URL sets photo2 directly. Only a non-empty first
        // URL goes to Glide, which also shows photo2 while loading and on failure. Every branch
        // sets the image, so a reused row never keeps the previous item's picture.
        if (getItem(i).getPurl().size()<=0){
            hodler.iv_rent_item.setImageResource(R.drawable.photo2);
        }else{
            if (!TextUtils.isEmpty(getItem(i).getPurl().get(0))) {
                Glide.with(context).load(getItem(i).getPurl().get(0)).error(R.drawable.photo2).placeholder(R.drawable.photo2).into(hodler.iv_rent_item);
            }else{
                hodler.iv_rent_item.setImageResource(R.drawable.photo2);
            }
        }
        // Appends a space and the square-meter sign, e.g. a size of 80 shows as "80 ㎡".
        hodler.tv_rent_item_space.setText(getItem(i).getSize() + " ㎡");
        hodler.tv_rent_item_diretion.setText(getItem(i).getTurn());
        hodler.tv_rent_item_type.setText(getItem(i).getLayout());
        hodler.tv_rent_address.setText(getItem(i).getRentAdress());

        return view;
    }

    class ViewHodler {
        ImageView iv_rent_item;
        TextView tv_rent_item_diretion,tv_rent_address;
        TextView tv_rent_item_type;
        TextView tv_rent_item_space;

        public ViewHodler(View v) {
            iv_rent_item = v.findViewById(R.id.iv_rent_item);

            tv_rent_item_diretion = v.findViewById(R.id.tv_rent_item_diretion);
            tv_rent_item_type = v.findViewById(R.id.tv_rent_item_type);
            tv_rent_item_space = v.findViewById(R.id.tv_rent_item_space);
            tv_rent_address=v.findViewById(R.id.tv_rent_address);
        }
    }

}
