/*
 * Shows the shop home screen: an image banner, a horizontal strip of placeholder cells and a
 * five-column grid of commodity categories loaded from the server. afterInstanceView wires the
 * back button and builds the banner and strip in initView. It then calls getData, which posts to
 * AppCommodityType with type 0 and fills the grid from the parsed ShopListOneBean. Tapping a
 * category opens ShopDetailActivity with that category's number and name, and tapping the last
 * cell opens AllSortActivity with the whole bean. The cart and user buttons are routed through
 * myClick.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ShopListOneBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.fragment4.shopcar.ShopCarActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * afterInstanceView reads the bound fields directly, so the matching ViewBinder must have filled
 * them before it is called.
 */
public class ShopActivity extends BaseActivity {

    @BindView(R.id.shop_banner)
    Banner banner;
    @BindView(R.id.shop_rv)
    RecyclerView rv;
    @BindView(R.id.shop_commodityRv)
    RecyclerView commodityRv;
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.shop_carBtn)
    FloatingActionButton carBtn;
    @BindView(R.id.shop_userBtn)
    FloatingActionButton userBtn;
    @BindView(R.id.shop_search)
    TextView search;
    /**
     * Drawable ids for the category grid; null until the first successful response, and read only
     * by the grid adapter built in that response.
     */
    private List<Integer> imgList;

    @Override
    protected int getLayoutResID() {
        // This layout must contain every id named in the BindView fields above.
        return R.layout.shop_activity;
    }

    @Override
    protected void afterInstanceView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initView runs first so the banner and strip are ready while the asynchronous request is
        // still pending; the grid only appears once the response arrives.
        initView();
        getData();
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void getData() {
        // The endpoint path below is appended to the base address that PublicConnection returns.
        String connection = new PublicConnection(ShopActivity.this).getConnection();
        // ShopDetailActivity posts to this same path with a category number as type, while this
        // screen sends 0.
        OkGo.<String>post(connection + "/APPWY/AppCommodityType")
                .params("type", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        // The ten icons are matched to grid cells by position: up to nine
                        // categories plus the closing "全部分类" cell. The list is rebuilt on every
                        // successful response.
                        imgList = new ArrayList<>();
                        imgList.add(R.mipmap.merchant_icon1);
                        imgList.add(R.mipmap.merchant_icon2);
                        imgList.add(R.mipmap.merchant_icon3);
                        imgList.add(R.mipmap.merchant_icon4);
                        imgList.add(R.mipmap.merchant_icon5);
                        imgList.add(R.mipmap.merchant_icon6);
                        imgList.add(R.mipmap.merchant_icon7);
                        imgList.add(R.mipmap.merchant_icon8);
                        imgList.add(R.mipmap.merchant_icon9);
                        imgList.add(R.mipmap.merchant_icon10);
                        // The parsed bean is captured by the click handlers below, which read
                        // sp_no, sp_name or the whole bean from it when a cell is tapped.
                        ShopListOneBean shopListOneBean = gson.fromJson(body, ShopListOneBean.class);

                        // When the list is null no adapter is set, so the grid stays empty.
                        if (shopListOneBean.getMsg().getList() != null) {
                            List<String> listBeans = new ArrayList<>();
                            // Takes at most the first nine entries; extra entries are not shown
                            // here.
                            final int count = Math.min(9, shopListOneBean.getMsg().getList().size());
                            for (int i = 0; i < count; i++) {
                                listBeans.add(shopListOneBean.getMsg().getList().get(i).getSp_name());
                            }
                            // This last cell sits at index count. The click handler depends on
                            // that position.
                            listBeans.add("全部分类");
                            // Example: with 12 categories count is 9, so listBeans holds nine
                            // names plus the closing cell, ten in all; with 4 categories count is
                            // 4 and there are five cells, which use the first five icons.
                            CommonAdapter<String> commonAdapter = new CommonAdapter<String>(ShopActivity.this, R.layout.shop_item, listBeans) {
                                @Override
                                protected void convert(ViewHolder viewHolder, String s, final int i) {
                                    // i is the adapter position, which indexes listBeans and,
                                    // while it is below count, also the bean's list.
                                    viewHolder.setText(R.id.tv, s);
                                    ImageView img = viewHolder.getView(R.id.shop_img);
                                    // imgList must hold at least one icon per cell of listBeans.
                                    Glide.with(ShopActivity.this).load(imgList.get(i)).into(img);
                                    // A fresh listener is set on every bind, so a recycled cell
                                    // always acts on the position it currently shows.
                                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Index count is the "all categories" cell.
                                            if (i == count) {
                                                Intent intent = new Intent(ShopActivity.this, AllSortActivity.class);
                                                // The whole bean travels as an Intent extra, so
                                                // ShopListOneBean must be Serializable or Parcelable
                                                // for this putExtra call to compile.
                                                intent.putExtra("shopListOne", shopListOneBean);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(ShopActivity.this, ShopDetailActivity.class);
                                                // spNo becomes the type parameter of the detail
                                                // screen's request, and spName becomes its title.
                                                intent.putExtra("spNo", shopListOneBean.getMsg().getList().get(i).getSp_no());
                                                intent.putExtra("spName", shopListOneBean.getMsg().getList().get(i).getSp_name());
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                            };
                            // Five columns, so up to ten cells fill at most two rows of five.
                            rv.setLayoutManager(new GridLayoutManager(ShopActivity.this, 5));
                            rv.setAdapter(commonAdapter);
                        }

                    }
                });
    }

    private void initView() {
        //Banner
        List<String> imgList = new ArrayList<>();
        imgList.add("http://t8.baidu.com/it/u=1484500186,1503043093&fm=79&app=86&f=JPEG?w=1280&h=853");
        imgList.add("http://t8.baidu.com/it/u=2247852322,986532796&fm=79&app=86&f=JPEG?w=1280&h=853");
        imgList.add("http://t9.baidu.com/it/u=3363001160,1163944807&fm=79&app=86&f=JPEG?w=1280&h=830");
        imgList.add("http://t9.baidu.com/it/u=583874135,70653437&fm=79&app=86&f=JPEG?w=3607&h=2408");
        imgList.add("http://t9.baidu.com/it/u=1307125826,3433407105&fm=79&app=86&f=JPEG?w=5760&h=3240");
        imgList.add("http://t9.baidu.com/it/u=2268908537,2815455140&fm=79&app=86&f=JPEG?w=1280&h=719");
        // The loader and the images are supplied before start so the banner has something to load
        // and show.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imgList);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
            }
        });
        //RecyclerView
        List<String> list = new ArrayList<>();
        // Ten placeholder strings, "0" to "9"; only their count matters, because convert leaves
        // each cell exactly as the layout defines it.
        for (int i = 0; i < 10; i++) {
            list.add(i + "");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the strip scroll sideways as a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        commodityRv.setLayoutManager(layoutManager);
        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(this, R.layout.shop_item_commdoity, list) {
            @Override
            protected void convert(ViewHolder viewHolder, String s, int i) {

            }
        };
        commodityRv.setAdapter(commonAdapter);
    }

    /**
     * These two ids match the debounced listeners attached in ShopActivity$$ViewBinder, which are
     * the only path into this method.
     */
    @OnClick({R.id.shop_carBtn, R.id.shop_userBtn})
    public void myClick(View view) {
        // An id other than the two cases falls through and does nothing.
        switch (view.getId()) {
            case R.id.shop_carBtn:
                startActivity(new Intent(this, ShopCarActivity.class));
                break;
            case R.id.shop_userBtn:
                startActivity(new Intent(this, ShopUserActivity.class));
                break;
        }
    }


    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }
}
