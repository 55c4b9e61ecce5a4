/*
 * Shows BaoXiuMessage records in a ListView, one listview_items row each, with the row's child
 * views cached in a ViewHodler kept as the row's tag. Each row shows the content, the time
 * followed by space1, the state in a colour chosen by its exact text, the two names (or "无" when
 * empty or the literal text "null"), and the number after "单号:". The marker image is visible only
 * when checkIsDirct finds the uid stored in the "setting" preferences among the record's
 * comma-separated eid values. notifyInfo swaps in a new list and redraws; clear empties the held
 * list and does not call notifyDataSetChanged itself.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.main.R;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuAdapter extends BaseAdapter {
    /**
     * The constructor and notifyInfo replace this with the caller's list object itself, not a
     * copy, so clear() empties the caller's list too.
     */
    List<BaoXiuMessage> list = new ArrayList<>();
    Context context;

    public BaoXiuAdapter(Context context, List<BaoXiuMessage> list) {

        this.context = context;
        this.list = list;
    }

    /**
     * Only the reference changes, so getCount and getView read the new list on the redraw that
     * notifyDataSetChanged requests.
     */
    public void notifyInfo(List<BaoXiuMessage> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same id can refer to a different record once the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater in = LayoutInflater.from(context);
        // Only a new row is inflated and gets a new holder; a recycled convertView already carries
        // its holder. Because rows are reused, each branch below sets both the visibility and the
        // text and colour, so no value from an earlier row is left behind.
        if (convertView == null) {
            convertView = in.inflate(R.layout.listview_items, parent, false);
            ViewHodler hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }
        ViewHodler hodler = (ViewHodler) convertView.getTag();
        BaoXiuMessage message = (BaoXiuMessage) getItem(position);
        // For example, eid "12,7" with a stored uid of "7" shows the marker, and eid "12" hides it
        // with INVISIBLE, which keeps its layout space.
        if (checkIsDirct(message.getEid())) {
            hodler.iv_listview_items.setVisibility(View.VISIBLE);
        } else {

            hodler.iv_listview_items.setVisibility(View.INVISIBLE);
        }

        hodler.tv_content.setText(message.getContent());
        hodler.tv_time.setText(message.getTime() + " " + message.getSpace1());
        String state = message.getState();
        // "已申请" is red, "已派工" blue, "已出工" the mediumvioletred resource, "已完工" green, and any other
        // text orange. The state text itself is shown unchanged in every case.
        if (state.equals("已申请")) {
            hodler.tv_state.setTextColor(Color.RED);

            hodler.tv_state.setText(state);
        } else {
            if (state.equals("已派工")) {
                hodler.tv_state.setTextColor(Color.BLUE);
                hodler.tv_state.setText(state);

            } else if (state.equals("已出工")) {
                hodler.tv_state.setTextColor(context.getResources().getColor
                        (R.color.mediumvioletred));
                hodler.tv_state.setText(state);
            } else if (state.equals("已完工")) {
                hodler.tv_state.setTextColor(Color.GREEN);
                hodler.tv_state.setText(state);
            } else {
                hodler.tv_state.setTextColor(context.getResources().getColor
                        (R.color.orange));
                hodler.tv_state.setText(state);
            }
        }
        // The literal string "null" is treated the same as an empty name, and both show "无".
        if (message.getJname().equals("null") || TextUtils.isEmpty
                (message.getJname
                        ())) {
            hodler.tv_getpaper_man.setText("接单人:  " + "无");
        } else {
            hodler.tv_getpaper_man.setText("接单人:  " + message
                    .getJname());
        }
        if (message.getWname().equals("null") || TextUtils
                .isEmpty(message.getWname())) {
            hodler.tv_repair_man.setText("维修员:  " + "无");
        } else {
            hodler.tv_repair_man.setText("维修员:  " + message.getWname());
        }

        hodler.tv_pno.setText("单号:" + message.getPno());
        return convertView;
    }

    /**
     * 当前登录用户的 uid 是否在逗号分隔的 eid 列表中
     */
    public boolean checkIsDirct(String eid) {
        // Each call reads the preferences again, so this happens once for every row bound.
        boolean isDirect = false;
        // Each comma-separated part must equal the uid exactly, so " 7" with a leading space does
        // not match "7". The loop stops at the first match.
        String[] eids = eid.split(",");
        String id = context.getSharedPreferences("setting", Context
                .MODE_PRIVATE).getString("uid", "");
        for (int i = 0; i < eids.length; i++) {
            if (eids[i].equals(id)) {
                isDirect = true;
                break;
            }
        }


        return isDirect;
    }

    /**
     * Holds the row's six text views and the marker image, looked up once per inflated row so
     * later binds skip findViewById.
     */
    class ViewHodler {
        TextView tv_content, tv_time, tv_state, tv_pno, tv_getpaper_man, tv_repair_man;
        ImageView iv_listview_items;

        public ViewHodler(View view) {

            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
            tv_pno = (TextView) view.findViewById(R.id.tv_pno);
            tv_getpaper_man = (TextView) view.findViewById(R.id
                    .tv_getpaper_man);
            tv_repair_man = (TextView) view.findViewById(R.id.tv_repair_man);
            iv_listview_items = (ImageView) view.findViewById(R.id
                    .iv_listview_items);
        }
    }


}
