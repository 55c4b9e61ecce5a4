/*
 * Screen for choosing a project, building, unit and room, then opening ShouKuanTaiActivity with
 * that selection. On first load it reads org and user ids from the "setting" preferences. It then
 * requests the project list, which arrives in getXiangmu, and the customer list, whose first fmark
 * arrives in getKeHuResult. Projects are picked in a popup whose search field re-queries on each
 * keystroke. Building, unit and room are picked in JianSuoActivity, and the choice comes back as a
 * sticky JianSuoUtilBean on EventBus. The static area_id and the "jiansuo" preferences carry the
 * selection between screens, and they are cleared whenever the project changes and when the view
 * is destroyed.
 */
package com.mk.hanyu.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.FangHaoXiangMuBean;
import com.mk.hanyu.bean.JianSuoUtilBean;
import com.mk.hanyu.bean.KeHuResultBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClicentPostFanghao;
import com.mk.hanyu.net.AsyncHttpKeHuResult;
import com.mk.hanyu.ui.activity.JianSuoActivity;
import com.mk.hanyu.ui.activity.ShouKuanTaiActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FangHaoFragment extends BaseFragment implements AsyncHttpClicentPostFanghao.xiangmu , AsyncHttpKeHuResult.KeHuResult {

    @BindView(R.id.xiangmuTv)
    TextView xiangmuTv;
    @BindView(R.id.loudong)
    TextView loudong;
    @BindView(R.id.danyuan)
    TextView danyuan;
    @BindView(R.id.fanghao)
    TextView fanghao;
    @BindView(R.id.fangchanchaxuSureBtn)
    Button fangchanchaxuSureBtn;
    @BindView(R.id.kehu_xiangmuName)
    TextView kehuXiangmuName;
    @BindView(R.id.kehu_xiangmuLl)
    LinearLayout kehuXiangmuLl;
    @BindView(R.id.kehu_xiangmuSp)
    Spinner kehuXiangmuSp;
    /**
     * Created in loadDataFirst, and xiangmu calls show on it, so xiangmu must not run before
     * loadDataFirst.
     */
    private Dialog mDialog;
    private String orgid;
    private String uid;
    /**
     * Both ids stay null when the stored strings are empty, and are then sent as null in the
     * project request.
     */
    private Integer formid;
    private Integer uid1;
    /**
     * Assigned only when the project popup opens. getXiangmu uses it only after isFirst is set by
     * typing in that popup, so by then it exists.
     */
    private Handler handler;
    private ArrayAdapter<String> adapter;
    private List<String> xiangmuList;
    /**
     * Never changed here, so the customer request always asks for page 1.
     */
    private Integer pageNum = 1;

    private List<FangHaoXiangMuBean> xiangmuIdList = new ArrayList<>();
    /**
     * Static, so the chosen project id outlives this fragment and is seen by every instance of it.
     */
    public static String area_id;
    /**
     * Becomes true after the first keystroke in the popup search field, and stays true. From then
     * on, each project response pushes its new adapter into the popup list.
     */
    private boolean isFirst = false;
    /**
     * Ensures only the first non-empty project response picks the default project, so later
     * searches do not overwrite the user's choice.
     */
    private boolean xiangmuChosen = false;
    private String cname;
    /**
     * Both are filled only by a room pick (type 3) and reset to empty when the building, unit or
     * project changes.
     */
    private String roomId;



    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_fanghao;
    }

    @Override
    protected void afterInstanceView() {
        initView();
    }

    @Override
    protected void loadDataFirst() {
        // Clears the building, unit and room labels so a reloaded screen starts with no stale
        // selection.
        loudong.setText("");
        danyuan.setText("");
        fanghao.setText("");
        //项目和组织id
        SharedPreferences sharedPreferences =  getContext().getSharedPreferences("setting",getContext().MODE_PRIVATE);
        orgid = sharedPreferences.getString("orgid","");
        uid = sharedPreferences.getString("uid","");
        // An empty orgid leaves formid null. A non-numeric value makes parseInt throw
        // NumberFormatException.
        if(!"".equals(orgid)){
            formid = Integer.parseInt(orgid.trim());
        }
        if(uid.trim()!=null && !uid.trim().equals("")){
            uid1 = Integer.parseInt(uid.trim());
        }
        // The dialog is built before xiangmu, which shows it.
        mDialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        xiangmu(formid,uid1,"");
        // Sent right after the project request without waiting for it. It therefore reads whatever
        // area_id holds at this moment, which may come from an earlier instance.
        kehuResult();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but unregistering happens only in
        // onDestroy, so the check avoids a duplicate registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    public void fetchData() {

    }

    private void initView() {

    }

    private void xiangmu(Integer formid, Integer uid, String area_name) {
        String url = null;
        String connection = new PublicConnection(getContext()).getConnection();
        // Without a server address, no request is made and the dialog is not shown.
        if(connection!=null){
            //获取项目id接口
            url = connection + "/APPWY/AppgetArealistz";
            mDialog.show();
            AsyncHttpClicentPostFanghao xiangmuRequest =
                    //项目id接口
                    new AsyncHttpClicentPostFanghao(FangHaoFragment.this,getContext(), url, formid, uid, area_name);
            if(xiangmuRequest!=null && xiangmuRequest.getAsyncHttpClient()!=null){
                // The client is recorded in the inherited httpRequestList.
                httpRequestList.add(xiangmuRequest.getAsyncHttpClient());
            }
        }
    }


    /**
     * Sticky and on the main thread, so a bean posted by JianSuoActivity before registration is
     * still delivered, and the labels can be set directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(JianSuoUtilBean bean){
        Log.d("FangHaoFragment", "============bean.getTypeId():" + bean.getTypeId());
        // Type 1 is a building pick, 2 a unit pick and 3 a room pick. Each pick resets the levels
        // below it.
        switch (bean.getTypeId()){
            case 1:
                loudong.setText(bean.getMame());
                danyuan.setText("");
                fanghao.setText("");
                cname = "";
                roomId = "";
                //清空以下缓存数据
                SharedPreferences sharedPreferences3 = getContext().getSharedPreferences("jiansuo",getContext().MODE_PRIVATE);
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.putString("danyuan","");
                editor3.commit();
                break;
            case 2:
                danyuan.setText(bean.getMame());
                roomId = "";
                fanghao.setText("");
                cname = "";
                break;
            case 3:
                // Only the first entry of the room list is used, and an empty list would throw
                // IndexOutOfBoundsException. The unit label is also taken from the room, so it
                // matches even when the unit was never picked.
                fanghao.setText(bean.getListParams().get(0).getName());
                cname = bean.getListParams().get(0).getCname();
                roomId = bean.getListParams().get(0).getId();
                danyuan.setText(bean.getListParams().get(0).getDanyuanName());
                break;
        }
    }

    /**
     * An empty list only closes the dialog and keeps the current selection. The first non-empty
     * list makes its first project the selection; later lists only refresh the popup list.
     */
    @Override
    public void getXiangmu(List<FangHaoXiangMuBean> sourceList) {

        if(sourceList.size()>0){
            mDialog.dismiss();

            if(!xiangmuChosen){
                area_id = String.valueOf(sourceList.get(0).getId());
                xiangmuTv.setText(sourceList.get(0).getIname());
                xiangmuChosen = true;
            }
            // xiangmuList is built in the same order as xiangmuIdList. A list position i therefore
            // gives both the name and the id in onItemClick.
            xiangmuIdList = sourceList;
            xiangmuList = new ArrayList<>();
            if (sourceList.size() > 0) {
                for (FangHaoXiangMuBean listItem : sourceList) {
                    xiangmuList.add(listItem.getIname());
                }
            }
            adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                    xiangmuList);
            adapter.notifyDataSetChanged();
            // The open popup still holds the previous adapter object, so a search result must be
            // pushed to it. The handler does this at send time.
            if(isFirst){
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }

        }else {
            mDialog.dismiss();
        }

    }

    @OnClick({R.id.loudong, R.id.danyuan, R.id.fanghao,R.id.fangchanchaxuSureBtn,R.id.xiangmuTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening the popup re-requests the unfiltered project list. Its response replaces the
            // lists read by onItemClick.
            case R.id.xiangmuTv:
                //弹出项目选择窗口
                xiangmu(formid,uid1,"");
                View inflate = getActivity().getLayoutInflater().inflate(R.layout.fanghao_xiangmu_pop,null);
                ListView fanghao_xiangmuLv = inflate.findViewById(R.id.fanghao_xiangmuLv);
                EditText fanghao_xiangmuEt = inflate.findViewById(R.id.fanghao_xiangmuEt);
                // sendMessageAtTime is overridden rather than handleMessage. The adapter is
                // therefore set inside sendMessage on the calling thread, before the message is
                // even queued.
                handler = new Handler(){
                    @Override
                    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                        if (msg.what == 1){
                            fanghao_xiangmuLv.setAdapter(adapter);
                        }
                       return super.sendMessageAtTime(msg,uptimeMillis);
                    }
                };

                final PopupWindow PopupWindowdial = new
                        PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // 动画
                PopupWindowdial.setAnimationStyle(R.style.pop_anim);
                // 背景
                PopupWindowdial.setBackgroundDrawable(new ColorDrawable());
                // 点一下外面，关闭窗口
                PopupWindowdial.setOutsideTouchable(true);
                //设置软键盘依然显示
                PopupWindowdial.setFocusable(true);
                // 设置弹框显示位置
                PopupWindowdial.showAtLocation(inflate, Gravity.CENTER, 0, 0);

                //背景变暗
                final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                // Dims the activity to half opacity while the popup is up. The dismiss listener
                // restores alpha 1 and clears the dim flag.
                lp.alpha = 0.5f;
                getActivity().getWindow().setAttributes(lp);
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                //弹出窗体消失监听事件
                PopupWindowdial.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                });
                //适配数据
                fanghao_xiangmuLv.setAdapter(adapter);
                //按输入的关键字重新查询项目
                fanghao_xiangmuEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Every text change sends a new request with the trimmed text as the
                        // project-name filter, and shows the loading dialog again.
                        xiangmu(formid,uid1,charSequence.toString().trim());
                        isFirst = true;
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                //选中的哪一条数据
                fanghao_xiangmuLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Index i is read from the latest response's lists. These match the
                        // visible rows once that response's adapter has been pushed in.
                        xiangmuTv.setText(xiangmuList.get(i));
                        area_id = xiangmuIdList.get(i).getId().toString();
                        loudong.setText("");
                        danyuan.setText("");
                        fanghao.setText("");
                        cname = "";
                        roomId = "";
                        //清空以下缓存数据
                        SharedPreferences sharedPreferences3 = getContext().getSharedPreferences("jiansuo",getContext().MODE_PRIVATE);
                        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                        // Unlike a building pick, this clears every "jiansuo" entry, so building
                        // and unit ids chosen under the old project are not reused.
                        editor3.clear();
                        editor3.commit();
                        PopupWindowdial.dismiss();
                    }
                });
                break;
            case R.id.loudong:
                Intent intentLoudong = new Intent(getContext(), JianSuoActivity.class);
                intentLoudong.putExtra("type","楼栋");
                // Only the building search receives the project id; the unit and room searches
                // pass just their type.
                intentLoudong.putExtra("area_id",area_id);
                startActivity(intentLoudong);
                break;
            case R.id.danyuan:
                Intent intentDanyuan = new Intent(getContext(), JianSuoActivity.class);
                intentDanyuan.putExtra("type","单元");
                startActivity(intentDanyuan);
                break;
            case R.id.fanghao:
                // A room can only be searched after a building label is set.
                if( !loudong.getText().toString().equals("")){
                    Intent intentFanghao = new Intent(getContext(), JianSuoActivity.class);
                    intentFanghao.putExtra("type","房号");
                    startActivity(intentFanghao);
                }else {
                    showToast("请先选择楼栋");
                }
                break;
            case R.id.fangchanchaxuSureBtn:
