/*
 * Builds a vote-creation screen with a theme field that shows a live character count out of 500,
 * plus a flow layout of editable option rows backed by one shared list of strings. Each row is
 * made by a TagAdapter over that list. Typing in a row writes the text back into the list at that
 * row's position, and the row's delete icon removes that entry and redraws the layout. The add
 * button appends an empty entry and installs a new adapter over the same list, so every row is
 * rebuilt from the list's current contents. A separate text view opens ChooseVoteActivity.
 */
package com.mk.hanyu.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.main.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NewVoteActivity extends BaseActivity {
    private EditText themeEt;
    private TextView sizeTv;
    private TagFlowLayout tagFl;
    /**
     * Option texts shown as rows in tagFl. Both adapters read from this list, and row edits and
     * deletions write into it, so it is the one place the options live.
     */
    private List<String> list;

    @Override
    protected int getLayoutResID() {
        return R.layout.new_vote_activity;
    }

    @Override
    protected void loadErrorData() {

    }

    @Override
    protected void afterInstanceView() {
        // The screen starts with two empty options, which is also the count at which rows hide
        // their delete icon.
        list = new ArrayList<>();
        list.add("");
        list.add("");
        tagFl = (TagFlowLayout) findViewById(R.id.new_voteTag);

        findViewById(R.id.new_voteTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewVoteActivity.this,ChooseVoteActivity.class));
            }
        });

        themeEt = (EditText) findViewById(R.id.new_voteTheme);
        sizeTv = (TextView) findViewById(R.id.new_voteSizeTv);
        themeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is recomputed from the whole text after each edit, so 12 characters
                // shows "12/500".
                sizeTv.setText(themeEt.getText().toString().length()+"/500");
            }
        });

        // getView builds one row for list entry position, with s holding that entry's current
        // text.
        tagFl.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(final FlowLayout flowLayout, final int position, String s) {
                View view = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.new_vote_item, flowLayout, false);
                final EditText et = (EditText) view.findViewById(R.id.new_vote_itemEt);
                ImageView delImg = (ImageView) view.findViewById(R.id.new_vote_item_delImg);
                // The delete icon is hidden while exactly two options exist, so at 2 no row can be
                // removed and at 3 every row shows its icon.
                if(list.size()==2) {
                    delImg.setVisibility(View.GONE);
                }else{
                    delImg.setVisibility(View.VISIBLE);
                }
                delImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The entry is removed by the position captured when this row was built.
                        // notifyDataChanged then re-runs getView for the remaining entries, so
                        // positions and icon visibility match the shorter list.
                        list.remove(position);
                        notifyDataChanged();
                    }
                });
                // The text is set before the watcher is attached, so filling the row in does not
                // fire a write back into the list.
                et.setText(s);
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The edit is copied into the shared list so that later rebuilds, after an
                        // add or delete, keep what the user typed.
                        list.set(position,et.getText().toString());
                    }
                });
                return view;
            }
        });
        findViewById(R.id.new_voteBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                num++;
                // A new empty option is appended and a new adapter is set, instead of notifying
                // the current one. Its getView repeats the first adapter's row logic, so rows
                // behave the same after an add.
                list.add("");
                tagFl.setAdapter(new TagAdapter<String>(list) {
                    @Override
                    public View getView(final FlowLayout flowLayout, final int position, String s) {
                        View view = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.new_vote_item, flowLayout, false);
                        final EditText et = (EditText) view.findViewById(R.id.new_vote_itemEt);
                        ImageView delImg = (ImageView) view.findViewById(R.id.new_vote_item_delImg);
                        // The same two-option rule applies here. After the first add the list
                        // holds 3 entries, so every row shows its delete icon.
                        if(list.size()==2) {
                            delImg.setVisibility(View.GONE);
                        }else{
                            delImg.setVisibility(View.VISIBLE);
                        }
                        delImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                list.remove(position);
                                notifyDataChanged();
                            }
                        });
                        et.setText(s);
                        et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                list.set(position,et.getText().toString());

                            }
                        });
                        return view;
                    }
                });
            }
        });
    }

    /**
     * Incremented once on each press of the add button.
     */
    int num =0;

    @Override
    protected void loadDataFirst() {

    }
}
