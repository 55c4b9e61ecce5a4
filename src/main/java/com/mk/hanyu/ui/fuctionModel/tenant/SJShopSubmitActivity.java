/*
 * Lets a merchant enter product details and up to four photos, then posts them as one form to the
 * AppSaveTable endpoint. Color, size, season and secure options come from multi-choice dialogs
 * whose lists are seeded into, and edited in, a local database through DBColorOrSizeManager; the
 * date comes from a wheel dialog. Picked photos are compressed, decoded and time-stamped
 * asynchronously. compressGeneration and pendingPhotos tie those callbacks to the latest pick, so
 * submit sends only once all of them have ended. The server's reply arrives in
 * getCommentParamsData, which closes the loading dialog that submit opened.
 */
package com.mk.hanyu.ui.fuctionModel.tenant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.db.DBColorOrSizeManager;
import com.mk.hanyu.entity.ChooseItem;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.DialogChooseMoreAdapter;
import com.mk.hanyu.ui.adpter.PhotoAdapter;
import com.mk.hanyu.ui.callback.ItemTouchCallBack;
import com.mk.hanyu.ui.callback.ItemTouchListener;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;
import com.mk.hanyu.utils.UpLoadFile;
import com.mk.hanyu.utils.WaterMarkerImageUtil;
import com.mk.hanyu.utils.luban.Luban;
import com.mk.hanyu.utils.luban.OnCompressListener;
import com.mk.hanyu.view.RecyclerItemClickListener;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 商家添加商品界面
 */
