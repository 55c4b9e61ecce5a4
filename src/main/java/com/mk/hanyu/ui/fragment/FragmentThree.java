/*
 * Shows a paged list of community posts in a RecyclerView inside a pull-to-refresh layout, and
 * lets the user like, comment on, share and delete their own posts. afterInstanceView reads the
 * server address and user settings, wires up the refresh layout, list and item touch helper, and
 * inflates the bottom comment input. A load starts by calling beginRefreshing, whose delegate
 * callback sends the page request; getCommentParamsData merges the reply into circles and caches
 * page one on disk under a per-user key. When the network is flagged as down or a request fails,
 * the cached first page is shown and paging stops. Adapter callbacks come back into onLike,
 * onCharge, onShare and onSelfDelet.
 */
package com.mk.hanyu.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.CircleEntity;
import com.mk.hanyu.event.RefreshEvent;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.UmengShareUtils;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.CircleAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment3.UserSubMilieuActivity;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.diskLruCache.DiskLruCacheHelper;
import com.mk.hanyu.view.itemtouchhelperextension.ItemTouchHelperCallback;
import com.mk.hanyu.view.itemtouchhelperextension.ItemTouchHelperExtension;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：
 * 1， 显示圈子信息
 * 2, 对圈子的点赞，评论，分享
 * 3, 对自己发布的圈子的删除，
 */

public class FragmentThree extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.DataCommentParamsListener, CircleAdapter.OnCircleShare, CircleAdapter.OnCircleDeleteSelf, CircleAdapter.OnLikeListener, CircleAdapter.OnChargeListener {
    @BindView(R.id.recycler_fragment_three)
    RecyclerView mRecyclerFragmentThree;
    @BindView(R.id.frag_three_bga_refresg_layout)
    BGARefreshLayout mFragThreeBgaRefresgLayout;
    @BindView(R.id.tv_fragment_quanzi_add)
    TextView mTvFragmentQuanziAdd;

    //是否已经显示了
    private boolean isShowed = false;
    /**
     * connection is the server base URL; the rest come from the "setting" preferences and stay
     * null when a key is absent.
     */
    String connection, areaid, uname, uid, name;
    /**
     * Each holds only the latest request of its kind; a new call overwrites the reference.
     */
    NetWithParams mNetWithParams, deleteRequest, likeRequest, commentRequest;
    /**
     * Reset to 1 on refresh and incremented before each load-more request; the response handler
     * compares it with 1 to decide whether to clear the list and rewrite the cache.
     */
    int  tnumber = 1;   //默认获取第一页数据
    /**
     * Built lazily in showDatas and discarded when page one arrives, so a fresh adapter wraps the
     * reset list.
     */
    CircleAdapter adapter;
    /**
     * Stays null if the disk cache cannot be opened; every use checks for null first.
     */
    DiskLruCacheHelper helper;
    /**
     * All pages loaded so far, in request order; the adapter is given this same list object.
     */
    List<CircleEntity.ListBean> circles = new ArrayList<>();
    /**
     * dialog is created once in onCharge and reused; loadingdialog is shown only while a delete is
     * pending.
     */
    Dialog dialog, loadingdialog;
    /**
     * Set true when a refresh starts; set false when a page returns fewer than 10 items or cached
     * data is shown, which blocks further load-more requests.
     */
    boolean isLoadMore = true;
    private UmengShareUtils umengShareUtils;
    private InputMethodManager imm;
    /**
     * The inflated comment input panel, used as the content view of dialog.
     */
    View v;
    /**
     * Attached to the list in initItemTouchHelper and passed to the adapter through showDatas.
     */
    public ItemTouchHelperExtension mItemTouchHelper;
    public ItemTouchHelperExtension.Callback mCallback;
    EditText mCircleChargeInput;
    TextView mCircleChargeSend;
    TextView tv_fg3_input_count;

    /**
     * Runs on the posting thread at priority 80, and reloads only if this tab has already been
     * shown.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.POSTING)
    public void refreshData(RefreshEvent event) {
        // isShowed becomes true only after a load with the network up, so a tab first opened
        // offline ignores reload events.
        if (event.isReload() && isShowed) {
            if (netType != NetType.NET_ERROR){
                loadData();
            }else {
                loadFromDiskLruCache();
                showToast(getString(R.string.global_net_error));
            }
        }
    }

    /**
     * Must run after v is inflated, because all three views are looked up inside v rather than the
     * fragment layout.
     */
    private void initCharge() {
        mCircleChargeInput = (EditText) v.findViewById(R.id.circle_charge_input_msg);
        mCircleChargeSend = (TextView) v.findViewById(R.id.circle_charge_send);
        tv_fg3_input_count = (TextView) v.findViewById(R.id.tv_fg3_input_count);
        mCircleChargeInput.addTextChangedListener(mTextWatcher);
        // Places the cursor at the end of any existing text.
        mCircleChargeInput.setSelection(mCircleChargeInput.length());
    }

