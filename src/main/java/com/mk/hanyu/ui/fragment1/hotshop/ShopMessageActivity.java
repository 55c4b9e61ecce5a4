/*
 * Shows one shop item passed in the intent as a two-page drag layout, plus a bottom dialog for
 * choosing spec options and a quantity before adding the item to the cart or going to checkout.
 * afterInstanceView reads the item, creates the two page fragments and fills the dialog views;
 * loadDataFirst then fetches the item's spec rows into shopSilts. The cart and pay buttons rebuild
 * the dialog's spec list. The adapter callback writes the chosen values into remark and sets
 * allOptionsSelected and isneedCheck, which the submit button checks before goToShopCar posts the
 * item or goToPay opens the order screen. dialogDismissDo resets quantity, text, flags and remark
 * after a close or a submit.
 */
package com.mk.hanyu.ui.fragment1.hotshop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.entity.ShopSilf;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.ShopSiltAdapter;
import com.mk.hanyu.ui.fragment1.hotshop.fragment.ShopFragment1;
import com.mk.hanyu.ui.fragment1.hotshop.fragment.ShopFragment2;
import com.mk.hanyu.ui.fragment4.shopOrder.OrderSubmitAndPayctivity;
import com.mk.hanyu.ui.fragment4.shopcar.ShopCarActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.IsLogined;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.DragLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 商铺详细信息
 */
public class ShopMessageActivity extends BaseActivity implements DragLayout.ShowNextPageNotifier,AsyncDataCommentAndParams.DataCommentParamsListener {

    @BindView(R.id.tv_shop_back)
    TextView tvShopBack;

    @BindView(R.id.frame_shop_first)
    FrameLayout frameShopFirst;
    @BindView(R.id.frame_shop_second)
    FrameLayout frameShopSecond;
    @BindView(R.id.drag_layout)
    DragLayout dragLayout;

