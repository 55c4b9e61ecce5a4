/*
 * Shows the completion and feedback part of one repair order. The state, address, type and content
 * come from the BaoXiuMessage passed to the constructor; the comment, remark, satisfaction and a
 * photo grid are fetched from the server. afterInstanceView fills the static text, reads the
 * server base address into connection and wires the comment button. loadDataFirst calls getData,
 * which requests the comment list for the order's pno, and the reply arrives in getMessage.
 * getMessage stores the returned PingLun and PLJust in fields that the button reads at click time,
 * so what a click does depends on whether comment data has already come in.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.bean.BxDetailBean;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.PLJust;
import com.mk.hanyu.entity.PingLun;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpBaoXiuProgress1;
import com.mk.hanyu.ui.activity.ImgBrowseActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ImgScanHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修消息（维修完成情况和反馈信息）
 */
public class FragmentBaoXiuMessage1 extends BaseFragment implements AsyncHttpBaoXiuProgress1.MessageBaoXiuProgress1 {
    /**
     * Photo grid that getMessage fills with the photo URLs from the reply, three per row.
     */
    @BindView(R.id.bx_detailRv)
    RecyclerView detailRv;
    /**
     * 加载进度条
     */
    @BindView(R.id.pb_baixiu1_message)
    ProgressBar pb_baixiu1_message;
    /**状态*/
    @BindView(R.id.history_details_stateId)
    TextView history_details_stateId;
    /**内容*/
    @BindView(R.id.history_details_notetwoId)
    TextView history_details_notetwoId;
    /**维修前图片*/

    @BindView(R.id.iv_baixiu1_pic1)
    ImageView iv_baixiu1_pic1;
    /**维修后图片*/
    @BindView(R.id.iv_baixiu1_pic2)
    ImageView iv_baixiu1_pic2;
    @BindView(R.id.ll_fg_baoxiumsg1_pic)
    LinearLayout ll_fg_baoxiumsg1_pic;
    /**评价内容*/
    @BindView(R.id.history_details_commentTvId)
    TextView history_details_commentTvId;
    /**满意度*/
    @BindView(R.id.tv_manyidu)
    TextView tv_manyidu;
    /**返回接口回来的报修信息*/
    BaoXiuMessage baoXiuMessage;
    Unbinder unbinder;
    AsyncHttpBaoXiuProgress1 mAsyncHttpBaoXiuProgress1;
    Display display;
    public FragmentBaoXiuMessage1() {
        super();
    }