//                area_id 项目id    loudong 楼栋  danyuan 单元 两个都是显示  房号传的 roomId
                Intent intent = new Intent(getContext(), ShouKuanTaiActivity.class);
                intent.putExtra("rid",roomId);
                // fmark is null until a non-empty customer response has arrived.
                intent.putExtra("fmark",fmark);
                intent.putExtra("areaId1",area_id);
                intent.putExtra("fanghao","fanghaoSou");
                intent.putExtra("xiangmu",xiangmuTv.getText().toString());
                intent.putExtra("loudong",loudong.getText().toString());
                intent.putExtra("danyuan",danyuan.getText().toString());
                intent.putExtra("fanghaoStr",fanghao.getText().toString());
                intent.putExtra("cname",cname);
                // roomId is null before any room pick, so this check also covers a first visit.
                // The building label must be non-empty as well.
                if(roomId!=null && !roomId.equals("") && !loudong.getText().toString().equals("")){
                    startActivity(intent);
                }else {
                    showToast("请完善信息");
                }

                break;

        }
    }
    /**
     * Set only from the first customer record in getKeHuResult, and read when the confirm button
     * is pressed.
     */
    private  String fmark;
    private void kehuResult() {
        String url = null;
        String connection = new PublicConnection(getActivity()).getConnection();
        if (connection != null) {
            //查看地产客户接口
            url = connection + "/APPWY/RealEstateList";
            AsyncHttpKeHuResult keHuRequest =
                    new AsyncHttpKeHuResult();
            // If area_id is still null, String.valueOf yields the text "null", and that text is
            // what gets sent.
            String areaId1 = String.valueOf(area_id);
            SharedPreferences sharedPreferences =  getContext().getSharedPreferences("jiansuo",getContext().MODE_PRIVATE);
            // Reads the building id and unit stored in the "jiansuo" preferences. Missing keys
            // default to empty strings.
            String loudongId1 = sharedPreferences.getString("loudongId","");
            String danyuan1 =sharedPreferences.getString("danyuan","");
            keHuRequest.getKeHuResult(this,getContext(), url, null, pageNum, areaId1,loudongId1,
                    danyuan1,roomId);
            if (keHuRequest != null && keHuRequest.getAsyncHttpClient() != null) {
                httpRequestList.add(keHuRequest.getAsyncHttpClient());
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onStart, so the fragment stops receiving beans once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getKeHuResult(List<KeHuResultBean> sourceList, Integer total_pages) {
        // Only the first record's fmark is kept. An empty or null list leaves the previous value
        // in place.
        if (sourceList != null && sourceList.size() > 0) {
            fmark = sourceList.get(0).getFmark();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Wipes the stored building and unit ids when the view goes away, so the next view starts
        // without the old selection.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("jiansuo",getContext().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }
}