    private void initItemTouchHelper() {
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerFragmentThree);
    }

    /**
     * A null role leaves the publish button usable; any other value than "业主" hides it and removes
     * its click listener.
     */
    private void checkPermission(String ifClient) {
        if (ifClient != null && !ifClient.equals("业主")) {
            mTvFragmentQuanziAdd.setVisibility(View.INVISIBLE);
            mTvFragmentQuanziAdd.setOnClickListener(null);
        }
    }

    /**
     * The first visible hint triggers a load; isShowed is set only when the network is up, so a
     * later visible hint retries after an offline first view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !isShowed) {
            if (netType != NetType.NET_ERROR){
                loadData();
                isShowed = true;
            }else {
                loadFromDiskLruCache();
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void fetchData() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragmentthree;
    }

    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(getActivity()).getConnection();

        // All user identity values and the role come from the private "setting" preferences file.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        uname = sharedPreferences.getString("uname", null);
        name = sharedPreferences.getString("name", null);
        areaid = sharedPreferences.getString("areaid", null);
        uid = sharedPreferences.getString("uid", null);
        String ifClient = sharedPreferences.getString("ifclient", null);
        // If the cache cannot be opened, the exception is printed and helper remains null, which
        // disables offline caching.
        try {
            helper = new DiskLruCacheHelper(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Adds a layout listener to the activity's decor view each time this method runs.
        addOnSoftKeyBoardVisibleListener(getActivity());
        checkPermission(ifClient);
        initBGA();
        initRecyclerView();
        initItemTouchHelper();

        // Inflated with no parent, so it is not part of the fragment layout; onCharge uses it as
        // the dialog content.
        v = LayoutInflater.from(getActivity()).inflate(R.layout.circle_charge_input, null);
        initCharge();
    }

    @Override
    protected void loadDataFirst() {
        loadData();
    }

    @Override
    protected void loadErrorData() {
       loadFromDiskLruCache();
    }

    /**
     * Paging is switched off because the cache holds only the first page.
     */
    private void loadFromDiskLruCache(){
        isLoadMore = false;
        if (helper != null){
            // The key is uname plus "circleMsg"; a null uname gives the key "nullcircleMsg" by
            // string concatenation.
            CircleEntity circleEntity = (CircleEntity) helper.getAsSerializable(uname + "circleMsg");
            if (circleEntity != null){
                // showDatas passes this list only to a newly created adapter; an adapter that
                // already exists keeps the list it was built with.
                showDatas(circleEntity.getList());
            }
        }
    }

    /**
     * No request is sent here; beginRefreshing calls onBGARefreshLayoutBeginRefreshing through the
     * delegate set in initBGA, so initBGA must have run first.
     */
    private void loadData() {
        mFragThreeBgaRefresgLayout.beginRefreshing();
    }

    private void initBGA() {
        mFragThreeBgaRefresgLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFragThreeBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerFragmentThree.setLayoutManager(manager);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh re-enables paging and restarts from page 1.
        isLoadMore = true;
        RequestParams params = new RequestParams();
        params.put("areaid", areaid);
        tnumber = 1;
        params.put("tnumber", 1);
        beginLoad(params);
    }

    /**
     * Example: page 1 returned 10 items, so isLoadMore stays true and this call requests page 2;
     * the return value reports whether a request was started.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isLoadMore) {
            RequestParams params = new RequestParams();
            params.put("areaid", areaid);
            tnumber++;
            params.put("tnumber", tnumber);
            beginLoad(params);
        }
        return isLoadMore;
    }

    /**
     * The reply arrives in getCommentParamsData, since this fragment is passed as the listener.
     */
    private void beginLoad(RequestParams params) {
        //请求返回圈子列表
        String url = connection + "/APPWY/AppReadCircleList";
        mNetWithParams = new NetWithParams(getActivity(), url, params, CircleEntity.class, this);
        // The HTTP client is recorded in httpRequestList, inherited from BaseFragment.
        if (mNetWithParams != null && mNetWithParams.getAsyncHttpClient() != null)
            httpRequestList.add(mNetWithParams.getAsyncHttpClient());
    }

    @OnClick(R.id.tv_fragment_quanzi_add)
    public void onClick() {
        //发布圈子
        Intent i = new Intent(getActivity(), UserSubMilieuActivity.class);
        startActivity(i);
    }

    @Override
    public void getCommentParamsData(Object data, String reason) {
        // Both spinners are stopped whatever the outcome, since the same handler serves refresh
        // and load-more.
        mFragThreeBgaRefresgLayout.endRefreshing();
        mFragThreeBgaRefresgLayout.endLoadingMore();

        if ("ok".equals(reason) && data != null) {
            //存储到缓存里面做离线缓存
            if (tnumber == 1 && helper != null){
                if (helper.getAsSerializable(uname + "circleMsg") != null){
                    helper.remove(uname + "circleMsg");
                }
                helper.put(uname + "circleMsg",(CircleEntity)data);
            }


            // A reply with a null list leaves circles and paging state unchanged.
            if (((CircleEntity) data).getList() != null) {
                //第一次加载数据，测清空列表
                if (circles != null && tnumber == 1) {
                    circles.clear();
                    if (adapter != null) {
                        adapter.recycler();
                        adapter = null;
                    }
                }
                //少于十条表示不需要加载跟多的数据
                if (((CircleEntity) data).getList().size() < 10) {
                    isLoadMore = false;
                }
                // New items are appended after the existing ones, preserving page order.
                circles.addAll(circles.size(), ((CircleEntity) data).getList());
                showDatas(circles);
            }
        } else if ("error".equals(reason)) {
            loadFromDiskLruCache();
        }else{
            loadFromDiskLruCache();
        }
    }

    /**
     * The adapter holds the list reference it was created with, so later additions to circles show
     * up after notifyDataSetChanged; listeners are reattached on every call.
     */
    private void showDatas(List<CircleEntity.ListBean> circles) {
        if (adapter == null) {
            adapter = new CircleAdapter(circles, getActivity(),uid);
            mRecyclerFragmentThree.setAdapter(adapter);
        }

        adapter.setListener(this, this, mItemTouchHelper, this, this);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShare(CircleEntity.ListBean bean) {
        // Only the first photo URL is shared: for "a.jpg,b.jpg" the split gives "a.jpg".
        String content = bean.getContent();
        //友盟分享
        umengShareUtils = new UmengShareUtils(getActivity(),content, bean.getPhotoUrl().split(",")[0],null);
        umengShareUtils.share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //友盟的onActivityReulst实现
        umengShareUtils.authSSO(requestCode, resultCode, data);
        System.out.println("分享--requestCode----" + requestCode +"resultCode-----" + resultCode +"data-----"+data);
    }

    /**
     * A loading dialog is shown until the reply; on success the whole list is reloaded from page 1
     * through loadData.
     */
    @Override
    public void onSelfDelet(int cid) {
        //请求删除该圈子
        String url = connection + "/APPWY/AppDeleteCircleList";
        loadingdialog = new LoadingProgressDialog(getActivity()).showLoadDialog();
        RequestParams params = new RequestParams();
        params.put("cid", cid);
        deleteRequest = new NetWithParams(getActivity(), url, params, null, new AsyncDataCommentAndParams.DataCommentParamsListener() {
            @Override
            public void getCommentParamsData(Object data, String reason) {
                loadingdialog.dismiss();
                if ("ok".equals(reason)) {
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                    loadData();

                } else {
                    Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        if (deleteRequest != null && deleteRequest.getAsyncHttpClient() != null)
            httpRequestList.add(deleteRequest.getAsyncHttpClient());
    }

    @Override
    public void onLike(final int position) {
        //点赞
        String url = connection + "/APPWY/AppLikeAddList";
        RequestParams params = new RequestParams();
        // The post is looked up by its position in circles at the moment of the tap.
        params.put("cid", circles.get(position).getFormid());
        likeRequest = new NetWithParams(getActivity(), url, params, null, new AsyncDataCommentAndParams.DataCommentParamsListener() {
            @Override
            public void getCommentParamsData(Object data, String reason) {
                // On success the count is raised locally (3 becomes 4) and the row redrawn without
                // reloading, and a flag keyed by "onLike" plus the uid is saved.
                if ("ok".equals(reason)) {
                    circles.get(position).setLikeCount(circles.get(position).getLikeCount() + 1);
                    adapter.notifyItemChanged(position);

                    //存储onLike
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
                    sharedPreferences.edit().putString("onLike" + sharedPreferences.getString("uid", ""), "onLike").commit();
                }
            }
        });

        if (likeRequest != null && likeRequest.getAsyncHttpClient() != null)
            httpRequestList.add(likeRequest.getAsyncHttpClient());
    }



    @Override
    public void onCharge(final CircleEntity.ListBean bean, final int position) {

        // The dialog is built only on the first call; the send listener is set on every call for
        // the current post.
        if (dialog == null){
            // Non-cancelable, using the shared input panel v; the window is pinned to the bottom
            // at full display width with height wrapping the content.
            dialog = new AlertDialog.Builder(getActivity(),R.style.no_pading_dialog).setView(v).setCancelable(false).create();
            Window window = dialog.getWindow();
            window.setWindowAnimations(-1); //去掉动画
            window.setGravity(Gravity.BOTTOM);
            WindowManager m = window.getWindowManager();
            Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
            p.width = d.getWidth(); //宽度设置
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.onWindowAttributesChanged(p);
            window.setAttributes(p);
        }

        // Content is trimmed first, so input made only of spaces counts as empty and is rejected.
        mCircleChargeSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mCircleChargeInput.getEditableText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    doCharge(bean,position, content,dialog);
                } else {
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // The keyboard is raised on a 100 ms delay while the dialog is shown immediately.
        popInputMethod(mCircleChargeInput);
        dialog.show();

    }

    /**
     * The keyboard is closed, the dialog dismissed and the input cleared before the request is
     * sent. On success a comment built from the current user's name, the post author's uname and
     * the text is appended to that post locally, with no reload.
     */
    public void doCharge(final CircleEntity.ListBean bean, final int position, final String content, Dialog materialDialog) {
        //点评论
        doDialogDismiss(materialDialog);
        String url = connection + "/APPWY/AppSaveComment";
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("cid", bean.getFormid());
        // parentid is the uid of the post's author.
        params.put("parentid", bean.getUid());
        params.put("content", content);
        commentRequest = new NetWithParams(getActivity(), url, params, null, new AsyncDataCommentAndParams.DataCommentParamsListener() {
            @Override
            public void getCommentParamsData(Object data, String reason) {
                if ("ok".equals(reason)) {
                    circles.get(position).getComment().add(new CircleEntity.ListBean.CommentBean(name, bean.getUname(), content));
                    adapter.notifyItemChanged(position);
                }
            }
        });


        if (commentRequest != null && commentRequest.getAsyncHttpClient() != null)
            httpRequestList.add(commentRequest.getAsyncHttpClient());
    }

    /**
     * Closing the comment dialog always goes through closeInputMethod, which also clears the
     * input.
     */
    private void doDialogDismiss(Dialog materialDialog) {
        closeInputMethod(materialDialog);
    }

    /**
     * The task runs once on the Timer's own thread after 100 ms, then cancels the timer so its
     * thread ends.
     */
    public void popInputMethod(final EditText edittext) {
        edittext.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 100);
    }

    /**
     * Clearing the text fires the text watcher, which resets the counter to "80/80".
     */
    public void closeInputMethod(Dialog materialDialog) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mCircleChargeInput.getWindowToken(), 0);
        materialDialog.dismiss();
        mCircleChargeInput.setText("");
    }

    /***
     * 监听软键盘的显示与隐藏
     *          @param activity            传入Activity对象
     */
    public void addOnSoftKeyBoardVisibleListener(Activity activity) {
        // Example: a visible frame of 1200 px in a 1920 px decor view gives 0.625, below 0.8, so
        // the keyboard counts as shown; 1850 of 1920 gives about 0.96, counted as hidden, which
        // dismisses the comment dialog and clears its input.
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        //屏幕高度
                        int displayHight = rect.bottom - rect.top;
                        //屏幕实际高度
                        int hight = decorView.getHeight();
                        //判断软键盘显示与隐藏
                        boolean visible = ((double) displayHight / hight) < 0.8;



                        //如果消失,应该销毁评论控件
                        if (!visible){
                            if (dialog != null){
                                dialog.dismiss();
                                mCircleChargeInput.setText("");
                            }

                        }
                    }
                });
    }

    /**
     * Characters with codes 1 to 126 count as half a unit and all others, including Chinese
     * characters, as one; the total is rounded half up. Example: "ab中" gives 0.5 + 0.5 + 1 = 2,
     * and "abc" gives 1.5, rounded to 2.
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    private long getInputCount() {
        return calculateLength(mCircleChargeInput.getText().toString());
    }

    /**
     * Shows the units left out of 80, such as "78/80" when the input measures 2 units.
     */
    private void setLeftCount() {
        tv_fg3_input_count.setText(String.valueOf((80 - getInputCount())) + "/80");
    }

    //禁止编辑框里内容手动输入超过80字符
    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editEnd;
        private int editStart;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The selection is read before trimming so the cursor can be put back where the cut
            // ends.
            editStart = mCircleChargeInput.getSelectionStart();
            editEnd = mCircleChargeInput.getSelectionEnd();
            // The watcher removes itself while deleting, so its own edits to s do not call it
            // again.
            mCircleChargeInput.removeTextChangedListener(mTextWatcher);
            // Each pass deletes the character just before the cursor until the text measures at
            // most 80 units; a paste that reaches 81.5 units loses trailing characters one at a
            // time.
            while (calculateLength(s.toString()) > 80) { // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            mCircleChargeInput.setSelection(editStart);
            mCircleChargeInput.addTextChangedListener(mTextWatcher);
            // The counter is updated on every edit, including after truncation.
            setLeftCount();
        }
    };
}
