// Stand-in for hongyang base-rvadapter 3.x (com.zhy:base-rvadapter, not served by Maven Central):
// a RecyclerView adapter over a list that inflates one item layout per row and hands each row to convert().
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 单一布局的通用适配器：每一行都由 layoutId 布局生成，数据绑定交给子类的 convert。
 * 字段都是私有的，免得在匿名子类里遮住外部类的同名字段。
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final Context context;
    private final int layoutId;
    private final List<T> datas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 把第 position 条数据 t 绑定到这一行的 holder 上。
     */
    protected abstract void convert(ViewHolder holder, T t, int position);
}
