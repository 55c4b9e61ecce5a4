/*
 * Lets a merchant browse their commodities and change stock and price. afterInstanceView reads uid
 * and userName from the "merchantLogin" preferences, loads the list through getData with empty
 * category codes and builds a dropdown filter. The filter panel fetches first-level categories, a
 * tap on one fetches its subcategories into a grid, and a tap on a subcategory reloads the list
 * filtered by both codes. Each list row opens a dialog whose confirmed stock and price are posted
 * to AppUpdateTable, after which getData reruns with the same filter. The fields sp_no,
 * selectedIndex and shopListOneBean carry state between these nested callbacks, and onDestroy
 * sends a final AppDeleteTablePhoto request.
 */
package com.mk.hanyu.merchant.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ShopListOneBean;
import com.mk.hanyu.bean.ShopListTwoBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.bean.CommodityMaintainBean;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class CommodityMaintainActivity extends BaseActivity {

    /**
     * Annotated for both Butter Knife and the dropdown library's ViewInject, since
     * ViewUtils.injectViews is also run on this activity.
     */
    @BindView(R.id.commodity_maintainDb)
    @ViewInject(R.id.commodity_maintainDb)
    DropdownButton commodity_maintainDb;
    @BindView(R.id.commodity_maintainView)
    @ViewInject(R.id.commodity_maintainView)
    DropdownColumnView commodity_maintainView;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.commodity_maintain_Rv)
    RecyclerView commodity_maintain_Rv;
    private String connection;
    /**
     * Holds the last first-level category reply; the left list's click handlers read sp_no from it
     * by position.
     */
    private ShopListOneBean shopListOneBean;
    /**
     * Index of the highlighted first-level row, or null when no category is chosen; the left
     * adapter restyles rows only while it is non-null.
     */
    private Integer selectedIndex = null;
    /**
     * sp_no of the last tapped first-level category, sent as the parent code when a subcategory is
     * picked.
     */
    private String sp_no;
    private String sp_name;
    private String uid;
    /**
     * Sent with each stock and price update.
     */
    private String userName;
    private int surplusStock;

    @Override
    protected int getLayoutResID() {
        return R.layout.commodity_maintain_activity;
    }

    @Override
    protected void afterInstanceView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red), 30);
        // Base server address; every endpoint path below is appended to it.
        connection = new PublicConnection(this).getConnection();


        // The dropdown library is handed the mask view before the column view is configured and
        // shown below.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SharedPreferences merchantLoginSp = getSharedPreferences("merchantLogin", MODE_PRIVATE);
        // Kept in a field because getData sends it with every list request; empty when nothing has
        // been stored.
        uid = merchantLoginSp.getString("uid", "");
        userName = merchantLoginSp.getString("userName", "");
        // Empty parent and category codes make the same unfiltered request that the reset text
        // sends below.
        getData("","");


        commodity_maintainDb.setText("筛选");

        // onRandom receives the panel inflated from commodity_maintain_view; the first-level
        // request is sent from inside it, so both lists are wired to that inflated view.
        commodity_maintainView.setRandomView(R.layout.commodity_maintain_view)
                .setRandom(new DropdownI.RandomView() {
                    @Override
                    public void onRandom(View view) {
                        TextView nullTv = view.findViewById(R.id.commodity_maintain_view_null);
                        RecyclerView leftRv = view.findViewById(R.id.commodity_maintain_view_leftRv);
                        RecyclerView rightRv = view.findViewById(R.id.commodity_maintain_view_rightRv);

                        LinearLayoutManager leftManageer = new LinearLayoutManager(CommodityMaintainActivity.this);
                        leftRv.setLayoutManager(leftManageer);
                        // Subcategories are laid out three per row.
                        rightRv.setLayoutManager(new GridLayoutManager(CommodityMaintainActivity.this, 3));

                        // type 0 asks for the first level; the second request below passes a
                        // chosen category's sp_no as type instead.
                        OkGo.<String>post(connection + "/APPWY/AppCommodityType")
                                .params("type", 0)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        // Kept in the field because the row click handlers run
                                        // later and read category codes from it by position.
                                        shopListOneBean = gson.fromJson(body, ShopListOneBean.class);


                                        final CommonAdapter<ShopListOneBean.MsgBean.ListBean> leftAdapter = new CommonAdapter<ShopListOneBean.MsgBean.ListBean>(CommodityMaintainActivity.this, R.layout.all_sort_left_item, shopListOneBean.getMsg().getList()) {
                                            @Override
                                            protected void convert(ViewHolder holder, ShopListOneBean.MsgBean.ListBean listBean, int position) {
                                                holder.setText(R.id.all_sort_left_itemTv, listBean.getSp_name());

                                                // A new listener is set on every bind, so a recycled
                                                // row always reports the position it currently
                                                // shows.
                                                holder.getView(R.id.all_sort_left_itemTv).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The grid becomes visible on any first-level tap;
                                                        // the reset text hides it again.
                                                        rightRv.setVisibility(View.VISIBLE);

                                                        // Recording the index and calling
                                                        // notifyDataSetChanged rebinds every row, which
                                                        // moves the highlight to this one.
                                                        selectedIndex = position;
                                                        notifyDataSetChanged();
                                                        // The next steps centre the tapped row: height is
                                                        // the list's visible height minus the row's, reY is
                                                        // the row's top inside the list, and scrolling by
                                                        // reY minus half of height puts the row in the
                                                        // middle.
                                                        int tvHeight = v.getHeight();

                                                        Rect rect = new Rect();
                                                        leftRv.getGlobalVisibleRect(rect);
                                                        int reHeight = rect.bottom - rect.top;

                                                        int height = reHeight - tvHeight;

                                                        int firstVisibleItemPosition = leftManageer.findFirstVisibleItemPosition();
                                                        // Child views are indexed from the first visible
                                                        // item, so the tapped position is shifted by that
                                                        // offset to find its view.
                                                        int reY = leftRv.getChildAt(selectedIndex - firstVisibleItemPosition).getTop();


                                                        // Example: a list 600 px tall with a 60 px row gives
                                                        // height 540; a row top at 450 scrolls by 450 - 270
                                                        // = 180, leaving the row's top at 270 and its centre
                                                        // at 300, the list's middle.
                                                        leftRv.smoothScrollBy(0, reY - height / 2);
                                                        // Saved for the subcategory click, which sends sp_no
                                                        // as the parent code.
                                                        sp_name = listBean.getSp_name();
                                                        sp_no = listBean.getSp_no();

                                                        // Asks for the children of the tapped category by
                                                        // passing its sp_no as type; each reply replaces the
                                                        // grid's adapter.
                                                        OkGo.<String>post(connection + "/APPWY/AppCommodityType")
                                                                .params("type", shopListOneBean.getMsg().getList().get(position).getSp_no())
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String body = response.body();
                                                                        Gson gson = new Gson();
                                                                        // Final so each grid cell's click handler can read
                                                                        // the tapped child's code by position.
                                                                        final ShopListTwoBean shopListTwoBean = gson.fromJson(body, ShopListTwoBean.class);


                                                                        CommonAdapter<ShopListTwoBean.MsgBean.ListBean> rightAdapter = new CommonAdapter<ShopListTwoBean.MsgBean.ListBean>
                                                                                (CommodityMaintainActivity.this, R.layout.all_sort_right_item, shopListTwoBean.getMsg().getList()) {
                                                                            @Override
                                                                            protected void convert(ViewHolder holder, ShopListTwoBean.MsgBean.ListBean listBean, final int position) {
                                                                                holder.setText(R.id.all_sort_right_itemTv, listBean.getSp_name());
                                                                                ImageView img = holder.getView(R.id.all_sort_right_itemImg);
                                                                                // A picture is loaded only when the row has a
                                                                                // non-empty URL.
                                                                                if (listBean.getSp_photourl() != null && !listBean.getSp_photourl().equals("")) {
                                                                                    Glide.with(CommodityMaintainActivity.this).load(listBean.getSp_photourl()).into(img);
                                                                                }
                                                                                // Tapping anywhere on a subcategory cell selects it.
                                                                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        // Shows the subcategory's name on the dropdown
                                                                                        // button, reloads the list with the saved parent
                                                                                        // code and this subcategory's code, then closes the
                                                                                        // panel.
                                                                                        commodity_maintainDb.setText(shopListTwoBean.getMsg().getList().get(position).getSp_name());
                                                                                        getData(sp_no,shopListTwoBean.getMsg().getList().get(position).getSp_no());
                                                                                        DropdownUtils.hide();
                                                                                    }
                                                                                });

                                                                            }
                                                                        };
                                                                        rightRv.setAdapter(rightAdapter);


                                                                    }
                                                                });


                                                    }
                                                });
                                                //高亮当前选中的一级分类
                                                if (selectedIndex != null) {
                                                    // selectedIndex unboxes for the comparison; the
                                                    // chosen row gets a white background and bold red
                                                    // text, the others a grey background and normal grey
                                                    // text.
                                                    if (selectedIndex == position) {
                                                        holder.setBackgroundColor(R.id.all_sort_left_itemTv, Color.parseColor("#FFFFFF"));
                                                        holder.setTextColor(R.id.all_sort_left_itemTv, Color.parseColor("#DE3D28"));
                                                        holder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.all_sort_left_itemTv);
                                                    } else {
                                                        holder.setBackgroundColor(R.id.all_sort_left_itemTv, Color.parseColor("#eeeeee"));
                                                        holder.setTextColor(R.id.all_sort_left_itemTv, Color.parseColor("#757575"));
                                                        holder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.all_sort_left_itemTv);
                                                    }
                                                }
                                            }
                                        };
                                        leftRv.setAdapter(leftAdapter);

                                        // The reset text drops the selection, reloads the
                                        // unfiltered list, relabels the button and hides the
                                        // subcategory grid until another first-level category is
                                        // tapped.
                                        nullTv.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                selectedIndex = null;
                                                leftAdapter.notifyDataSetChanged();
                                                getData("","");
                                                commodity_maintainDb.setText("不限");
                                                rightRv.setVisibility(View.GONE);
                                                DropdownUtils.hide();

                                            }
                                        });

                                    }
                                });


                    }
                }).setButton(commodity_maintainDb).show();




    }

    /**
     * Posts the parent code, category code and uid to AppGetTableByUpdate and, on success,
     * replaces the list's layout manager and adapter with the new result. The parameters are final
     * so the edit dialog's success callback can call getData again with the same filter.
     */
    private void getData(final String sp_parent_no,final String sp_no) {
        OkGo.<String>post(connection + "/APPWY/AppGetTableByUpdate")
                .params("sp_parent_no", sp_parent_no)
                .params("sp_no", sp_no)
                .params("uid", uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // Whitespace around the JSON is removed before Gson parses it.
                        final CommodityMaintainBean commodityMaintainBean = gson.fromJson(response.body().toString().trim(), CommodityMaintainBean.class);
                        commodity_maintain_Rv.setLayoutManager(new LinearLayoutManager(CommodityMaintainActivity.this));
                        CommonAdapter<CommodityMaintainBean.ResultBean.ListBean> adapter = new CommonAdapter<CommodityMaintainBean.ResultBean.ListBean>(
                                CommodityMaintainActivity.this, R.layout.commodity_maintain_item, commodityMaintainBean.getResult().getList()) {
                            @Override
                            protected void convert(ViewHolder holder, final CommodityMaintainBean.ResultBean.ListBean listBean, int position) {


                                ImageView img = holder.getView(R.id.commodity_maintain_itemImg);
                                // sp_photourl may hold several comma-separated URLs; only the
                                // first is shown, so "a.jpg,b.jpg" loads "a.jpg" and a value
                                // without commas loads as is.
                                String[] split = listBean.getSp_photourl().split(",");
                                Glide.with(CommodityMaintainActivity.this).load(split[0]).into(img);


                                // An empty brand shows the name alone; any other value is put in
                                // brackets ahead of it.
                                if ("".equals(listBean.getSp_pp())) {
                                    holder.setText(R.id.commodity_maintain_itemTitle, listBean.getSp_name());
                                } else {
                                    holder.setText(R.id.commodity_maintain_itemTitle, "【" + listBean.getSp_pp() + "】" + listBean.getSp_name());
                                }
                                holder.setText(R.id.commodity_maintain_itemPrice, "￥" + listBean.getSp_price());
                                holder.setText(R.id.commodity_maintain_itemStatus, listBean.getSp_status());
                                surplusStock = listBean.getSurplusStock();
                                holder.setText(R.id.commodity_maintain_item_surplusStock, "剩余库存量:" + listBean.getSurplusStock());
                                holder.setText(R.id.commodity_maintain_item_totalQuantity, "总数量:" + listBean.getTotalQuantity());

                                // Tapping a row opens an edit dialog tied to that row's formid.
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(CommodityMaintainActivity.this);
                                        final View inflate = View.inflate(CommodityMaintainActivity.this, R.layout.commodity_maintain_dialog, null);
                                        builder.setTitle("修改商品信息");
                                        // builder.show() below builds and displays its own dialog;
                                        // that returned dialog is the one the buttons dismiss.
                                        builder.setView(inflate).create();

                                        final AlertDialog show = builder.show();
                                        // The edit fields are found in the inflated view that the
                                        // builder displays.
                                        final EditText surplusStockEt = inflate.findViewById(R.id.xg_surplusStock);
                                        final EditText priceEt = inflate.findViewById(R.id.xg_price);
                                        inflate.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                // Both fields must be non-blank after trimming, but
                                                // the untrimmed text is what gets sent.
                                                if (surplusStockEt.getText().toString().trim().equals("")) {
                                                    showToast("数量不能为空");
                                                } else if (priceEt.getText().toString().trim().equals("")) {
                                                    showToast("价格不能为空");
                                                } else {
                                                    // Sends the row's formid, the logged-in userName and
                                                    // the new stock and price.
                                                    OkGo.<String>post(connection + "/APPWY/AppUpdateTable")
                                                            .params("formid", listBean.getFormid())
                                                            .params("userName", userName)
                                                            .params("surplusStock", surplusStockEt.getText().toString())
                                                            .params("sp_price", priceEt.getText().toString())
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    // Closes the dialog and reloads with the filter this
                                                                    // getData call was made with, so the list keeps its
                                                                    // current category.
                                                                    show.dismiss();
                                                                    getData(sp_parent_no,sp_no);


                                                                }
                                                            });
                                                }
                                            }
                                        });

                                        // Cancel only closes the dialog; nothing is sent.
                                        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                show.dismiss();
                                            }
                                        });


                                    }
                                });


                            }
                        };
                        commodity_maintain_Rv.setAdapter(adapter);


                    }
                });


    }


    /**
     * Left empty: data is loaded from afterInstanceView and getData.
     */
    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }


    /**
     * After the base teardown, posts the merchant uid with identity "S" to AppDeleteTablePhoto;
     * the uid is read again from preferences and the reply is ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        SharedPreferences merchantLoginSp = getSharedPreferences("merchantLogin", MODE_PRIVATE);
        String uid = merchantLoginSp.getString("uid", "");
        OkGo.<String>post(connection + "/APPWY/AppDeleteTablePhoto")
                .params("identity", "S")
                .params("uid", uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });

    }
}
