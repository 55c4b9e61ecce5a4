/*
 * A screen whose RecyclerView shows a list of string rows held by an IntentionClient2Adapter,
 * starting from one empty row. The adapter's row callbacks either remove the row at a position or
 * insert an empty string at that position. The back button finishes the activity. jsonToMap turns
 * a JSON string into nested maps whose leaves are strings.
 */
package com.mk.hanyu.ui.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.hanyu.adapter.IntentionClient2Adapter;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntentionClientActivity2 extends BaseActivity {


    @BindView(R.id.back)
    Button back;
    @BindView(R.id.create_intention_client_rv)
    RecyclerView createIntentionClientRv;
    @BindView(R.id.create_intention_client_save)
    TextView createIntentionClientSave;
    /**
     * Replaced in initRecycle by the list from initData, which is then handed to the adapter.
     */
    private List<String> list = new ArrayList<>();
    private IntentionClient2Adapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_intention_client2;
    }

    @Override
    protected void afterInstanceView() {
        initRecycle();
    }

    @Override
    protected void loadDataFirst() {

    }

    @Override
    protected void loadErrorData() {

    }

    /**
     * json转map
     *
     * @param json json字符串
     * @return 解析后的map
     * 注：数组json类型的数据进行了特殊处理，必须指定键值，不然会覆盖
     */
    Map<String, Object> jsonToMap(String json) {
        // Trimming lets charAt(0) see the real opening bracket; an empty or blank string throws
        // StringIndexOutOfBoundsException here, which the JSONException catch does not handle.
        json = json.trim();
        Map<String, Object> map;
        map = new HashMap<>();
        try {
            // Array elements are stored under their index as a string key: ["a",{"b":1}] gives
            // {"0":"a","1":{"b":"1"}}.
            if (json.charAt(0) == '[') {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object object = jsonArray.get(i);
                    if (object instanceof JSONArray || object instanceof JSONObject) {
                        //数组无键值，手动间隔
                        map.put("" + i, jsonToMap(object.toString().trim()));
                    } else {
                        map.put("" + i, jsonArray.getString(i));
                    }
                }
            } else if (json.charAt(0) == '{') {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object object = jsonObject.get(key);
                    if (object instanceof JSONArray || object instanceof JSONObject) {
                        // Nested values recurse on their toString text, so every level becomes a
                        // Map and every leaf a trimmed String; a nested parse error stores null
                        // under that key.
                        map.put(key, jsonToMap(object.toString().trim()));
                    } else {
                        map.put(key, object.toString().trim());
                    }
                }
            } else {
                // Input starting with neither bracket is logged and returns the empty map, not
                // null.
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            // A JSON parse error returns null, so callers can tell a parse error (null) from a
            // string with the wrong opening character (an empty map).
            map = null;
        }
        return map;
    }


    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        createIntentionClientRv.setLayoutManager(linearLayoutManager);
        // list is reassigned before the adapter is built, so the adapter starts with the single
        // empty row from initData.
        list = initData();
        adapter = new IntentionClient2Adapter(list, this);
        createIntentionClientRv.setAdapter(adapter);
        createIntentionClientRv.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemDelClickListener(new IntentionClient2Adapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                // The position comes from the adapter's own callback, and removal and insertion
                // both go through the adapter so it can update its rows.
                adapter.removeData(position);
            }

            @Override
            public void onItemAddClick(View view, int position) {
                adapter.addData(position, "");

            }
        });
    }

    protected ArrayList<String> initData() {

        ArrayList<String> mDatas = new ArrayList<>();
        // The loop runs once, so the form opens with exactly one empty row; raising the bound
        // would add more blank rows.
        for (int i = 0; i < 1; i++) {
            mDatas.add("");
        }
        return mDatas;
    }

    @OnClick({R.id.back, R.id.create_intention_client_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