public class SJShopSubmitActivity extends BaseActivity implements AsyncDataCommentAndParams.DataCommentParamsListener,
        LWheelDialog.LWheelDialogClickListener{
    /**
     * The generated binder fills these fields after the layout is set. They are null before
     * binding and after unbinding, so they are used only between those points.
     */
    @BindView(R.id.tv_sj_shop_back)
    TextView mTvSjShopBack;
    @BindView(R.id.et_sj_sp_type_no)
    EditText mEtSjSpTypeNo;
    @BindView(R.id.et_sj_sp_name)
    EditText mEtSjSpName;
    @BindView(R.id.et_sj_sp_price)
    EditText mEtSjSpPrice;
    @BindView(R.id.et_sj_sp_pp)
    EditText mEtSjSpPp;
    @BindView(R.id.et_sj_sp_mode)
    EditText mEtSjSpMode;
    @BindView(R.id.et_sj_sp_no)
    EditText mEtSjSpNo;
    /**
     * Declared as TextView rather than EditText because a chooser dialog sets the value on tap; it
     * is not typed.
     */
    @BindView(R.id.et_sj_sp_color)
    TextView mEtSjSpColor;
    @BindView(R.id.et_sj_sp_size)
    TextView mEtSjSpSize;
    @BindView(R.id.et_sj_sp_quality)
    EditText mEtSjSpQuality;
    @BindView(R.id.et_sj_sp_remark)
    EditText mEtSjSpRemark;
    @BindView(R.id.et_sj_sp_function)
    EditText mEtSjSpFunction;
    @BindView(R.id.et_sj_sp_sex)
    EditText mEtSjSpSex;
    @BindView(R.id.et_sj_sp_age)
    EditText mEtSjSpAge;
    @BindView(R.id.et_sj_sp_constituent)
    EditText mEtSjSpConstituent;
    @BindView(R.id.et_sj_sp_season)
    TextView mEtSjSpSeason;
    @BindView(R.id.et_sj_sp_factoryname)
    EditText mEtSjSpFactoryname;
    @BindView(R.id.et_sj_sp_factoryAddress)
    EditText mEtSjSpFactoryAddress;
    @BindView(R.id.et_sj_sp_goodsno)
    EditText mEtSjSpGoodsno;
    @BindView(R.id.et_sj_sp_date)
    TextView mEtSjSpDate;
    @BindView(R.id.et_sj_sp_material)
    EditText mEtSjSpMaterial;
    @BindView(R.id.et_sj_sp_pack)
    EditText mEtSjSpPack;
    @BindView(R.id.et_sj_sp_description)
    EditText mEtSjSpDescription;
    @BindView(R.id.et_sj_sp_secure)
    TextView mEtSjSpSecure;
    @BindView(R.id.et_sj_sp_item)
    EditText mEtSjSpItem;
    @BindView(R.id.bt_sj_shop_photoPick)
    Button mBtSjShopPhotoPick;
    @BindView(R.id.recycler_sj_shop_photo)
    RecyclerView mRecyclerSjShopPhoto;
    @BindView(R.id.bt_sj_shop_submit)
    Button mBtSjShopSubmit;
    /**
     * Holds the file paths returned by the photo picker and is shared with photoAdapter and
     * PhotoPreview. It is cleared and refilled in place rather than replaced, which keeps the
     * adapter bound to the same list.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    PhotoAdapter photoAdapter;
    /**
     * Filled asynchronously by compressWithLs, with one watermarked bitmap per photo that
     * compressed and decoded. submit refuses to send while this is empty or while photos are
     * still being compressed.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Raised on every new photo result. Each compression callback captures the value current when
     * it started and ignores its result if the number has since changed.
     */
    private int compressGeneration;
    /**
     * Counts the photos from the latest pick whose compression or decoding has not yet reported;
     * submit waits until it reaches zero.
     */
    private int pendingPhotos;
    /**
     * Server base address, read once in afterInstanceView and prefixed to the submit path.
     */
    String connection;
    private Type mType;//根据Type来区分颜色选择  尺寸选择 季节选择 安全级别选择
    /**
     * Adapter of whichever chooser dialog is open. chooseMoreDialog sets it, and it is reset to
     * null when either dialog button is pressed.
     */
    DialogChooseMoreAdapter mAdapter;
    DBColorOrSizeManager mDBColorOrSizeManager;
    /**
     * In-memory option lists, one per chooser. Each is loaded from the database on first use and
     * then edited in place by the dialog, so additions and deletions show the next time the same
     * dialog opens.
     */
    ArrayList<ChooseItem> colors = new ArrayList<>();
    ArrayList<ChooseItem> sizes = new ArrayList<>();
    ArrayList<ChooseItem> seasons = new ArrayList<>();
    ArrayList<ChooseItem> secures = new ArrayList<>();
    /**
     * Loading dialog that submit shows and that is dismissed when the server answers.
     */
    private Dialog dialog;
    /**
     * Input box and add button of the chooser dialog that is open now; both are replaced each time
     * chooseMoreDialog inflates a new layout.
     */
    EditText mEditText;
    TextView mTextView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sjshop_submit;
    }

    /**
     * Runs after the views are bound: it reads the server address, seeds the default options, sets
     * up the photo grid and installs the submit handler.
     */
    @Override
    protected void afterInstanceView() {
        connection = new PublicConnection(this).getConnection();
        mDBColorOrSizeManager = new DBColorOrSizeManager(this);
        // Must run before any chooser opens, since the dialogs read their lists from these tables.
        checkIfAddDataToDB();
        // Captured by the submit listener and sent as sp_business. It is null if the "setting"
        // preferences hold no areaid.
        String areaid = getSharedPreferences("setting",
                Context.MODE_PRIVATE).getString("areaid", null);
        photoAdapter = new PhotoAdapter(this,selectedPhotos);
        // Three columns, so four photos fill one row and one cell of the next.
        mRecyclerSjShopPhoto.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        mRecyclerSjShopPhoto.setAdapter(photoAdapter);
        // Tapping a photo opens a preview of the whole list at that index. Its result returns
        // through onActivityResult with PhotoPreview.REQUEST_CODE.
        mRecyclerSjShopPhoto.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoPreview.builder()
                        .setPhotos(selectedPhotos)
                        .setCurrentItem(position)
                        .start(SJShopSubmitActivity.this);
            }
        }));
        mBtSjShopSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A fresh params object per click keeps values from a rejected attempt out of the
                // next one.
                RequestParams params = new RequestParams();
                params.put("sp_business",areaid);
                // getTextMsg returns false when a required value is empty, and then nothing is
                // sent.
                if (getTextMsg(params)){
                    submit(params);
                } else {
                    Toast.makeText(SJShopSubmitActivity.this, "请填写必填内容", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Seeds each option table with defaults only when checkIsAdded reports it has not been filled.
     * This means options the user has deleted or added are not overwritten on later launches.
     */
    private void checkIfAddDataToDB() {

        if (!mDBColorOrSizeManager.checkIsAdded("colors")){
            mDBColorOrSizeManager.insertData("colors", new ArrayList<String>(){
                {
                    add("白色");
                    add("黑色");
                    add("蓝色");
                }
            });
        }
        if (!mDBColorOrSizeManager.checkIsAdded("sizes")){
            mDBColorOrSizeManager.insertData("sizes", new ArrayList<String>(){
                {
                    add("S");
                    add("M");
                    add("L");
                    add("XL");
                    add("XXL");
                }
            });
        }
        if (!mDBColorOrSizeManager.checkIsAdded("seasons")){
            mDBColorOrSizeManager.insertData("seasons", new ArrayList<String>(){
                {
                    add("春");
                    add("夏");
                    add("秋");
                    add("冬");
                }
            });
        }
        if (!mDBColorOrSizeManager.checkIsAdded("secures")){
            mDBColorOrSizeManager.insertData("secures", new ArrayList<String>(){
                {
                    add("1");
                    add("2");
                    add("3");
                }
            });
        }
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * Each chooser sets mType and loads its list lazily, reading the database only while the list
     * is empty. For example, the first color tap loads three entries and later taps reuse that
     * same list.
     */
    @OnClick({R.id.tv_sj_shop_back, R.id.et_sj_sp_color, R.id.et_sj_sp_size,R.id.et_sj_sp_season,
    R.id.et_sj_sp_date,R.id.et_sj_sp_secure,R.id.bt_sj_shop_photoPick})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_sj_shop_back:
                finish();
                break;

            case R.id.et_sj_sp_color:
                mType = Type.COLOR;
                if (colors.size() <= 0) {
                    List<String> list = mDBColorOrSizeManager.getColorsOrSizes("colors");
                    for (int i = 0; i < list.size(); i++) {
                        colors.add(new ChooseItem(list.get(i)));
                    }
                }
                chooseMoreDialog(mType,colors,"颜色");
                break;
            case R.id.et_sj_sp_size:
                mType = Type.SIZE;
                if (sizes.size() <= 0){
                    List<String> list = mDBColorOrSizeManager.getColorsOrSizes("sizes");
                    for (int i = 0; i < list.size(); i++) {
                        sizes.add(new ChooseItem(list.get(i)));
                    }
                }
                chooseMoreDialog(mType,sizes,"尺码");
                break;
            case R.id.et_sj_sp_season:
                mType = Type.SEASON;
                if (seasons.size() <= 0){
                    List<String> list = mDBColorOrSizeManager.getColorsOrSizes("seasons");
                    for (int i = 0; i < list.size(); i++) {
                        seasons.add(new ChooseItem(list.get(i)));
                    }
                }
                chooseMoreDialog(mType,seasons,"季节");
                break;
            case R.id.et_sj_sp_date:
                // what = 1 tags the date request, so enterClick knows to write the picked time
                // into the date field.
                getWheelDialog(this, LWheelDialog.LWheelDialogType.DATE, null,1);
                break;
            case R.id.et_sj_sp_secure:
                mType = Type.SEACURE;
                if (secures.size() <= 0){
                    List<String> list = mDBColorOrSizeManager.getColorsOrSizes("secures");
                    for (int i = 0; i < list.size(); i++) {
                        secures.add(new ChooseItem(list.get(i)));
                    }
                }
                chooseMoreDialog(mType,secures,"安全级别");
                break;
            case R.id.bt_sj_shop_photoPick:
                // Opens the picker allowing up to four photos, with the camera offered, GIFs
                // hidden and the current paths preselected. The returned list therefore replaces
                // the selection rather than adding to it.
                PhotoPicker.builder()
                        .setPhotoCount(4)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setSelected(selectedPhotos)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
        }
    }
    /**
     * Shows a wheel dialog pinned to the bottom of the screen, at half the display's height and
     * its full width. This activity receives the chosen value through enterClick.
     */
    public Dialog getWheelDialog(Activity context, LWheelDialog.LWheelDialogType type, LWheelView.LWheelViewListener listener,int what) {
        LWheelDialog dialog = new LWheelDialog(context, type, listener, this, what);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle_vertical);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = window.getAttributes();
        // For a display 1920 pixels tall, the dialog is set to 960 pixels.
        p.height = (int) (d.getHeight() * 0.5);
        p.width = d.getWidth();
        dialog.onWindowAttributesChanged(p);
        window.setAttributes(p);
        return dialog;
    }
    enum Type{
        COLOR,
        SIZE,
        SEASON,
        DATE,
        SEACURE
    }
    /**
     * Builds a chooser dialog over the given shared list. A delete reported by ItemTouchCallBack
     * removes the item from the list and from its table. The add button inserts typed text at the
     * top of both. The positive button joins the checked names into the text field for type.
     */
    private void chooseMoreDialog(final Type type, final ArrayList<ChooseItem> chooseItems, String title){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_choose_more_layout, null);
        RecyclerView recycleview = (RecyclerView) view.findViewById(R.id.recycleview_choose_more);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Stored in mAdapter because the listeners created below read the adapter through that
        // field.
        recycleview.setAdapter(mAdapter = new DialogChooseMoreAdapter(chooseItems));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallBack(new ItemTouchListener() {
            @Override
            public void delete(int position) {
                // The table is chosen from type, so an item removed here stays gone after the
                // activity restarts.
                if (type == Type.COLOR){
                    mDBColorOrSizeManager.deleteData("colors",chooseItems.get(position).getName());
                } else if (type == Type.SIZE){
                    mDBColorOrSizeManager.deleteData("sizes",chooseItems.get(position).getName());
                } else if (type == Type.SEASON){
                    mDBColorOrSizeManager.deleteData("seasons",chooseItems.get(position).getName());
                } else if (type == Type.SEACURE){
                    mDBColorOrSizeManager.deleteData("secures",chooseItems.get(position).getName());
                }
                // Because this is the shared in-memory list, the removal also holds the next time
                // this chooser opens.
                chooseItems.remove(position);
                mAdapter.notifyItemRemoved(position);
            }
        }));
        itemTouchHelper.attachToRecyclerView(recycleview);
        mEditText = (EditText) view.findViewById(R.id.et_input_more);
        mTextView= (TextView) view.findViewById(R.id.tv_add_to_recycle);
        mTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                public void onClick(View v) {
                // Empty input is rejected with a toast. Any other text is added, even if the list
                // already holds the same name.
                if (!TextUtils.isEmpty(mEditText.getText().toString())){
                    // Added at index 0 so it shows at the top, matching notifyItemInserted(0)
                    // below.
                    chooseItems.add(0,new ChooseItem(mEditText.getText().toString()));
                    if (type == Type.COLOR){
                        mDBColorOrSizeManager.insertData("colors",mEditText.getText().toString());
                    } else if (type == Type.SIZE) {
                        mDBColorOrSizeManager.insertData("sizes",mEditText.getText().toString());
                    } else if (type ==Type.SEASON) {
                        mDBColorOrSizeManager.insertData("seasons",mEditText.getText().toString());
                    } else if (type ==Type.SEACURE) {
                        mDBColorOrSizeManager.insertData("secures",mEditText.getText().toString());
                    }
                    mAdapter.notifyItemInserted(0);
                    mEditText.setText("");
                } else {
                    Toast.makeText(SJShopSubmitActivity.this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                }
                        }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view).setTitle("请选择" + title)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAdapter = null;
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Joins the checked names with commas and no trailing comma; for example,
                        // checked "S" and "L" give "S,L".
                        StringBuffer sb = new StringBuffer();
                        // If the adapter reports no checked list, the text field keeps its
                        // previous value.
                        if (mAdapter.getChoosedItem() != null){
                            for(int i = 0; i<mAdapter.getChoosedItem().size(); i++){
                                if (i == mAdapter.getChoosedItem().size() - 1){
                                    sb.append(mAdapter.getChoosedItem().get(i).getName());
                                } else
                                sb.append(mAdapter.getChoosedItem().get(i).getName() + ",");
                            }
                            if (type == Type.COLOR){
                                mEtSjSpColor.setText(sb);
                            } else if (type == Type.SIZE){
                                mEtSjSpSize.setText(sb);
                            } else if (type == Type.SEASON){
                                mEtSjSpSeason.setText(sb);
                            } else if (type == Type.SEACURE){
                                mEtSjSpSecure.setText(sb);
                            }
                        }

                        // Cleared so the next chooser starts with its own adapter.
                        mAdapter = null;
                    }
                });
        AlertDialog dialog= builder.create();
        // Not cancelable, so the dialog closes only through its two buttons, and each of them
        // resets mAdapter.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Receives the value picked in a wheel dialog. Only requests tagged 1, the date field, are
     * handled.
     */
    @Override
    public void enterClick(String time, int what) {
        if (what == 1){
            mEtSjSpDate.setText(time);
        }
    }
    /**
     * Puts the required fields into params and returns whether all of them were non-empty.
     * sp_type_no is sent as the fixed value "9".
     */
    private boolean getTextMsg(RequestParams params){
        boolean b;
       Map<String,String> maps = new HashMap<>();
        maps.put("sp_type_no","9");
        maps.put("sp_name",mEtSjSpName.getText().toString());
        maps.put("sp_price",mEtSjSpPrice.getText().toString());
        // An empty name or an empty price makes this false.
        b = putNotNullMsgIntoRequestParams(maps,params);
        Map<String,String> mapCanNull = new HashMap<>();
        putMsgIntoRequestParams(mapCanNull,params);
        return b;
    }
    /**
     * Copies every entry into params unchanged, empty values included.
     */
    private void putMsgIntoRequestParams(Map<String,String> maps,RequestParams params){
        Set<String> keys = maps.keySet();
        Iterator iterator = keys.iterator();
        while(iterator.hasNext()){
            String key = (String) iterator.next();
            String value = maps.get(key);
            params.put(key,value);
        }
    }
    /**
     * Returns false at the first empty or null value. HashMap order is unspecified, so entries
     * visited before that one may already be in params.
     */
    private boolean putNotNullMsgIntoRequestParams(Map<String,String> maps,RequestParams params){
        Set<String> keys = maps.keySet();
        Iterator iterator = keys.iterator();
        while(iterator.hasNext()){
            String key = (String) iterator.next();
            String value = maps.get(key);
            if (!TextUtils.isEmpty(value)){
                params.put(key,value);
            } else {
                return false;
            }
        }
        return true;
    }
    /**
     * Posts params together with the processed photos. It shows a toast and sends nothing while
     * photos are still pending, or when none of them produced a bitmap.
     */
    private void submit(RequestParams params){
        String url = connection + "/APPWY/AppSaveTable";
        // Bitmaps arrive asynchronously, so nothing is sent until every compression has ended.
        if (pendingPhotos > 0) {
            Toast.makeText(this, "图片尚未处理完成", Toast.LENGTH_SHORT).show();
        } else if (bitmaps.size() > 0){
            // Adds the bitmaps to params as picture entries before the request is built.
            new UpLoadFile().addPicParams(params,bitmaps);
            dialog = new LoadingProgressDialog(this).showLoadDialog();
            NetWithParams netWithParams = new NetWithParams(this, url,params,null,this);
            // The client is added to the inherited httpRequestList only when the request object
            // exposes one.
            if (netWithParams != null && netWithParams.getAsyncHttpClient() != null){
                httpRequestList.add(netWithParams.getAsyncHttpClient());
            }
        } else {
            Toast.makeText(this, "请选择至少一张图片", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Called with the server result. "success" closes the screen; any other reason leaves the form
     * filled so it can be sent again.
     */
    @Override
    public void getCommentParamsData(Object data, String reason) {
        // Assumes submit has shown the loading dialog before any reply arrives.
        dialog.dismiss();
        if ("success".equals(reason)){
            Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both the picker and the preview, since the preview can also change the
        // selection.
        if (resultCode == RESULT_OK &&(requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // Drops everything from the previous pick: paths, bitmaps and the pending count. The
            // generation bump makes callbacks still running for old photos ignore their results.
            selectedPhotos.clear();
            bitmaps.clear();
            compressGeneration++;
            pendingPhotos = 0;

            // A null list, such as from a result with no data, leaves the selection empty.
            if (photos != null){
                selectedPhotos.addAll(photos);
                compressWithLs();
            }
            photoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Starts one compression per selected path. Each success is decoded to a bitmap, stamped
     * bottom-right with the current time and appended to bitmaps. The order of bitmaps therefore
     * follows completion, not selection.
     */
    private void compressWithLs() {
        if (selectedPhotos.size() > 0){
            bitmaps.clear();
            final int generation = compressGeneration;
            // Set to the full count before any callback can run. For example, if three photos are
            // picked and two decode while one fails to compress, it ends at zero with two bitmaps.
            pendingPhotos = selectedPhotos.size();
            for(int i = 0; i<selectedPhotos.size(); i++){
                Luban.get(this)
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(Luban.THIRD_GEAR)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(SJShopSubmitActivity.this)
                                        .load(file)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                // A result from an older pick is dropped without
                                                // touching the current count or list.
                                                if (generation != compressGeneration){
                                                    return;
                                                }
                                                pendingPhotos--;
                                                Bitmap bitmap = WaterMarkerImageUtil.drawTextToRightBottom(resource, TimeUtils.getNowTimeStandardized());
                                                bitmaps.add(bitmap);
                                                LogUtil.e("onResourceReady:",bitmaps.size() + "");
                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("onError: ",e.toString());
                                // Only a failure from the current pick lowers the count, but the
                                // toast shows either way.
                                if (generation == compressGeneration){
                                    pendingPhotos--;
                                }
                                Toast.makeText(SJShopSubmitActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            }

        }
    }

    /**
     * Clears the bitmap list and the dialog reference before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (bitmaps != null && bitmaps.size() > 0){
            bitmaps.clear();
        }
        if (dialog != null){
            dialog = null;
        }

        super.onDestroy();
    }
}