    /**
     * This is the only place baoXiuMessage is set. afterInstanceView and getData return early when it is
     * null, as after re-creation through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public FragmentBaoXiuMessage1(BaoXiuMessage baoXiuMessage) {
        this.baoXiuMessage = baoXiuMessage;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected int getLayoutResID() {
        // The layout must contain every id named by this fragment's @BindView fields, because each
        // binding is required.
        return R.layout.fg_historymsg_details;
    }

    /**
     * Server base address, set in afterInstanceView and read by getData to build the request URL.
     */
    String connection;
    @BindView(R.id.bt_history_pinglun)
    Button bt_history_pinglun;
    @SuppressWarnings("deprecation")
    @Override
    protected void afterInstanceView() {
        // display and connection are set before the null check below, so they are set even when
        // there is no order to show.
        display =getActivity().getWindowManager().getDefaultDisplay();
        connection = new PublicConnection(getActivity()).getConnection();
        if (baoXiuMessage == null) {
            return;
        }
        //===================== 数据处理显示
        //状态
        history_details_stateId.setText(baoXiuMessage.getState());
        //小区地址
        history_details_plottwoTvId.setText(baoXiuMessage.getAddress());
        //类型
        if (!baoXiuMessage.getPtype().equals("null")) {
            // Reached only when the type is not the literal string "null". That string counts as
            // no value and leaves the layout's own text in place.
            history_details_typetwoId.setText(baoXiuMessage.getPtype());
        }
        //内容
        history_details_notetwoId.setText(baoXiuMessage.getContent());


        //已完工或者已回访时可以评论，其他状态按钮灰色
        if(baoXiuMessage.getState().equals("已完工")||baoXiuMessage.getState().equals("已回访")){
            bt_history_pinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pingLun is read when the button is clicked, so a click before getMessage has
                    // stored comment data takes the new-comment branch. Both branches start
                    // PingLunActivity with the order and then finish the hosting activity.
                    if (pingLun!=null){
                        //进入已经评论页面
                        Intent intent =new Intent(getActivity(),PingLunActivity.class);
                        // The existing-comment path also passes the PLJust from the reply under
                        // the "just" key.
                        intent.putExtra("just",just);
                        intent.putExtra("baoXiuMessage",baoXiuMessage);
                        startActivity(intent);
                        getActivity().finish();
                    }else{//去评论
                        Intent intent =new Intent(getActivity(),PingLunActivity.class);
                        intent.putExtra("baoXiuMessage",baoXiuMessage);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            });
        }else{
            bt_history_pinglun.setBackgroundColor(getResources().getColor(R.color.gray));
        }

    }

    @Override
    protected void loadDataFirst() {
        getData();
    }

    @Override
    protected void loadErrorData() {

    }

    /**请求网络*/
    private void getData() {
        if (baoXiuMessage == null) {
            return;
        }
        // The pno is appended as is. The URL is built before connection is checked, but it is used
        // only in the branch where connection is non-null.
        String url = connection+"/APPWY/appCommentList?pno="+ baoXiuMessage.getPno();


        if (connection==null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }else{
            pb_baixiu1_message.setVisibility(View.VISIBLE);
            // The progress bar shown here is hidden again at the start of getMessage, whatever the
            // result. The request object receives this fragment as its listener.
            mAsyncHttpBaoXiuProgress1 = new AsyncHttpBaoXiuProgress1(this, getActivity(), url);

        }
        // Registers the request's client in the inherited httpRequestList. When connection is null
        // on the first call, the field is still null and nothing is added.
        if (mAsyncHttpBaoXiuProgress1!=null &&mAsyncHttpBaoXiuProgress1.getAsyncHttpClient()!=null){
            httpRequestList.add(mAsyncHttpBaoXiuProgress1.getAsyncHttpClient());
        }
    }

    @Override
    public void getMessage(String message, PingLun pingLun, PLJust just, BxDetailBean bxDetailBean) {
        pb_baixiu1_message.setVisibility(View.INVISIBLE);
        if ("ok".equals(message)) {
            if (pingLun!=null && just!=null){
                //数据处理
                this.pingLun= pingLun;
                this.just =just;
                //备注
                if (!pingLun.getRemark().equals("null")){
                    // Each feedback text is set only when its value is not the literal string
                    // "null". Each getter must return non-null.
                    mHistoryDetailsBeizhu.setText(pingLun.getRemark());
                }
                //评价内容
                if(!pingLun.getComment().equals("null")){
                    history_details_commentTvId.setText(pingLun.getComment());
                }
                //满意度
                if (!pingLun.getSatisfied().equals("null")){
                    tv_manyidu.setText(pingLun.getSatisfied());
                }

                //image
                if (bxDetailBean!=null){
                    // The adapter and every click listener share photoList. The cast to ArrayList
                    // below requires it to be an ArrayList at runtime.
                    final List<String> photoList = bxDetailBean.getResult().getPhotoList();
                    CommonAdapter<String> commonAdapter = new CommonAdapter<String>(getContext(), R.layout.bx_detail_img_item,photoList ) {
                        @Override
                        protected void convert(ViewHolder viewHolder, String s, final int i) {
                            ImageView img = (ImageView) viewHolder.getConvertView().findViewById(R.id.bx_detail_item_img);
                            // Loads URL s into the row's image with Glide's transition animation
                            // turned off.
                            Glide.with(FragmentBaoXiuMessage1.this.getContext()).load(s).dontAnimate().into(img);
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(),ImgBrowseActivity.class);
                                    intent.putExtra("position",i);
                                    intent.putStringArrayListExtra("imgList", (ArrayList<String>) photoList);
                                    startActivity(intent);
                                }
                            });
                        }
                    };

                    // Three columns. Every successful reply with photo data replaces both the
                    // layout manager and the adapter.
                    detailRv.setLayoutManager(new GridLayoutManager(getContext(),3));
                    detailRv.setAdapter(commonAdapter);

                }
            }

        } else if ("error".equals(message)) {
            // Each failure value shows its own string resource as a toast; the stored fields and
            // views keep what they had.
            showToast(getString(R.string.no_msg_get));
        } else if ("prase_error".equals(message)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(message)) {
            showToast(getString(R.string.net_load_fail));
        }


    }
    private String fileOne, fileTwo;
    PingLun pingLun;
    PLJust just;
    /**地址*/
    @BindView(R.id.history_details_plottwoTvId)
    TextView history_details_plottwoTvId;
    /**工单类型*/
    @BindView(R.id.history_details_typetwoId)
    TextView history_details_typetwoId;
    /**备注*/
    @BindView(R.id.history_details_beizhu)
    TextView mHistoryDetailsBeizhu;

    //iamge图片
    private void setImageTwo(String fileTwoTemp) {
        // Loads the URL as a Bitmap. Only a successful load reaches onResourceReady, where the
        // image and its click listener are set.
        Glide.with(getActivity()).load(fileTwoTemp).asBitmap().error(R.drawable.photo2).into(new SimpleTarget<Bitmap>() {


            @Override
            public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                iv_baixiu1_pic2.setImageBitmap(resource);
                iv_baixiu1_pic2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Bitmap> list = new ArrayList<Bitmap>();
                        list.add(resource);
                        //SDK_INT是一个常量，值就是当前设备的版本号。
                        // 注意SDK_INT的类型是int
                        if (Build.VERSION.SDK_INT > 19) {
                            // Above API level 19 the viewer uses the fullscreen translucent theme,
                            // and otherwise the translucent theme without fullscreen. Both open
                            // the single loaded bitmap at index 0.
                            new ImgScanHelper(getActivity(), list, 0,
                                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).show();

                        } else {
                            new ImgScanHelper(getActivity(), list, 0,
                                    android.R.style.Theme_Translucent_NoTitleBar).show();

                        }
                    }
                });
            }
        });
    }

    /**
     * Same flow as setImageTwo, but for iv_baixiu1_pic1.
     */
    private void setImageOne(String fileOneTemp) {
        Glide.with(getActivity()).load(fileOneTemp).asBitmap().error(R.drawable.photo2).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                iv_baixiu1_pic1.setImageBitmap(resource);
                iv_baixiu1_pic1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Bitmap> list = new ArrayList<Bitmap>();
                        list.add(resource);
                        //SDK_INT是一个常量，值就是当前设备的版本号。
                        // 注意SDK_INT的类型是int
                        if (Build.VERSION.SDK_INT > 19) {
                            new ImgScanHelper(getActivity(), list, 0,
                                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).show();

                        } else {
                            new ImgScanHelper(getActivity(), list, 0,
                                    android.R.style.Theme_Translucent_NoTitleBar).show();

                        }
                    }
                });
            }
        });
    }
}
