/*
 * Form screen that creates or edits a product record: text fields, a date, two category spinners
 * and a photo grid, sent to server endpoints built from the connection base URL. When the intent
 * carries a non-empty formid the screen runs in edit mode: editShop fetches the record, fills the
 * fields and photo list, and then starts the category loads, which reselect the stored categories;
 * otherwise the first-level categories load at once and the grid starts empty. Choosing a
 * first-level category loads its second level, and the two chosen numbers are kept in parentSpNo
 * and sp_no for the final save. The add and save buttons both validate the form, send each photo
 * to the file action, count the replies in uploadedPhotoCount, and send one save request once
 * every photo reply has a true flag, with type "T" for add and "J" for save. In edit mode that
 * request goes to the update endpoint with the formid, and destroying the screen asks the server
 * to delete the record's table photos.
 */
package com.mk.hanyu.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.bean.ShopListOneBean;
import com.mk.hanyu.bean.ShopListTwoBean;
import com.mk.hanyu.main.R;
import com.mk.hanyu.main.utils.CustomDatePicker;
import com.mk.hanyu.main.utils.DateFormatUtils;
import com.mk.hanyu.merchant.adapter.AddPhotoAdapter;
import com.mk.hanyu.merchant.bean.EditShopBean;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.ImgScanHelper;
import com.mk.hanyu.utils.LoadingProgressDialog;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadActivity extends BaseActivity {

    @BindView(R.id.up_load_spOne)
    Spinner spOne;
    @BindView(R.id.up_load_spTwo)
    Spinner spTwo;
    @BindView(R.id.up_load_rv)
    RecyclerView rv;
    @BindView(R.id.up_load_date)
    TextView dateTv;
    @BindView(R.id.up_load_btn_add)
    Button btn;
    @BindView(R.id.up_load_btn_save)
    Button btnSave;
    /**
     * Photos shown in the grid, as local paths or, after an edit-mode load, as the stored URL
     * strings. The picker result, long-press deletion and editShop all change this list in place,
     * and each change is followed by an adapter refresh or by initView.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    AddPhotoAdapter photoAdapter;
    private CustomDatePicker datePicker;
    /**
     * Number of the chosen second-level category, sent as sp_no. It stays null until a
     * getDataTypeTwo reply arrives.
     */
    private String sp_no;
    @BindView(R.id.up_load_no)
    EditText noEt;
    @BindView(R.id.up_load_name)
    EditText nameEt;
    @BindView(R.id.up_load_pp)
    EditText ppEt;
    @BindView(R.id.up_load_price)
    EditText priceEt;
    @BindView(R.id.up_load_business)
    EditText businessEt;
    @BindView(R.id.up_load_quality)
    EditText qualityEt;
    @BindView(R.id.up_load_totalQuantity)
    EditText totalQuantityEt;
    @BindView(R.id.up_load_remark)
    EditText remarkEt;
    @BindView(R.id.back)
    Button back;
    private String fileActionUrl;
    private String connection;
    private String urlSaveTab;
    /**
     * Number of the chosen first-level category, sent as sp_parent_no. It is set to the first list
     * entry when the list loads, then replaced by the stored choice or the user's choice.
     */
    private String parentSpNo;
    private String editSaveTab;
    /**
     * Form-encoded content type. It is attached only to the delete request and the URL-photo
     * requests, not to file uploads or saves.
     */
    private HttpHeaders headers;
    /**
     * Counts the photo replies whose flag is true during one add or save attempt. The save request
     * is sent when it equals selectedPhotos.size().
     */
    private int uploadedPhotoCount;
    private Dialog mDialog;
    @BindView(R.id.up_load_title)
    TextView titleTv;
    /**
     * A non-null, non-empty value from the intent switches every mode check in this class to edit
     * mode.
     */
    private String formid;
    /**
     * Parsed record for edit mode. editShop sets it before calling getDataTypeOne, so the category
     * callbacks can read the stored category names from it; in new mode it stays null and the
     * formid checks skip those reads.
     */
    private EditShopBean editShopBean;
    /**
     * Cursor range captured by the price watcher before it removes a rejected character.
     */
    private int selectionStart;
    private int selectionEnd;

    @Override
    protected int getLayoutResID() {
        return R.layout.up_load_activity;
    }

    @Override
    protected void afterInstanceView() {
        // The back button only closes the screen; nothing is saved.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tints the status bar red with alpha 30.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.red),30);
        String title = getIntent().getStringExtra("title");
        formid = getIntent().getStringExtra("formid");
        if (title != null) {
            titleTv.setText(title);
        }
        // Every endpoint below shares this base from PublicConnection, so the URLs must be built
        // after it is read.
        connection = new PublicConnection(this).getConnection();
        fileActionUrl = connection + "/APPWY/FileAction";
        urlSaveTab = connection + "/APPWY/AppSaveTables";
        editSaveTab = connection + "/APPWY/AppUpdateSpTableAll";
        headers = new HttpHeaders();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        LoadingProgressDialog progressDialog = new LoadingProgressDialog(this);
        // Stays up until the first load ends (list or error), a save succeeds, or an upload errors.
        mDialog = progressDialog.showLoadDialog();
        // Edit mode defers both the category load and initView to editShop's success callback, so
        // the grid adapter is created only after the stored photo URLs are in selectedPhotos. New
        // mode builds the empty grid at once.
        if(formid!=null&&!formid.equals("")){//写入编辑 上传信息
            editShop();
        }else{
            getDataTypeOne();
            initView();
        }
        // Defaults the date to today as yyyy-MM-dd. In edit mode the record's date replaces it,
        // because editShop's reply is handled only after this method has returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        dateTv.setText(sdf.format(now));
        // The picker offers only dates between these two bounds.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = DateFormatUtils.str2Long("2060-12-31", false);

        datePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The chosen timestamp is written back as text, and that text is what the save
                // requests send as sp_date.
                dateTv.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, beginTimestamp, endTimestamp);
        datePicker.setCancelable(false);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(false); // 不允许循环滚动
        datePicker.setCanShowAnim(false); // 不允许滚动动画
        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is read first so the character just typed, which sits before the
                // cursor, can be removed.
                selectionStart = priceEt.getSelectionStart();
                selectionEnd = priceEt.getSelectionEnd();
                if (!priceEt.getText().toString().equals("")) {
                    // Removes the last typed character whenever the money pattern rejects the
                    // text. For example, typing 5 after "12.34" gives "12.345" with the cursor at
                    // 6; delete(5, 6) removes the 5 and the field returns to "12.34". setText runs
                    // this watcher again, but the restored text matches, so it stops there.
                    if (!isOnlyPointNumber(priceEt.getText().toString())) {
                        showToast("您输入的数字保留在小数点后两位");
                        s.delete(selectionStart - 1, selectionEnd);
                        priceEt.setText(s);
                    }
                }
            }
        });
        dateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker on the date currently shown, so the user starts from the
                // existing value.
                datePicker.show(dateTv.getText().toString());
            }
        });

    }


    /**
     * Loads the record named by formid and fills the form from it. The category request starts
     * first, but its reply is handled later on the main thread, after this callback has stored
     * editShopBean and filled the fields. On error only the loading dialog closes: no categories
     * are requested and the form stays empty.
     */
    private void editShop() {
        OkGo.<String>post(connection+"/APPWY/AppGetTableByFormid").params("formid",formid).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                editShopBean = gson.fromJson(response.body(), EditShopBean.class);
                getDataTypeOne();
                nameEt.setText(editShopBean.getSpTable().getSp_name());
                ppEt.setText(editShopBean.getSpTable().getSp_pp());
                // Price and quantity are concatenated onto an empty string so that setText
                // receives text.
                priceEt.setText(""+editShopBean.getSpTable().getSp_price());
                totalQuantityEt.setText(""+editShopBean.getSpTable().getTotalQuantity());
                businessEt.setText(editShopBean.getSpTable().getSp_business());
                dateTv.setText(editShopBean.getSpTable().getSp_date());
                qualityEt.setText(editShopBean.getSpTable().getSp_quality());
                remarkEt.setText(editShopBean.getSpTable().getSp_remark());
                // The stored photo URLs arrive as one comma-separated string; "a,b" becomes two
                // entries, which are copied into selectedPhotos before initView builds the grid.
                String[] photoUrls = editShopBean.getSpTable().getSp_photourl().split(",");
                List<String> uploadUrls = Arrays.asList(photoUrls);
                selectedPhotos.addAll(uploadUrls);
                initView();
            }

            @Override
            public void onError(Response<String> response) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * 金额的匹配
     */
    public static boolean isOnlyPointNumber(String val) {
        String regPoint = "^\\d+\\.?\\d{0,2}$";
        Pattern p = Pattern.compile(regPoint);
        Matcher m = p.matcher(val);
        return m.matches();
    }

    /**
     * Builds the photo grid over selectedPhotos, three columns stacked vertically. It is meant to
     * run once per screen, because each call adds another item touch listener.
     */
    private void initView() {
        photoAdapter = new AddPhotoAdapter(UpLoadActivity.this,selectedPhotos,AddPhotoAdapter.AddPhotoType.ADD,"internet");
        rv.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        rv.setAdapter(photoAdapter);
        rv.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap at the position equal to the photo count, one past the last photo, opens
                // the picker with the current photos preselected, and its result arrives in
                // onActivityResult. Any other tap opens the image viewer at that photo.
                if (position == selectedPhotos.size()) {
                    PhotoPicker.builder()
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setSelected(selectedPhotos)
                            .setPreviewEnabled(false)
                            .start(UpLoadActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    ImgScanHelper helper = new ImgScanHelper(UpLoadActivity.this, selectedPhotos, position);
                    helper.show();
                }
            }
        }));
        // A long press asks for confirmation. Confirming passes the position to handler, whose
        // override removes that photo.
        photoAdapter.setMyOnLongListener(new AddPhotoAdapter.MyLongClickListener() {
            @Override
            public void onLongClick(final Integer position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UpLoadActivity.this)
                        .setTitle("删除")
                        .setMessage("是否删除图片")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position travels in what; handler reads it back as the list
                                // index to remove.
                                Message message = new Message();
                                message.what = position;
                                handler.sendMessage(message);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Requests the first-level categories with type 0, fills spOne with their names and defaults
     * parentSpNo to the first entry. In edit mode it searches the names for the stored first-level
     * name and, on each match, selects it, takes that entry's number and requests its second
     * level. The listener is attached after the adapter; a Spinner reports its selection to the
     * listener once laid out, which is what starts the second-level load in new mode, and later
     * user choices reload the second level too.
     */
    private void getDataTypeOne() {
        String url = connection + "/APPWY/AppCommodityType";
        OkGo.<String>post(url).params("type",0).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Closes the dialog opened in afterInstanceView. Later requests may close it
                // again, which has no effect on a dialog that is already hidden.
                mDialog.dismiss();
                Gson gson = new Gson();
                final ShopListOneBean listOneBean = gson.fromJson(response.body().toString(), ShopListOneBean.class);
                List<String> nameList = new ArrayList<>();
                // Names keep the order of the parsed list, so a spinner position is also an index
                // into that list.
                for (int i=0;i<listOneBean.getMsg().getList().size();i++){
                    nameList.add(listOneBean.getMsg().getList().get(i).getSp_name());
                }
                parentSpNo = listOneBean.getMsg().getList().get(0).getSp_no();
                ArrayAdapter arrayAdapter = new ArrayAdapter(UpLoadActivity.this,android.R.layout.simple_list_item_1,nameList);
                spOne.setAdapter(arrayAdapter);
                // editShopBean is non-null here in edit mode because editShop parses it before
                // calling this method.
                if(formid!=null&&!formid.equals("")&&editShopBean.getSpTypeOneName()!=null&&!editShopBean.getSpTypeOneName().equals("")){
                    for(int i=0;i<nameList.size();i++){
                        if(editShopBean.getSpTypeOneName().equals(nameList.get(i))){
                            spOne.setSelection(i);
                            parentSpNo = listOneBean.getMsg().getList().get(i).getSp_no();
                            getDataTypeTwo(parentSpNo);
                        }
                    }
                }
                spOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        parentSpNo = listOneBean.getMsg().getList().get(position).getSp_no();
                        getDataTypeTwo(parentSpNo);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onError(Response<String> response) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Requests the second-level categories under spNo, fills spTwo and sets sp_no to the first
     * entry. In edit mode it then selects the entry whose name equals the stored second-level name
     * and takes that entry's number. No error callback is set, so on failure spTwo and sp_no keep
     * what they had before.
     */
    private void getDataTypeTwo(String spNo) {
        String connection = new PublicConnection(this).getConnection();
        String url = connection + "/APPWY/AppCommodityType";
        OkGo.<String>post(url).params("type",spNo).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mDialog.dismiss();
                Gson gson = new Gson();
                final ShopListTwoBean listTwoBean = gson.fromJson(response.body().toString(), ShopListTwoBean.class);
                List<String> nameList2 = new ArrayList<>();
                for (int i = 0;i<listTwoBean.getMsg().getList().size();i++){
                    nameList2.add(listTwoBean.getMsg().getList().get(i).getSp_name());
                }
                sp_no = listTwoBean.getMsg().getList().get(0).getSp_no();
                ArrayAdapter arrayAdapter = new ArrayAdapter(UpLoadActivity.this,android.R.layout.simple_list_item_1,nameList2);
                spTwo.setAdapter(arrayAdapter);
                // Only this reselection depends on the stored record; in new mode the first
                // entry's number stays until the user picks another.
                if(formid!=null&&!formid.equals("")) {
                    for (int i = 0; i < nameList2.size(); i++) {
                        if (editShopBean.getSpTypeTwoName().equals(nameList2.get(i))) {
                            spTwo.setSelection(i);
                            sp_no = listTwoBean.getMsg().getList().get(i).getSp_no();
                        }
                    }
                }
                spTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Only sp_no follows the second spinner; parentSpNo is changed only by the
                        // first spinner's listener.
                        sp_no = listTwoBean.getMsg().getList().get(position).getSp_no();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }

    /**
     * Left empty: this screen starts its loads from afterInstanceView.
     */
    @Override
    protected void loadDataFirst() {

    }

    /**
     * Left empty: this screen handles request failures in each request's own onError callback.
     */
    @Override
    protected void loadErrorData() {

    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            selectedPhotos.clear();
            selectedPhotos.addAll(photos);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.up_load_btn_add, R.id.up_load_btn_save})
    public void myClick(final View view) {
        switch (view.getId()) {
            case R.id.up_load_btn_add:
                if(formid!=null&&!formid.equals("")) {
                    // Checks run in this order and only the first failure is shown. break leaves
                    // the switch, so nothing is sent. sp_no stays null until getDataTypeTwo sets it,
                    // and its check fails until then.
                    if (nameEt.getText().toString().trim().equals("")) {
                        showToast("请输入名称");
                        break;
                    } else if (sp_no == null || sp_no.equals("")) {
                        showToast("请选择二级列表");
                        break;
                    } else if (selectedPhotos.size() == 0) {
                        showToast("请选择图片");
                        break;
                    } else if (priceEt.getText().toString().equals("")) {
                        showToast("请输入价格");
                        break;
                    } else if (totalQuantityEt.getText().toString().equals("")) {
                        showToast("请输入数量");
                        break;
                    }
                    mDialog.show();
                    // The delete request is sent before the photos but is not waited on; its reply
                    // is ignored, and nothing here makes the server receive it before the photo
                    // requests.
                    OkGo.<String>post(fileActionUrl).params("type", "delete").headers(headers).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                        }
                    });
                    // Reset per click, so counts from an earlier attempt do not carry over. If any
                    // photo reply's flag is not true, the count never reaches the list size, the
                    // save is never sent, and the dialog stays up.
                    uploadedPhotoCount = 0;
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        String photoPath = selectedPhotos.get(i);
                        // Entries starting with "http", such as the stored URLs loaded by
                        // editShop, are sent back by address with type urls; any other entry is
                        // read from disk and uploaded as a file.
                        String prefix = photoPath.substring(0,4);
                        if(prefix.equals("http")){
                            OkGo.<String>post(fileActionUrl)
                                    .params("type", "urls").params("photoUrls", selectedPhotos.get(i)).headers(headers).execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                        // Boolean.valueOf yields true only for the text "true" in
                                        // any letter case. A reply that lacks flag or is not JSON
                                        // throws JSONException, and the catch below closes the
                                        // dialog.
                                        Boolean flag = Boolean.valueOf(jsonObject.getString("flag"));
                                        if (flag) {
                                            uploadedPhotoCount++;
                                            // Replies are handled on the main thread one at a
                                            // time, so the counter is not raced. With three
                                            // photos, the third true reply sends the save and the
                                            // earlier ones only count.
                                            if (selectedPhotos.size() == uploadedPhotoCount) {
                                                // The uid and userName are read from the
                                                // merchantLogin preferences only at this point;
                                                // missing keys send empty strings.
                                                SharedPreferences sharedPreferences = getSharedPreferences("merchantLogin", Context.MODE_PRIVATE);
                                                String id = sharedPreferences.getString("uid", "");
                                                String userName = sharedPreferences.getString("userName", "");
                                                // The form is read when the last photo reply
                                                // arrives, not at click time, so edits made during
                                                // the upload are what get saved. The formid tells
                                                // the update endpoint which record to change.
                                                OkGo.<String>post(editSaveTab).params("formid",formid).params("userName",userName).params("type", "T").params("uid", id).params("sp_parent_no", parentSpNo)
                                                        .params("sp_no", sp_no)
                                                        .params("sp_name", nameEt.getText().toString().trim()).params("sp_pp", ppEt.getText().toString().trim())
                                                        .params("sp_price", priceEt.getText().toString().trim()).params("sp_business", businessEt.getText().toString().trim())
                                                        .params("sp_date", dateTv.getText().toString().trim()).params("sp_quality", qualityEt.getText().toString().trim())
                                                        .params("num", totalQuantityEt.getText().toString().trim()).params("sp_remark", remarkEt.getText().toString().trim()).execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                                            // Only a flag of "true" closes the dialog and the
                                                            // screen. Any other reply, or a reply that does not
                                                            // parse, leaves both open.
                                                            if (jsonObject.getString("flag").equals("true")) {
                                                                mDialog.dismiss();
                                                                finish();
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        mDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    mDialog.dismiss();
                                }
                            });
                        } else {
                            // File uploads carry an empty type and are sent without the form
                            // headers.
                            OkGo.<String>post(fileActionUrl)
                                    .params("type", "").upFile(new File(selectedPhotos.get(i))).execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                        Boolean flag = Boolean.valueOf(jsonObject.getString("flag"));
                                        if (flag) {
                                            uploadedPhotoCount++;
                                            if (selectedPhotos.size() == uploadedPhotoCount) {
                                                SharedPreferences sharedPreferences = getSharedPreferences("merchantLogin", Context.MODE_PRIVATE);
                                                String id = sharedPreferences.getString("uid", "");
                                                String userName = sharedPreferences.getString("userName", "");
                                                OkGo.<String>post(editSaveTab).params("formid",formid).params("userName",userName).params("type", "T").params("uid", id).params("sp_parent_no", parentSpNo)
                                                        .params("sp_no", sp_no)
                                                        .params("sp_name", nameEt.getText().toString().trim()).params("sp_pp", ppEt.getText().toString().trim())
                                                        .params("sp_price", priceEt.getText().toString().trim()).params("sp_business", businessEt.getText().toString().trim())
                                                        .params("sp_date", dateTv.getText().toString().trim()).params("sp_quality", qualityEt.getText().toString().trim())
                                                        .params("num", totalQuantityEt.getText().toString().trim()).params("sp_remark", remarkEt.getText().toString().trim()).execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                                            if (jsonObject.getString("flag").equals("true")) {
                                                                mDialog.dismiss();
                                                                finish();
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        mDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    mDialog.dismiss();
                                }
                            });
                        }
                    }

                }else {
                    // New mode runs the same checks as edit mode, in the same order.
                    if (nameEt.getText().toString().trim().equals("")) {
                        showToast("请输入名称");
                        break;
                    } else if (sp_no == null || sp_no.equals("")) {
                        showToast("请选择二级列表");
                        break;
                    } else if (selectedPhotos.size() == 0) {
                        showToast("请选择图片");
                        break;
                    } else if (priceEt.getText().toString().equals("")) {
                        showToast("请输入价格");
                        break;
                    } else if (totalQuantityEt.getText().toString().equals("")) {
                        showToast("请输入数量");
                        break;
                    }
                    mDialog.show();
                    OkGo.<String>post(fileActionUrl).params("type", "delete").headers(headers).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                        }
                    });
                    uploadedPhotoCount = 0;
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        // New mode uploads every entry as a local file, with no http check, type
                        // or headers; in this mode selectedPhotos is filled only from the picker,
                        // since no record was loaded.
                        OkGo.<String>post(fileActionUrl)
                                .upFile(new File(selectedPhotos.get(i))).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                    Boolean flag = Boolean.valueOf(jsonObject.getString("flag"));
                                    if (flag) {
                                        uploadedPhotoCount++;
                                        if (selectedPhotos.size() == uploadedPhotoCount) {
                                            SharedPreferences sharedPreferences = getSharedPreferences("merchantLogin", Context.MODE_PRIVATE);
                                            String id = sharedPreferences.getString("uid", "");
                                            String userName = sharedPreferences.getString("userName", "");
                                            // New mode posts to the save endpoint and sends no
                                            // formid.
                                            OkGo.<String>post(urlSaveTab).params("userName",userName).params("type", "T").params("uid", id).params("sp_parent_no", parentSpNo)
                                                    .params("sp_no", sp_no)
                                                    .params("sp_name", nameEt.getText().toString().trim()).params("sp_pp", ppEt.getText().toString().trim())
                                                    .params("sp_price", priceEt.getText().toString().trim()).params("sp_business", businessEt.getText().toString().trim())
                                                    .params("sp_date", dateTv.getText().toString().trim()).params("sp_quality", qualityEt.getText().toString().trim())
                                                    .params("num", totalQuantityEt.getText().toString().trim()).params("sp_remark", remarkEt.getText().toString().trim()).execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                                        // New-mode saves are judged by reason being
                                                        // "success", not by flag.
                                                        if (jsonObject.getString("reason").equals("success")) {
                                                            mDialog.dismiss();
                                                            finish();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mDialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                mDialog.dismiss();
                            }
                        });
                    }
                }
                break;
            // The save button follows the same steps as the add button; only the type sent
            // differs, J instead of T.
            case R.id.up_load_btn_save:
                if(formid!=null&&!formid.equals("")) {
                    if (nameEt.getText().toString().trim().equals("")) {
                        showToast("请输入名称");
                        break;
                    } else if (sp_no == null || sp_no.equals("")) {
                        showToast("请选择二级列表");
                        break;
                    } else if (selectedPhotos.size() == 0) {
                        showToast("请选择图片");
                        break;
                    } else if (priceEt.getText().toString().equals("")) {
                        showToast("请输入价格");
                        break;
                    } else if (totalQuantityEt.getText().toString().equals("")) {
                        showToast("请输入数量");
                        break;
                    }
                    mDialog.show();
                    OkGo.<String>post(fileActionUrl).params("type", "delete").headers(headers).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                        }
                    });
                    uploadedPhotoCount = 0;
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        String photoPath = selectedPhotos.get(i);
                        String prefix = photoPath.substring(0,4);
                        if(prefix.equals("http")){
                            OkGo.<String>post(fileActionUrl)
                                    .params("type", "urls").params("photoUrls", selectedPhotos.get(i)).headers(headers).execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Logs each URL-photo reply body under this class's tag.
                                    Log.d("UpLoadActivity", "==========response=" + response.body());
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                        Boolean flag = Boolean.valueOf(jsonObject.getString("flag"));
                                        if (flag) {
                                            uploadedPhotoCount++;
                                            if (selectedPhotos.size() == uploadedPhotoCount) {
                                                SharedPreferences sharedPreferences = getSharedPreferences("merchantLogin", Context.MODE_PRIVATE);
                                                String id = sharedPreferences.getString("uid", "");
                                                String userName = sharedPreferences.getString("userName", "");
                                                // Type J marks this as the save-button path in edit
                                                // mode; the request is otherwise the same as the add
                                                // path's.
                                                OkGo.<String>post(editSaveTab).params("formid",formid).params("userName",userName).params("type", "J").params("uid", id).params("sp_parent_no", parentSpNo)
                                                        .params("sp_no", sp_no)
                                                        .params("sp_name", nameEt.getText().toString().trim()).params("sp_pp", ppEt.getText().toString().trim())
                                                        .params("sp_price", priceEt.getText().toString().trim()).params("sp_business", businessEt.getText().toString().trim())
                                                        .params("sp_date", dateTv.getText().toString().trim()).params("sp_quality", qualityEt.getText().toString().trim())
                                                        .params("num", totalQuantityEt.getText().toString().trim()).params("sp_remark", remarkEt.getText().toString().trim()).execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                                            if (jsonObject.getString("flag").equals("true")) {
                                                                mDialog.dismiss();
                                                                finish();
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        mDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    mDialog.dismiss();
                                }
                            });
                        } else {
                            OkGo.<String>post(fileActionUrl)
                                    .params("type", "").upFile(new File(selectedPhotos.get(i))).execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                        Boolean flag = Boolean.valueOf(jsonObject.getString("flag"));
                                        if (flag) {
                                            uploadedPhotoCount++;
                                            if (selectedPhotos.size() == uploadedPhotoCount) {
                                                SharedPreferences sharedPreferences = getSharedPreferences("merchantLogin", Context.MODE_PRIVATE);
                                                String id = sharedPreferences.getString("uid", "");
                                                String userName = sharedPreferences.getString("userName", "");
                                                // Same save request as the URL branch above, reached
                                                // when the last counted reply is for a file upload.
                                                OkGo.<String>post(editSaveTab).params("formid",formid).params("userName",userName).params("type", "J").params("uid", id).params("sp_parent_no", parentSpNo)
                                                        .params("sp_no", sp_no)
                                                        .params("sp_name", nameEt.getText().toString().trim()).params("sp_pp", ppEt.getText().toString().trim())
                                                        .params("sp_price", priceEt.getText().toString().trim()).params("sp_business", businessEt.getText().toString().trim())
                                                        .params("sp_date", dateTv.getText().toString().trim()).params("sp_quality", qualityEt.getText().toString().trim())
                                                        .params("num", totalQuantityEt.getText().toString().trim()).params("sp_remark", remarkEt.getText().toString().trim()).execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                                            if (jsonObject.getString("flag").equals("true")) {
                                                                mDialog.dismiss();
                                                                finish();
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        mDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    mDialog.dismiss();
                                }
                            });
                        }
                    }
                }else {
                    if (nameEt.getText().toString().trim().equals("")) {
                        showToast("请输入名称");
                        break;
                    } else if (sp_no == null || sp_no.equals("")) {
                        showToast("请选择二级列表");
                        break;
                    } else if (selectedPhotos.size() == 0) {
                        showToast("请选择图片");
                        break;
                    } else if (priceEt.getText().toString().equals("")) {
                        showToast("请输入价格");
                        break;
                    } else if (totalQuantityEt.getText().toString().equals("")) {
                        showToast("请输入数量");
                        break;
                    }
                    mDialog.show();
                    OkGo.<String>post(fileActionUrl).params("type", "delete").headers(headers).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                        }
                    });
                    uploadedPhotoCount = 0;
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        OkGo.<String>post(fileActionUrl)
                                .upFile(new File(selectedPhotos.get(i))).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                    Boolean flag = Boolean.valueOf(jsonObject.getString("flag"));
                                    if (flag) {
                                        uploadedPhotoCount++;
                                        if (selectedPhotos.size() == uploadedPhotoCount) {
                                            SharedPreferences sharedPreferences = getSharedPreferences("merchantLogin", Context.MODE_PRIVATE);
                                            String id = sharedPreferences.getString("uid", "");
                                            String userName = sharedPreferences.getString("userName", "");
                                            // New-mode save with type J, sent to the save endpoint
                                            // without a formid.
                                            OkGo.<String>post(urlSaveTab).params("userName",userName).params("type", "J").params("uid", id).params("sp_parent_no", parentSpNo)
                                                    .params("sp_no", sp_no)
                                                    .params("sp_name", nameEt.getText().toString().trim()).params("sp_pp", ppEt.getText().toString().trim())
                                                    .params("sp_price", priceEt.getText().toString().trim()).params("sp_business", businessEt.getText().toString().trim())
                                                    .params("sp_date", dateTv.getText().toString().trim()).params("sp_quality", qualityEt.getText().toString().trim())
                                                    .params("num", totalQuantityEt.getText().toString().trim()).params("sp_remark", remarkEt.getText().toString().trim()).execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response.body().toString().trim());
                                                        if (jsonObject.getString("reason").equals("success")) {
                                                            mDialog.dismiss();
                                                            finish();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mDialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                mDialog.dismiss();
                            }
                        });
                    }
                }
                break;
        }
    }
    /**
     * The removal runs inside sendMessageAtTime, which sendMessage reaches synchronously, so the
     * photo is gone and the grid refreshed before sendMessage returns. The message is then queued,
     * but this handler defines no handleMessage, so nothing more happens.
     */
    private Handler handler = new Handler() {
        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // msg.what is an int, so this calls remove(int) and drops the entry at that index, not
            // an equal object.
            selectedPhotos.remove(msg.what);
            photoAdapter.notifyDataSetChanged();
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(formid!=null&&!formid.equals("")){
            String urlDeleteImg = connection+"/APPWY/AppDeleteTablePhoto";
            OkGo.<String>post(urlDeleteImg).params("identity","F").params("formid",formid).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                }
            });
        }
    }
}
