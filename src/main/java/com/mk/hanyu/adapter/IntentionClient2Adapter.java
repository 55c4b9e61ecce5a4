/*
 * Keeps an editable list of rows, mirroring each row's iname, rentSta and pUnit fields into string
 * lists as the user types. addData and removeData change all four lists at the same index and then
 * notify the RecyclerView. Taps on a row's add and delete buttons are only reported to the
 * registered listener with the row's position. Each bind replaces the watchers left on a reused
 * view, so typed text lands only in the slot of the row on screen, and the getters hand callers
 * the live lists.
 */
package com.mk.hanyu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from mlist. inameList, rentStaList and pUnitList hold the text typed into iname,
 * rentSta and pUnit for each row. All four lists must stay index-aligned.
 */
public class IntentionClient2Adapter extends RecyclerView.Adapter<IntentionClient2Adapter.MyViewHolder> {

    private List<String> mlist;
    private List<String> inameList = new ArrayList<>();
    private List<String> rentStaList = new ArrayList<>();
    private List<String> pUnitList = new ArrayList<>();
    private Context mcontext;
    /**
     * Each text list starts with one empty string per initial row. The given list is held by
     * reference and must be non-null, so addData and removeData also change the caller's list.
     */
    public IntentionClient2Adapter(List<String> list,Context context){
        mlist = list;
        mcontext = context;
        for (int i = 0;i<list.size();i++){
            inameList.add(i,"") ;
            rentStaList.add(i,"");
            pUnitList.add(i,"");
        }
    }
    private OnItemDelClickListener mOnItemDelClickListener;

    public void setOnItemDelClickListener(OnItemDelClickListener onItemDelClickListener) {
        this.mOnItemDelClickListener = onItemDelClickListener;
    }

    /**
     * Both callbacks receive the tapped button and the adapter position read at click time; the
     * click handlers change no data themselves.
     */
    public interface OnItemDelClickListener{
        void onItemDelClick(View v, int position);
        void onItemAddClick(View v,int position);
    }

    /**
     * position must lie in 0..size. Example: addData(1, s) on two rows gives three, with s at
     * index 1 of mlist and "" at index 1 of each text list, and only that row is announced as
     * inserted.
     */
    public void addData(int position , String str) {
        mlist.add(position,str);
        inameList.add(position,"");
        rentStaList.add(position,"");
        pUnitList.add(position,"");
        notifyItemInserted(position);
    }

    /**
     * The last row is never removed; a toast is shown instead. notifyDataSetChanged rebinds every
     * row, which gives the watchers of rows after the removed one their new indices.
     */
    public void removeData(int position) {
        if (mlist.size()==1){
            Toast.makeText(mcontext,"至少保留一个",Toast.LENGTH_SHORT).show();
        }else {
            mlist.remove(position);
            inameList.remove(position);
            rentStaList.remove(position);
            pUnitList.remove(position);
            notifyDataSetChanged();
        }
    }
    /**
     * These return the live lists, not copies, so they keep changing with later edits, and
     * anything the caller changes affects the adapter.
     */
    public List<String> getInameListData(){
        return inameList;
    }
    public List<String> getRentStaListData(){
        return rentStaList;
    }
    public List<String> getPUnitListData(){
        return pUnitList;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.intention_client2_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // The previous watcher is kept in the view's tag. Removing it first stops a reused view
        // from writing into another row's slot, and setText runs before the new watcher is added
        // so restoring the saved text does not write it back.
        if (myViewHolder.iname.getTag() instanceof TextWatcher) {
            myViewHolder.iname.removeTextChangedListener((TextWatcher) myViewHolder.iname.getTag());
        }
        myViewHolder.iname.setText(inameList.get(i));
        TextWatcher inameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Removing and re-adding at i replaces the entry without changing the list size;
                // an empty field is stored as "". i is the position captured when the row was
                // bound.
                if (TextUtils.isEmpty(s.toString())){
                    inameList.remove(i);
                    inameList.add(i,"");
                }else {
                    inameList.remove(i);
                    inameList.add(i,s.toString());
                }
            }
        };
        myViewHolder.iname.addTextChangedListener(inameWatcher);
        myViewHolder.iname.setTag(inameWatcher);

        if (myViewHolder.rentSta.getTag() instanceof TextWatcher) {
            myViewHolder.rentSta.removeTextChangedListener((TextWatcher) myViewHolder.rentSta.getTag());
        }
        myViewHolder.rentSta.setText(rentStaList.get(i));
        // Same pattern as the iname watcher, writing into rentStaList.
        TextWatcher rentStaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    rentStaList.remove(i);
                    rentStaList.add(i,"");
                }else {
                    rentStaList.remove(i);
                    rentStaList.add(i,s.toString());
                }
            }
        };
        myViewHolder.rentSta.addTextChangedListener(rentStaWatcher);
        myViewHolder.rentSta.setTag(rentStaWatcher);

        if (myViewHolder.pUnit.getTag() instanceof TextWatcher) {
            myViewHolder.pUnit.removeTextChangedListener((TextWatcher) myViewHolder.pUnit.getTag());
        }
        myViewHolder.pUnit.setText(pUnitList.get(i));
        TextWatcher pUnitWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    pUnitList.remove(i);
                    pUnitList.add(i,"");
                }else {
                    pUnitList.remove(i);
                    pUnitList.add(i,s.toString());
                }
            }
        };
        myViewHolder.pUnit.addTextChangedListener(pUnitWatcher);
        myViewHolder.pUnit.setTag(pUnitWatcher);
        //判断是否设置了监听器
        if (mOnItemDelClickListener != null) {
            //为删除和新建按钮设置监听器
            myViewHolder.li_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the button is tapped, so it reflects inserts
                    // and removals since the bind; it is RecyclerView.NO_POSITION (-1) while a
                    // data change is still pending layout.
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.li_del,myViewHolder.getAdapterPosition());
                }
            });
            myViewHolder.li_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemDelClickListener.onItemAddClick(myViewHolder.li_add,myViewHolder.getAdapterPosition());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The count is simply mlist.size(); mlist must be non-null.
        return mlist.size()!=0?mlist.size():0;
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView iname;
        EditText rentSta,pUnit,paymentMode,bDate,eDate,amountMo,pBail;
        TextView li_add,li_del;
        public MyViewHolder(View itemView) {
            super(itemView);
            iname = itemView.findViewById(R.id.intention_client2_item_iname);
            rentSta = itemView.findViewById(R.id.intention_client2_rent_sta);
            pUnit = itemView.findViewById(R.id.intention_client2_p_unit);
            paymentMode = itemView.findViewById(R.id.intention_client2_payment_mode);
            bDate = itemView.findViewById(R.id.intention_client2_b_date);
            eDate = itemView.findViewById(R.id.intention_client2_e_date);
            amountMo = itemView.findViewById(R.id.intention_client2_amount_mo);
            pBail = itemView.findViewById(R.id.intention_client2_p_bail);
            pBail = itemView.findViewById(R.id.intention_client2_p_circumstances);
            li_add = itemView.findViewById(R.id.tv_new_create);
            li_del = itemView.findViewById(R.id.tv_delete);
        }
    }
    /**
     * Using the position as the view type gives every row its own type, so a holder is only reused
     * at the same position and a new one is created for each distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
