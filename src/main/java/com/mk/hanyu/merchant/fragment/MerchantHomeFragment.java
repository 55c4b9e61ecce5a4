/*
 * Shows the merchant home screen as a three-column grid of five tiles, each opening a merchant
 * activity. Tile titles and icons come from two lists matched by index, and the tapped position
 * picks the activity. The upload tile depends on a review status that status() fetches
 * asynchronously into cstutas. loadDataFirst starts one fetch and each upload tap starts another,
 * but the tap itself decides from whatever value an earlier response left.
 */
package com.mk.hanyu.merchant.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.main.R;
import com.mk.hanyu.merchant.activity.BuyRecordingActivity;
import com.mk.hanyu.merchant.activity.CommodityMaintainActivity;
import com.mk.hanyu.merchant.activity.MakeUpRecordingActivity;
import com.mk.hanyu.merchant.activity.MerchantCommodityActivity;
import com.mk.hanyu.merchant.activity.UpLoadActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantHomeFragment extends BaseFragment {
    @BindView(R.id.merchant_homeRv)
    RecyclerView recyclerView;
    /**
     * Tile titles. Their order is the position the click switch below relies on.
     */
    private List<String> list;
    /**
     * Icon resource ids, parallel to list. It must be at least as long as list, or get(position)
     * in convert fails.
     */
    private List<Integer> imgList;
    /**
     * Review status text from the last successful status response; null until one arrives.
     */
    private String cstutas;

    @Override
    protected int getLayoutResID() {
        return R.layout.merchant_home_fg;
    }

    @Override
    protected void afterInstanceView() {
        initView();
    }


    private void initView() {
        list = new ArrayList<>();
        list.add("上传商品");
        list.add("商品维护");
        list.add("补货维护");
        list.add("补货记录");
        list.add("购买记录");
        imgList = new ArrayList<>();
        imgList.add(R.mipmap.merchant_up_shop);
        imgList.add(R.mipmap.merchant_maintain_shop);
        imgList.add(R.mipmap.merchant_my_shop);
        imgList.add(R.mipmap.merchant_buhuojilu);
        imgList.add(R.mipmap.merchant_buhuojilu);
        // Three columns, so the five tiles fill one row of three and a second row of two.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);

        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(getContext(), R.layout.merchant_home_item, list) {
            @Override
            protected void convert(ViewHolder holder, String title, int position) {
                ImageView img = holder.getView(R.id.merchant_home_itemImg);
                // Glide loads the drawable resource id for this position, so tiles 3 and 4 show
                // the same icon.
                Glide.with(getContext()).load(imgList.get(position)).into(img);
                holder.setText(R.id.merchant_home_itemTv, title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Positions follow list order: 0 is upload, 1 is
                        // MerchantCommodityActivity, 2 is CommodityMaintainActivity, 3 is
                        // MakeUpRecordingActivity and 4 is BuyRecordingActivity. Reordering list
                        // without changing this switch sends taps to the wrong screen.
                        switch (position) {
                            case 0:
                                // status() only starts a request. The check below reads cstutas as
                                // an earlier response left it, so on a first tap before any
                                // response it is null and the snackbar shows.
                                status();
                                // Only the exact approved text opens the upload screen. Calling
                                // equals on the literal also keeps a null cstutas from throwing.
                                if ("已审核".equals(cstutas)) {
                                    startActivity(new Intent(getActivity(), UpLoadActivity.class));
                                } else {
                                    Snackbar.make(view, "账号还处于审核状态", Snackbar.LENGTH_SHORT).show();
                                }

                                break;
                            case 1:
                                startActivity(new Intent(getActivity(), MerchantCommodityActivity.class));
                                break;
                            case 2:
                                startActivity(new Intent(getActivity(), CommodityMaintainActivity.class));
                                break;
                            case 3:
                                startActivity(new Intent(getActivity(), MakeUpRecordingActivity.class));
                                break;
                            case 4:
                                startActivity(new Intent(getActivity(), BuyRecordingActivity.class));
                                break;
                        }
                    }
                });

            }
        };
        recyclerView.setAdapter(commonAdapter);

    }

    @Override
    protected void loadDataFirst() {
        // Prefetches the status so an upload tap usually finds cstutas already set.
        status();
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void loadErrorData() {

    }

    private void status() {
        // Reads the username saved in the merchant preferences; an empty string is sent when none
        // is stored.
        SharedPreferences merchant = getActivity().getSharedPreferences("merchant", Context.MODE_PRIVATE);
        String userName = merchant.getString("userName", "");
        String url = new PublicConnection(getContext()).getConnection() + "/APPWY/getConvenienceIfExist";
        PostRequest<String> post = OkGo.post(url);
        post.params("userName", userName);
        // Only onSuccess is handled, so a failed request leaves cstutas unchanged.
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // getString throws JSONException when the key is absent. That exception is
                    // caught below, which again leaves cstutas as it was.
                    cstutas = jsonObject.getString("cstutas");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


}
