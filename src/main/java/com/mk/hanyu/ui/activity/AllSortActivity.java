/*
 * Shows a two-pane category browser. First-level categories passed in through the intent fill a
 * vertical list on the left, and the second-level categories of the selected one are fetched from
 * the server into a three-column grid on the right. checkedPosition, sp_name and sp_no hold the
 * current left selection. A tap on the left updates them, restyles the list, scrolls the tapped
 * row toward the middle and requests the matching right-hand data. Tapping a right-hand item opens
 * ShopDetailActivity with that item's index and the selected first-level category's name and
 * number.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ShopListOneBean;
import com.mk.hanyu.bean.ShopListTwoBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 商品分类界面：左侧一级分类，右侧二级分类
 */

public class AllSortActivity extends BaseActivity {


    private RecyclerView left_recycler;
    private RecyclerView right_recycler;
    private ShopListOneBean shopListOne;
    private LinearLayoutManager leftManageer;
    /**
     * Index of the selected left row; it decides which row is highlighted and which server reply
     * may fill the right grid.
     */
    private int checkedPosition;
    /**
     * Name and number of the selected first-level category, forwarded to the detail screen.
     */
    private String sp_name;
    private String sp_no;

    @Override
    protected int getLayoutResID() {
        return R.layout.all_sort_activity;
    }

    @Override
    protected void afterInstanceView() {

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        left_recycler = (RecyclerView) findViewById(R.id.all_sort_leftRv);
        right_recycler = (RecyclerView) findViewById(R.id.all_sort_rightRv);
        leftManageer = new LinearLayoutManager(AllSortActivity.this);
        left_recycler.setLayoutManager(leftManageer);
        right_recycler.setLayoutManager(new GridLayoutManager(AllSortActivity.this, 3));
        // Requires the "shopListOne" extra with at least one first-level category. The first one
        // is the initial selection, matching checkedPosition's default of 0.
        shopListOne = (ShopListOneBean) getIntent().getSerializableExtra("shopListOne");
        sp_name = shopListOne.getMsg().getList().get(0).getSp_name();
        sp_no = shopListOne.getMsg().getList().get(0).getSp_no();
        getLeftData();
        getRightData(0);

    }


    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    private void getLeftData() {
        CommonAdapter<ShopListOneBean.MsgBean.ListBean> leftAdapter = new CommonAdapter<ShopListOneBean.MsgBean.ListBean>(AllSortActivity.this, R.layout.all_sort_left_item, shopListOne.getMsg().getList()) {
            @Override
            protected void convert(ViewHolder holder, final ShopListOneBean.MsgBean.ListBean bean, final int i) {
                holder.setText(R.id.all_sort_left_itemTv, bean.getSp_name());
                holder.getView(R.id.all_sort_left_itemTv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkedPosition = i;
                        // Rebinds every row so the old selection loses its highlight and the new
                        // one gains it.
                        notifyDataSetChanged();
                        //控件高度
                        int vHeight = v.getHeight();
                        // 列表的可见区域
                        Rect frame = new Rect();
                        left_recycler.getGlobalVisibleRect(frame);
                        // recyclerView的高度减去控件高度
                        int reHeight = frame.bottom - frame.top - vHeight;
                        // 获得第一个可见item的索引
                        int fPosition = leftManageer.findFirstVisibleItemPosition();
                        // 获得点击的item要移动的高度
                        int top = left_recycler.getChildAt(checkedPosition - fPosition).getTop();
                        // 移动到正中心
                        left_recycler.smoothScrollBy(0, top - reHeight / 2);
                        sp_name = bean.getSp_name();
                        sp_no = bean.getSp_no();
                        getRightData(i);
                    }
                });

                // The selected row gets a white background and red bold text; the others get a
                // grey background, grey text and normal weight.
                if (checkedPosition == i) {
                    holder.setBackgroundColor(R.id.all_sort_left_itemTv, Color.parseColor("#FFFFFF"));
                    holder.setTextColor(R.id.all_sort_left_itemTv, Color.parseColor("#DE3D28"));
                    holder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.all_sort_left_itemTv);
                } else {
                    holder.setBackgroundColor(R.id.all_sort_left_itemTv, Color.parseColor("#eeeeee"));
                    holder.setTextColor(R.id.all_sort_left_itemTv, Color.parseColor("#757575"));
                    holder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.all_sort_left_itemTv);
                }

            }
        };
        left_recycler.setAdapter(leftAdapter);

    }

    /**
     * Loads the second-level categories for the first-level entry at index i and replaces the
     * right grid's adapter with a new one.
     */
    private void getRightData(final int i) {

        // The server base address is read here on each call rather than kept in a field.
        String connection = new PublicConnection(this).getConnection();
        OkGo.<String>post(connection + "/APPWY/AppCommodityType")
                .params("type", shopListOne.getMsg().getList().get(i).getSp_no())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Replies can arrive out of order after quick taps, so a reply for a row
                        // that is no longer selected is dropped and does not overwrite the grid
                        // for the highlighted category.
                        if (i != checkedPosition) {
                            return;
                        }
                        String body = response.body();
                        Gson gson = new Gson();
                        ShopListTwoBean shopListTwo = gson.fromJson(body, ShopListTwoBean.class);
                        CommonAdapter<ShopListTwoBean.MsgBean.ListBean> rightaAdapter = new CommonAdapter<ShopListTwoBean.MsgBean.ListBean>(AllSortActivity.this, R.layout.all_sort_right_item, shopListTwo.getMsg().getList()) {
                            @Override
                            protected void convert(final ViewHolder holder, final ShopListTwoBean.MsgBean.ListBean bean, final int i) {
                                holder.setText(R.id.all_sort_right_itemTv, bean.getSp_name());
                                ImageView img = holder.getView(R.id.all_sort_right_itemImg);
                                // Glide is called only when a photo URL is present.
                                if (bean.getSp_photourl() != null && !bean.getSp_photourl().equals("")) {
                                    Glide.with(AllSortActivity.this).load(bean.getSp_photourl()).into(img);
                                }
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(AllSortActivity.this, ShopDetailActivity.class);
                                        // This i is the right-hand item's position, which shadows
                                        // the outer index of the left category.
                                        intent.putExtra("item", i);
                                        intent.putExtra("spName", sp_name);
                                        intent.putExtra("spNo", sp_no);
                                        startActivity(intent);
                                    }
                                });

                            }
                        };
                        right_recycler.setAdapter(rightaAdapter);
                    }
                });

    }

}
