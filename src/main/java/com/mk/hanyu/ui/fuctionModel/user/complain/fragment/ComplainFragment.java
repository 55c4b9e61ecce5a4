/*
 * Lets the user fill in and submit a complaint against a chosen department. afterInstanceView
 * reads the server base address, fills the form from the private "setting" preferences, and
 * precomputes the dates, compact address and request number. loadDataFirst asks the server for the
 * area's departments; Departmentlistener fills the spinner, and the selection callbacks keep
 * department in step with the chosen row. The submit click builds a TouShu from the form, checks
 * content, phone, network and department in that order, and posts it. toushulistener then hides
 * the progress bar and either finishes the activity or shows a toast for the failure.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.Department;
import com.mk.hanyu.entity.TouShu;
import com.mk.hanyu.main.R;
import com.mk.hanyu.net.AsyncHttpClientTouShu;
import com.mk.hanyu.net.AsyncHttpDepartment;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.PublicConnection;
import com.mk.hanyu.utils.LogUtil;
import com.mk.hanyu.utils.NoDoubleClickListener;
import com.mk.hanyu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplainFragment extends BaseFragment implements AsyncHttpDepartment.DepartmentListener, AdapterView.OnItemSelectedListener, AsyncHttpClientTouShu.TouShuListener {

    @BindView(R.id.pb_tousu_message)
    ProgressBar pb_tousu_message;

    @BindView(R.id.tousuxiaoquId)
    TextView tousuxiaoquId;//小区名称

    @BindView(R.id.tv_toushu_address)
    TextView tv_toushu_address;//房屋地址

    @BindView(R.id.sp_toushu_departments)
    Spinner sp_toushu_departments;//部门集合

    @BindView(R.id.et_toushu_content)
    EditText et_toushu_content;//投诉的内容

    @BindView(R.id.tv_toushu_name)
    TextView tv_toushu_name;//投诉人：又叫申报人

    @BindView(R.id.et_toushu_telephone)
    EditText et_toushu_telephone;//联系电话
    @BindView(R.id.tv_toushu_address2)
    TextView tv_toushu_address2;//地址

    @BindView(R.id.bt_toushu_tijiao)
    Button bt_toushu_tijiao;//提交按钮


    String uid;
    String areaid;
    String connection;
    TouShu touShu;
    /**
     * These feed the TouShu constructor. Most are set once in init; cbackup5, ctitle and cphone
     * are read again on every submit.
     */
    String uname,cphone,cdate,chdate,caddress,cbackup5,ctitle,cno,aid,rid;

    /*依据所选择的部门传入相应的部门实体类*/
    private Department department;
    /*把所获取到的部门集合放入该集合*/
    private List<Department> departments = new ArrayList<Department>();


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_complain;
    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void afterInstanceView() {
        // connection is the base that both request URLs are appended to. A null value only
        // triggers a toast, and init still fills the form.
        connection = new PublicConnection(getActivity()).getConnection();
        if (connection == null) {
            showToast(getString(R.string.please_set_net_frist));
        }
        init();
    }

    @Override
    protected void loadDataFirst() {
        getDataAboutDepartment(uid,areaid);
    }

    @Override
    protected void loadErrorData() {

    }

    private void init() {
        // 提交
        bt_toushu_tijiao.setOnClickListener(mOnClickListener);

        FragmentActivity activity = getActivity();
        // Missing keys read as empty strings, so the address label shows bare dashes instead of
        // failing.
        SharedPreferences sp = activity.getSharedPreferences("setting",
                FragmentActivity.MODE_PRIVATE);
        // 读取保存的信息, 参数第二个是默认值:
        String item = sp.getString("item", "");
        String build = sp.getString("build", "");
        String danyuan = sp.getString("danyuan", "");
        String floor = sp.getString("floor", "");
        String rno = sp.getString("rno", "");
        String name = sp.getString("name", "");
        uname=sp.getString("uname", "");
        String telephone = sp.getString("telephone", "");
        tv_toushu_address.setText(item + "-" + build + "-" + danyuan + "-"
                + floor + "-" + rno);
        tv_toushu_name.setText("姓名：" + name);
        // A saved telephone is shown and locked; without one, the user must type a number, which
        // the submit check requires.
        if (!TextUtils.isEmpty(telephone)) {
            et_toushu_telephone.setEnabled(false);
            et_toushu_telephone.setText(telephone);
        }else {
            et_toushu_telephone.setEnabled(true);
            et_toushu_telephone.setHint("请输入电话号码");
        }

        tv_toushu_address2.setText("地址：" +item + "-" + build + "-" + danyuan + "-"
                + floor + "-" + rno);
        //当前日期
        cdate = TimeUtils.getNowTimeStandardized();
        chdate = TimeUtils.getNowDate();
        //地址：栋号、单元号、楼层和房间号，不含小区
        if (!floor.equals("")) {
            //栋号+" "+单元号+" "+楼层+" "+房间号
            caddress = build + " " + danyuan + " " + floor + " " + rno;
        } else {
            caddress = build + " " + danyuan + " " + rno;
        }
        //申请单号：app+时间戳
        cno = "app" + TimeUtils.getNowTime();
        aid = sp.getString("areaid", "");
        rid = sp.getString("roomid", "");

        // Unlike aid above, uid and areaid default to null, so getDataAboutDepartment can spot
        // missing login data and skip the request.
        uid = sp.getString("uid", null);
        areaid = sp.getString("areaid", null);
    }

    /**
     * Departments arrive later through Departmentlistener. uid and areaid must already be set by
     * init, or the login-error toast is shown instead.
     */
    private void getDataAboutDepartment(String uid,String areaid) {
        if (uid!=null&&areaid!=null) {
            String url = connection + "/APPWY/appSelectDepartmentByAreaid";
            /*获取所返回的部门数据，结果通过Departmentlistener回调*/
            AsyncHttpDepartment asyncHttpDepartment = new AsyncHttpDepartment(
                    getActivity(), this,uid,areaid, url);
            // The client is kept in httpRequestList, held by BaseFragment; a null client is
            // skipped.
            if (asyncHttpDepartment != null && asyncHttpDepartment.getAsyncHttpClient() != null) {
                httpRequestList.add(asyncHttpDepartment.getAsyncHttpClient());
            }
        }else {
            showToast(getString(R.string.loginmsg_error));
        }

    }

    @Override
    public void Departmentlistener(String statusMark, List<Department> departments) {
        // Only "ok" with a non-null list rebuilds the spinner. Each other known status shows its
        // own toast, and an unrecognised status is ignored.
        if ("ok".equals(statusMark) && departments != null) {
            /* 用返回的部门集合替换当前集合 */
            this.departments=departments;
            // The names list is built in the same order as departments, so spinner position i
            // always matches departments.get(i).
            List<String> departmentname = new ArrayList<String>();
            for (int i = 0; i < this.departments.size(); i++) {
                departmentname.add(this.departments.get(i).getDname());
            }
            sp_toushu_departments.setClickable(true);
            //适配器
            ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(
                    getActivity(), R.layout.spinner_items_layout, departmentname);
            //设置下拉列表的风格
            arr_adapter
                    .setDropDownViewResource(R.layout.drop_down_item);
            //将adapter 添加到spinner中
            sp_toushu_departments.setAdapter(arr_adapter);
            // The listener is attached after the adapter is set, and onItemSelected then reads
            // from the list that was just swapped in.
            sp_toushu_departments.setOnItemSelectedListener(this);
        }else if ("error".equals(statusMark)){
            showToast(getString(R.string.get_repair_department_error));
        }else if("prase_error".equals(statusMark)){
            showToast(getString(R.string.prase_data_error));
        }else if("fail".equals(statusMark)){
            showToast(getString(R.string.net_load_fail));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes departments directly, which relies on the name list and departments
        // sharing the same order.
        department = departments.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // 适配器中是部门名称，部门实体从部门集合中取
        department = departments.isEmpty() ? null : departments.get(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        destoryImage();
        super.onDestroy();
    }

    private Bitmap photo;

    private void destoryImage() {
        if (photo != null) {
            photo.recycle();
            photo = null;
        }

    }


    View.OnClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            //投诉内容
            cbackup5 = et_toushu_content.getText().toString();
            //投诉标题
            ctitle = "投诉";
            //申报人电话
            cphone = et_toushu_telephone.getText().toString();
            // The record is built before validation, so each click creates a new TouShu even if a
            // check then fails. chdate fills three date slots after cdate.
            touShu = new TouShu(uname, cphone,
                    cdate, chdate, chdate, chdate,caddress, cbackup5,
                    ctitle, cno,aid,rid);

            // Checks run in a fixed order, and only the first failure is reported. For example,
            // empty content shows the content toast even when the phone is empty too.
            if (cbackup5 == null || "".equals(cbackup5)) {
                showToast(getString(R.string.not_null_for_complain_content));
            } else if (cphone == null || "".equals(cphone)) {
                showToast(getString(R.string.not_null_for_complain_phone));
            } else if (netType == NetType.NET_ERROR) {
                showToast(getString(R.string.global_net_error));
            } else {
                if(department != null) {
                    pb_tousu_message.setVisibility(View.VISIBLE);
                    //传入到异步请求
                    AsyncHttpClientTouShu asyncHttpClientTouShu=new AsyncHttpClientTouShu();
                    String url = connection + "/APPWY/appSaveComplaints";
                    LogUtil.i("message",url);
                    // The department id and name are passed separately from the TouShu, with the
                    // last two arguments null. The result comes back through toushulistener.
                    asyncHttpClientTouShu.touShu(getActivity(),ComplainFragment.this,touShu,url, department.getId(),department.getDname(),null,null);
                    if (asyncHttpClientTouShu != null && asyncHttpClientTouShu.getAsyncHttpClient() != null) {
                        httpRequestList.add(asyncHttpClientTouShu.getAsyncHttpClient());
                    }
                }else{
                    showToast(getString(R.string.not_null_for_complain));
                }
            }

        }
    };

    @Override
    public void toushulistener(String statusMark) {
        // The progress bar is hidden before the status is examined, so it is cleared for every
        // reply, including unrecognised ones.
        pb_tousu_message.setVisibility(View.INVISIBLE);
        if (statusMark.equals("success")) {
            showToast(getString(R.string.submit_complain_success));
            // On success the whole host activity is finished, which closes both tabs along with
            // this form.
            getActivity().finish();
        } else if ("error".equals(statusMark)) {
            showToast(getString(R.string.submit_complain_fail));
        } else if ("prase_error".equals(statusMark)) {
            showToast(getString(R.string.prase_data_error));
        } else if ("fail".equals(statusMark)) {
            showToast(getString(R.string.net_load_fail));
        }
    }

}
