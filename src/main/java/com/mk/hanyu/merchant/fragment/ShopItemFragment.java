package com.mk.hanyu.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.activity.ShopDetailsPageActivity;
import com.mk.hanyu.merchant.bean.ShopItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 商城分类下的一个子分类页（ShopDetailActivity 的一个标签）：参数 "spNo" 是子分类编号，按它取商品，两列显示
 * 图片、名称和价格，点商品打开 ShopDetailsPageActivity。对用户可见时才加载，每个实例只加载一次。
 */
public class ShopItemFragment extends BaseFragment {

    /**
     * 商城购买发起微信支付时置 1，WXPayEntryActivity 据此不发缴费消息。本页不发起支付，保持 0。
     */
    public static int PAY;
    /**
     * 商城购买发起支付的订单 id，支付取消或失败时 WXPayEntryActivity 用它通知服务器。本页不发起支付，保持 null。
     */
    public static String orderId;

    private RecyclerView mRecyclerView;

    @Override
    protected int getLayoutResID() {
        return R.layout.shop_item_fragment;
    }

    @Override
    protected void afterInstanceView() {

    }

    /**
     * 控件在 onCreateView 返回后才挂到 fragment 上，所以在这里查找
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.shop_item_fragment_rv);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public void fetchData() {
        String spNo = getArguments().getString("spNo");
        OkGo.<String>post(connection + "/APPWY/AppGetTableByParentNo")
                .params("sp_no", spNo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final ShopItemBean shopItemBean = new Gson().fromJson(response.body(), ShopItemBean.class);
                        CommonAdapter<ShopItemBean.ResultBean.ListBean> adapter = new CommonAdapter<ShopItemBean.ResultBean.ListBean>(getActivity(), R.layout.shop_item_fragment_item, shopItemBean.getResult().getList()) {
                            @Override
                            protected void convert(ViewHolder holder, ShopItemBean.ResultBean.ListBean bean, final int position) {
                                holder.setText(R.id.shop_item_fragment_name, bean.getSp_name());
                                holder.setText(R.id.shop_item_fragment_price, "¥" + bean.getSp_price());
                                // sp_photourl 是逗号分隔的多张图，列表只显示第一张
                                ImageView img = holder.getView(R.id.shop_item_fragment_img);
                                if (!TextUtils.isEmpty(bean.getSp_photourl())) {
                                    Glide.with(getActivity()).load(bean.getSp_photourl().split(",")[0]).into(img);
                                }
                                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), ShopDetailsPageActivity.class);
                                        intent.putExtra("details", shopItemBean);
                                        intent.putExtra("item", position);
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        mRecyclerView.setAdapter(adapter);
                    }
                });
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