    /**
     * Found again by the tags "first" and "second" in init, so a recreated activity reuses the
     * existing pages.
     */
    ShopFragment1 shopFragment1;
    ShopFragment2 shopFragment2;
    @BindView(R.id.tv_shop_to_car1)
    TextView mTvShopToCar1;
    @BindView(R.id.tv_shop_to_car)
    TextView mTvShopToCar;
    @BindView(R.id.tv_shop_to_pay)
    TextView mTvShopToPay;
    /**
     * Item read from the intent extra "shop"; it stays null when the extras lack it, and init then
     * does nothing.
     */
    HotShop.ListBean shop;
    View dialogView;
    Dialog dialog;
    ImageView mIvShopMsgPic;//商品小图标
    TextView mTvShopPrice;//商品价格
    TextView mTvDismissDialog;//关闭dialog btn
    TextView mTvShopKc;//商品库存
    TextView mTvShopState;//商品规格属性
    Button mBtSubmitToNextType;//进入下一页按钮
    ImageView mTvDeteleNum;//删除数目按钮
    TextView mTvShopNum;//商品数量
    ImageView mTvAddNum;//添加数目按钮
    NetWithParams mNetWithParams;
    NetWithParams addToCarRequest;
    String connection;
    RecyclerView shop_silt_recycler;
    ShopSiltAdapter tagAdapter;
    /**
     * Quantity shown in the dialog. It starts at 1, the minus button never lowers it below 1, and
     * dialogDismissDo sets it back to 1.
     */
    private int num=1;
    /**
     * Filled by the checkIfLoadSilf response. Each entry's getItem holds its option values
     * separated by '|', and the adapter reports choices by index into this list.
     */
    private List<ShopSilf.ListBean> shopSilts = new ArrayList<>();//规格属性列表
    private boolean silfLoadFailed = false;//规格属性加载失败
    /**
     * When spec rows exist, submission needs allOptionsSelected true and isneedCheck false.
     * isneedCheck stays true until the adapter callback reports a selection.
     */
    boolean allOptionsSelected=true;//判断是否全部规格选择完全;
    boolean isneedCheck = true;
    /**
     * remark holds the chosen option values joined by commas; it is sent as the cart remark and
     * copied into the checkout entity. nullsb holds the space-separated spec names used in the
     * "请选择:" prompt.
     */
    StringBuffer remark=new StringBuffer();
    StringBuffer nullsb = new StringBuffer();
    /**
     * Passed as 'where' to shopDialogShow to choose the action that the dialog's submit button
     * performs.
     */
    public static final int GO_TO_SHOPCAR=100;
    public static final int GO_TO_PAY=200;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shop_message;
    }

    @Override
    protected void afterInstanceView() {
        try{
            // Any failure (missing extras, wrong type) is swallowed, leaving shop null.
            shop = (HotShop.ListBean) getIntent().getExtras().getSerializable("shop");
        }catch (Exception e){
        }
        // Base URL prefix for both requests; checkIfLoadSilf sends nothing when it is null.
        connection=new PublicConnection(this).getConnection();
        init();
        // Inflated once with no parent; the same view is reused by every dialog show and is wired
        // by initShopSiltDialog.
        dialogView = LayoutInflater.from(this).inflate(R.layout.shop_choose_dialog_layout, null);
        initShopSiltDialog(dialogView);
        // Relies on init having assigned both fragments.
        defaultFragment();
    }

    @Override
    protected void loadDataFirst() {
        checkIfLoadSilf();
    }

    @Override
    protected void loadErrorData() {

    }

    private void init(){
        if (shop!=null){
            // After recreation the fragment manager already holds both pages; adding them again
            // would stack duplicates in the frames.
            shopFragment1 = (ShopFragment1) getSupportFragmentManager().findFragmentByTag("first");
            shopFragment2 = (ShopFragment2) getSupportFragmentManager().findFragmentByTag("second");
            if (shopFragment1 == null || shopFragment2 == null) {
                shopFragment1 = new ShopFragment1(shop);
                shopFragment2 = new ShopFragment2();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.frame_shop_first,shopFragment1,"first")
                        .add(R.id.frame_shop_second,shopFragment2,"second")
                        .commit();
            }
            // Lets DragLayout call onDragNext through ShowNextPageNotifier when the user drags to
            // the lower page.
            dragLayout.setNextPageListener(this);
        }
    }

    private void defaultFragment(){
        shopFragment1.setUserVisibleHint(true);
        shopFragment2.setUserVisibleHint(false);
    }

    private void SecondFragment(){
        shopFragment1.setUserVisibleHint(false);
        shopFragment2.setUserVisibleHint(true);
    }

    @Override
    public void onDragNext() {
        SecondFragment();

    }
    /**
     * A request is made only when the item has a non-empty sp_item. For example, rows named "颜色"
     * and "尺寸" give nullsb "颜色 尺寸 " and the state text "请选择:颜色 尺寸 ".
     */
    private void checkIfLoadSilf(){
        if (!TextUtils.isEmpty(shop.getSp_item())){
            if(connection!=null){//先判断连接情况
                // Marks that no selection has been made yet for the new spec list.
                isneedCheck=true;
                mTvShopState.setText("数据加载中");
                String url=connection+"/APPWY/AppGetItemList";
                RequestParams params = new RequestParams();
                params.add("goodid", "" + shop.getFormid());
                mNetWithParams = new NetWithParams(this, url, params, ShopSilf.class, new AsyncDataCommentAndParams.DataCommentParamsListener() {
                    @Override
                    public void getCommentParamsData(Object o, String reason) {
                        if ("ok".equals(reason) && o!=null){
                            if (o instanceof ShopSilf){
                                // addAll appends to the list, and nullsb is built from every entry
                                // now in it.
                                shopSilts.addAll(((ShopSilf) o).getList());
                                for (int i=0;i<shopSilts.size();i++){
                                    nullsb.append(shopSilts.get(i).getItemName()+" ");
                                }
                                mTvShopState.setText("请选择:"+nullsb);
                            }else {
                                System.out.println("shop silt data lift error");
                                // With the flag set, the empty-list shortcut at submit is refused.
                                // remark stays empty with no rows, so both submit paths only show
                                // the prompt toast.
                                silfLoadFailed = true;
                                mTvShopState.setText("规格加载失败");
                            }
                        }else {
                            System.out.println("shop silt data load error");
                            silfLoadFailed = true;
                            mTvShopState.setText("规格加载失败");
                        }
                    }
                });
            }
        }else {
            isneedCheck=false;
        }
        // Registers the client in BaseActivity's httpRequestList so the request can be cancelled.
        // mNetWithParams is null when no request was made.
        if (mNetWithParams!=null && mNetWithParams.getAsyncHttpClient()!=null)//网络请求加入取消请求池
            httpRequestList.add(mNetWithParams.getAsyncHttpClient());
    }

    @OnClick({R.id.tv_shop_back, R.id.tv_shop_to_car1, R.id.tv_shop_to_car, R.id.tv_shop_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_back:
                finish();
                break;
            case R.id.tv_shop_to_car1:
                // The cart screen opens only for a logged-in user; otherwise a toast asks for
                // login.
                if (check()){
                    Intent intent=new Intent(this,ShopCarActivity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(this,"请先登录",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_shop_to_car:
                // Both buttons open the same dialog; only the where code differs, and it decides
                // what submit does.
                shopDialogShow(shopSilts,GO_TO_SHOPCAR);
                break;
            case R.id.tv_shop_to_pay:
                shopDialogShow(shopSilts,GO_TO_PAY);
                break;
        }
    }

    private void shopDialogShow(final List<ShopSilf.ListBean> shopSilts,final int where){
        // sb is local to this show and captured by the adapter callback, so each show builds its
        // text from scratch.
        final StringBuffer sb=new StringBuffer();
        // A new adapter is created over the same shopSilts list on every show.
        shop_silt_recycler.setLayoutManager(new LinearLayoutManager(this));
        tagAdapter = new ShopSiltAdapter(shopSilts, this, new ShopSiltAdapter.IsALLSelect() {
            @Override
            public void selectListener(Map<Integer, Integer> selectMap) {
                // selectMap maps a row index to the chosen option index. Each callback recomputes
                // sb, remark and the flags from the whole map.
                isneedCheck=false;
                allOptionsSelected = true;
                sb.delete(0,sb.length());
                remark.delete(0,remark.length());
                // Example: rows 颜色 "红|蓝" and 尺寸 "S|M" with {0:1, 1:0} give sb "颜色 蓝 尺寸 S ", remark
                // "蓝,S" and "已选择:颜色 蓝 尺寸 S ". With only {0:1}, the text becomes "请选择:尺寸 " while
                // remark is "蓝".
                for (int i=0;i<shopSilts.size();i++){
                    if (selectMap.get(i)!=null){
                        if (allOptionsSelected){
                            sb.append(shopSilts.get(i).getItemName()+ " " +
                                    shopSilts.get(i).getItem().split("\\|")[selectMap.get(i)]+" ");
                            // 最后一项不加逗号
                            if (i==selectMap.size()-1){
                                remark.append(shopSilts.get(i).getItem().split("\\|")[selectMap.get(i)]);
                            }else {
                                remark.append(shopSilts.get(i).getItem().split("\\|")[selectMap.get(i)]+",");
                            }
                        }
                    }else {
                        // The first unselected row wipes the built text, so the prompt lists only
                        // the names still missing.
                        if (allOptionsSelected){
                            sb.delete(0,sb.length());
                        }
                        sb.append(shopSilts.get(i).getItemName()+" ");
                        allOptionsSelected=false;
                    }
                }
                if (allOptionsSelected){
                    sb.insert(0,"已选择:");
                }else {
                    sb.insert(0,"请选择:");
                }
                mTvShopState.setText(sb);
            }
        });
        shop_silt_recycler.setAdapter(tagAdapter);
        dialogPreShow(dialogView,where);
    }

    private void initShopSiltDialog(View dialogView) {
        mIvShopMsgPic = (ImageView) dialogView.findViewById(R.id.iv_shop_msg_pic);
        // space1 holds comma-separated image URLs; only the first is shown, with photo2 as
        // placeholder and error image.
        String url =shop.getSpace1();
        if (!TextUtils.isEmpty(url)){
            String[] urls = url.split(",");
            Glide.with(this)
                    .load(urls[0])
                    .asBitmap()
                    .error(R.drawable.photo2)
                    .placeholder(R.drawable.photo2)
                    .into(mIvShopMsgPic);
        }else {
            Glide.with(this)
                    .load(R.drawable.photo2)
                    .into(mIvShopMsgPic);
        }
        mTvShopPrice = (TextView) dialogView.findViewById(R.id.tv_shop_price);
        mTvDismissDialog = (TextView) dialogView.findViewById(R.id.tv_dismiss_dialog);
        mTvShopKc = (TextView) dialogView.findViewById(R.id.tv_shop_kc);
        mTvShopState = (TextView) dialogView.findViewById(R.id.tv_shop_state);
        shop_silt_recycler= (RecyclerView) dialogView.findViewById(R.id.recycler_shop_silt_dialog);

        mBtSubmitToNextType = (Button) dialogView.findViewById(R.id.bt_submit_to_nextType);
        mTvDeteleNum = (ImageView) dialogView.findViewById(R.id.tv_detele_num);
        mTvShopNum = (TextView) dialogView.findViewById(R.id.tv_shop_num);
        mTvAddNum = (ImageView) dialogView.findViewById(R.id.tv_add_num);

        // The price text is set once here; num is redrawn on every change.
        mTvShopPrice.setText("￥"+shop.getSp_price());
        mTvShopNum.setText(""+num);
        mTvDeteleNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1 the count is not lowered; a toast is shown instead.
                if (num>1){
                    num--;
                    mTvShopNum.setText(""+num);
                }else {

                    Toast.makeText(ShopMessageActivity.this, "-____-\" 亲，不能再少了 ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mTvAddNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    num++;
                    mTvShopNum.setText(""+num);
            }
        });
    }


    private void dialogPreShow(View dialogView,final int where){
        // The dialog is built once on the first show and reused afterwards.
        if (dialog==null){
            dialog=new Dialog(this,R.style.transparentFrameWindowStyle);
            dialog.setContentView(dialogView,new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(false);
            Window window=dialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl=window.getAttributes();
            wl.x=0;
            // The y offset is set to the display height and the width to match parent for the
            // bottom-sheet placement.
            wl.y=getWindowManager().getDefaultDisplay().getHeight();
            wl.width= WindowManager.LayoutParams.MATCH_PARENT;
            wl.height= WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(wl);
            dialog.setCanceledOnTouchOutside(true);
        }

        // Listeners are reattached on every show so the submit listener captures the current where
        // code.
        if (dialog!=null){
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Both close paths reset quantity, prompt text, flags and remark through
                    // dialogDismissDo.
                    dialogDismissDo();
                    dialog.dismiss();
                }
            });

            mTvDismissDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogDismissDo();
                    dialog.dismiss();
                }
            });
            mBtSubmitToNextType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (where ==GO_TO_SHOPCAR){
                        // With no spec rows (and the spec load not failed) the item goes through
                        // directly; otherwise every row must be chosen, a selection must have
                        // happened since the last reset, and remark must be non-empty.
                        if (shopSilts.size() ==0 && !silfLoadFailed){
                            goToShopCar(dialog);
                        }else {
                            if (allOptionsSelected && !isneedCheck && !TextUtils.isEmpty(remark))
                                goToShopCar(dialog);
                            else
                                Toast.makeText(ShopMessageActivity.this,"请选择商品属性",Toast.LENGTH_SHORT).show();
                        }
                    }else if(where ==GO_TO_PAY){
                        if (shopSilts.size() ==0 && !silfLoadFailed){
                            goToPay(dialog);
                        }else {
                            if (allOptionsSelected && !isneedCheck && !TextUtils.isEmpty(remark))
                                goToPay(dialog);
                            else
                                Toast.makeText(ShopMessageActivity.this,"请选择商品属性",Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
        }
        dialog.show();

    }
    /**
     * Sets allOptionsSelected false and isneedCheck true, so submit is refused until the adapter
     * callback runs again.
     */
    private void dialogDismissDo(){
        num=1;
        mTvShopNum.setText(""+num);
        mTvShopState.setText("请选择:"+nullsb);
        allOptionsSelected=false;
        isneedCheck=true;
        remark.delete(0,remark.length());
    }
    /**
     * Needs both a login and a stored uid. If uid is null nothing is sent and the dialog stays
     * open. The server reply arrives in getCommentParamsData on this activity.
     */
    private void goToShopCar(Dialog dialog){
        if (check()){
            String uid=getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid",null);
            if (uid!=null){
                String url = connection+"/APPWY/AppSaveShoppingCarList";
                RequestParams params=new RequestParams();
                params.put("uid", uid);
                params.put("gid", shop.getFormid());
                // sp_price is parsed as a double for the request.
                params.put("sprice", Double.valueOf(shop.getSp_price()));
                params.put("count", num);
                params.put("remark", remark);
                addToCarRequest =new NetWithParams(this, url, params,null, this);
                dialog.dismiss();
                dialogDismissDo();
            }
        }else {
            Toast.makeText(this,"请先登录！",Toast.LENGTH_SHORT).show();
        }
        if (addToCarRequest!=null && addToCarRequest.getAsyncHttpClient()!=null)//网络请求加入取消请求池
            httpRequestList.add(addToCarRequest.getAsyncHttpClient());
    }
    /**
     * shop2ShopCar runs before dialogDismissDo, so the entity captures the current remark and
     * quantity before they are reset. The extra which=1 is passed along with a one-item list.
     */
    private void goToPay(Dialog dialog){
        Intent intent=new Intent(ShopMessageActivity.this, OrderSubmitAndPayctivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("which",1);
        bundle.putSerializable("checkedList", (Serializable) shop2ShopCar(shop));
        intent.putExtras(bundle);
        startActivity(intent);
        dialogDismissDo();
        dialog.dismiss();
    }
    /**
     * Example: formid 12, num 2, remark "蓝,S" gives an entity with id "12", ssize "2", sremark
     * "蓝,S" and the first image URL from space1.
     */
    public List<ShopCarEntity> shop2ShopCar(HotShop.ListBean shop){
        List<ShopCarEntity> checkedList=new ArrayList<>();
        ShopCarEntity shopCarEntity=new ShopCarEntity();
        shopCarEntity.setId(""+shop.getFormid());
        shopCarEntity.setSremark(remark.toString());
        shopCarEntity.setSsize(""+num);
        shopCarEntity.setPrice(""+shop.getSp_price());
        if (!TextUtils.isEmpty(shop.getSpace1()))
            shopCarEntity.setSpace1(shop.getSpace1().split(",")[0]);
        shopCarEntity.setRemark(shop.getSp_remark());
        checkedList.add(shopCarEntity);
        return checkedList;
    }
    public boolean check(){
        return IsLogined.check(this);
    }

    /**
     * Reply to the add-to-cart request, routed by reason: "success" shows a short confirmation
     * dialog, and the other known reasons show a toast.
     */
    @Override
    public void getCommentParamsData(Object o, String reason) {
        if ("success".equals(reason)) {
            MaterialDialog.Builder builder= new MaterialDialog.Builder(this).
                    backgroundColorRes(R.color.dialog_backgroud)
                    .customView(R.layout.shop_end_dialog_layout,false);

            Dialog dialog=builder.build();
            Window window=dialog.getWindow();
            window.setWindowAnimations(-1);
            WindowManager m =getWindowManager();
            Display d = m.getDefaultDisplay();   //为获取屏幕宽、高
            WindowManager.LayoutParams wl = window.getAttributes();
            // The dialog is 60% of the display width; for example 1080 px gives 648.
            wl.width= (int) (d.getWidth() * 0.6);
            wl.height= WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(wl);
            dialog.show();
            final Timer  timer = new Timer();
            TimerTask task =new TimerTask() {
                @Override
                public void run() {
                    dialog.dismiss();
                    timer.cancel();
                }
            };
            // The task first runs after 1200 ms, dismisses the dialog and cancels the timer, so
            // the 1000 ms period never yields a second run.
            timer.schedule(task,1200,1000);
        } else if ("error".equals(reason)) {
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(reason)) {
            showToast(getString(R.string.prase_data_error));
        }
        else if ("fail".equals(reason)) {
            showToast(getString(R.string.net_load_fail));
        }
    }
}
