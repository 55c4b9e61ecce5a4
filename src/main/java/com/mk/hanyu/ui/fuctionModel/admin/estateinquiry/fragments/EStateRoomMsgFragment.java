/*
 * Shows the details of one room, read from a single server request keyed by a room id. The id
 * comes in through the constructor, is saved in the arguments and is read back in
 * afterInstanceView. loadDataFirst then calls getData, which starts a Net request whose result
 * returns to getCommentData as an object plus a status string. On success, setText copies fields
 * of the first list entry into the eleven TextViews that the generated view binder fills.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateRoom;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataComment;
import com.mk.hanyu.utils.Net;

public class EStateRoomMsgFragment extends BaseFragment implements AsyncDataComment.DataCommentListener {

    @BindView(R.id.tv_es_room_build)
    TextView tvEsRoomBuild;
    @BindView(R.id.tv_es_room_unit)
    TextView tvEsRoomUnit;
    @BindView(R.id.tv_es_room_floor)
    TextView tvEsRoomFloor;
    @BindView(R.id.tv_es_room_room)
    TextView tvEsRoomRoom;
    @BindView(R.id.tv_es_room_type)
    TextView tvEsRoomType;
    @BindView(R.id.tv_es_room_xz)
    TextView tvEsRoomXz;
    @BindView(R.id.tv_es_room_yt)
    TextView tvEsRoomYt;
    @BindView(R.id.tv_es_room_state)
    TextView tvEsRoomState;
    @BindView(R.id.tv_es_room_turn)
    TextView tvEsRoomTurn;
    @BindView(R.id.tv_es_room_build_size)
    TextView tvEsRoomBuildSize;
    @BindView(R.id.tv_es_room_size)
    TextView tvEsRoomSize;

    /**
     * Room id sent to the server; it is null until the one-argument constructor sets it or
     * afterInstanceView restores it from the arguments.
     */
    private String id;

    /**
     * The room id is kept in this field and in the fragment arguments.
     */
    @SuppressLint("ValidFragment")
    public EStateRoomMsgFragment(String id) {
        this.id = id;
        setArguments(new Bundle());
        getArguments().putString("id", id);
    }

    /**
     * The system recreates the fragment with this constructor; afterInstanceView then reads id back
     * from the arguments.
     */
    public EStateRoomMsgFragment(){

    }
    @Override
    protected int getLayoutResID() {
        return R.layout.es_room_msg_fragment_layout;
    }

    @Override
    protected void afterInstanceView() {
        // Reading from the arguments lets a fragment rebuilt through the empty constructor still
        // get its room id; this needs the arguments bundle that the one-argument constructor
        // always sets.
        id = getArguments().getString("id");
    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }

    private void getData() {
        // The id is appended to the query as given, with no encoding.
        String api = "/APPWY/AppGetRoomList?roomid=" + id;
        Net net = new Net(getActivity(), api, EStateRoom.class, this);
        // The client is added to httpRequestList, a list held by BaseFragment, so the base class
        // can reach the requests started here.
        if (net != null && net.getAsyncHttpClient() != null) {
            httpRequestList.add(net.getAsyncHttpClient());
        }

    }

    /**
     * state is the status string from Net; an "ok" with a null object changes
     * nothing, and any other status is ignored.
     */
    @Override
    public void getCommentData(Object object, String state) {
        if ("ok".equals(state)) {//成功
            if (object != null) {
                setText((EStateRoom) object);
            }
        } else if ("error".equals(state)) {//失败
            showToast(getString(R.string.no_data_for_room));
        } else if ("prase_error".equals(state)) {//解析失败
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(state)) {//访问失败
            showToast(getString(R.string.net_load_fail));
        }
    }

    private void setText(EStateRoom object) {
        // Only the first entry of the returned list is shown, so the list must hold at least one
        // element; each getter's result goes straight to its TextView.
        tvEsRoomBuild.setText(object.getList().get(0).getFloorinfo());
        tvEsRoomUnit.setText(object.getList().get(0).getUnit());
        tvEsRoomFloor.setText(object.getList().get(0).getFloor());
        tvEsRoomRoom.setText(object.getList().get(0).getRno());
        tvEsRoomType.setText(object.getList().get(0).getLayout());
        tvEsRoomXz.setText(object.getList().get(0).getRtype());
        tvEsRoomYt.setText(object.getList().get(0).getUse());
        tvEsRoomState.setText(object.getList().get(0).getStatus());
        tvEsRoomTurn.setText(object.getList().get(0).getTurn());
        tvEsRoomBuildSize.setText(object.getList().get(0).getBarea());
        tvEsRoomSize.setText(object.getList().get(0).getUarea());
    }
}
