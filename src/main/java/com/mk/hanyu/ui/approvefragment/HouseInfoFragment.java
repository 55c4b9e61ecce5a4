/*
 * Lists the houses of one approval flow. afterInstanceView reads the base address and starts a
 * POST to getFlowInfo carrying ApproveDetailsActivity.flowInfoId. The success callback parses the
 * reply into ApproveDetailsBean and binds its ConBusHouse list to houseInfoRv, one row per house.
 * getInstance always returns one instance that is created when the class loads.
 */
package com.mk.hanyu.ui.approvefragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.ApproveDetailsBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.ui.activity.ApproveDetailsActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class HouseInfoFragment extends BaseFragment {
    @BindView(R.id.house_info_fragmentRv)
    RecyclerView houseInfoRv;
    /**
     * Server base address. It is filled in afterInstanceView and read by getData to build the
     * request URL.
     */
    private String connection;

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void loadDataFirst() {

    }

    /**
     * A single fragment object is shared by all callers of getInstance. It is created once, during
     * class initialization.
     */
    private static HouseInfoFragment mFragment = new HouseInfoFragment();

    public static HouseInfoFragment getInstance() {
        return mFragment;
    }

    @Override
    protected int getLayoutResID() {
        // The layout must include house_info_fragmentRv, or binding throws.
        return R.layout.house_info_fragment;
    }

    @Override
    protected void afterInstanceView() {
        // The address is set here before getData because getData concatenates it with the endpoint
        // path.
        connection = new PublicConnection(getContext()).getConnection();
        getData();

    }

    private void getData() {
        // The request carries the current value of ApproveDetailsActivity.flowInfoId, so that
        // field must be set before this fragment's view is set up. Without an onError override,
        // failures leave the list without an adapter.
        OkGo.<String>post(connection + "/APPWY/getFlowInfo")
                .params("flowinfo_id", ApproveDetailsActivity.flowInfoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        ApproveDetailsBean bean = gson.fromJson(response.body(), ApproveDetailsBean.class);

                        // The rows come from getConBusHouse() of the parsed bean.
                        CommonAdapter<ApproveDetailsBean.ConBusHouseBean> commonAdapter = new CommonAdapter<ApproveDetailsBean.ConBusHouseBean>(getContext(), R.layout.house_info_item, bean.getConBusHouse()) {
                            @Override
                            protected void convert(ViewHolder holder, ApproveDetailsBean.ConBusHouseBean houseBean, int position) {
                                // Each line is a caption plus the getter's value. A null getter
                                // result appears as the text null through string concatenation.
                                holder.setText(R.id.house_info_item_floorinfo_fname, "楼栋:" + houseBean.getFloorinfo_fname());
                                holder.setText(R.id.house_info_item_room_unit, "单元:" + houseBean.getRoom_unit());
                                holder.setText(R.id.house_info_item_room_rfloor, "楼层:" + houseBean.getRoom_rfloor());
                                holder.setText(R.id.house_info_item_room_rno, "房间编号:" + houseBean.getRoom_rno());
                                holder.setText(R.id.house_info_item_bdate, "开始日期:" + houseBean.getBdate());
                                holder.setText(R.id.house_info_item_edate, "结束日期:" + houseBean.getEdate());
                                holder.setText(R.id.house_info_item_squar, "租赁面积:" + houseBean.getSquar());
                                holder.setText(R.id.house_info_item_buildarea, "建筑面积:" + houseBean.getBuildarea());
                                holder.setText(R.id.house_info_item_roompurpose, "房屋用途:" + houseBean.getRoompurpose());
                                holder.setText(R.id.house_info_item_remark, "备      注:" + houseBean.getRemark());
                            }
                        };
                        // The vertical layout manager and the adapter are attached only after a
                        // successful reply.
                        houseInfoRv.setLayoutManager(new LinearLayoutManager(getContext()));
                        houseInfoRv.setAdapter(commonAdapter);

                    }
                });
    }

    @Override
    public void fetchData() {

    }
}
