// Stand-in for hongyang flowlayout-lib (com.zhy:flowlayout-lib, not served by Maven Central):
// a FlowLayout whose children are the views of a TagAdapter, rebuilt whenever the adapter reports a change.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter<?> tagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        changeAdapter(adapter);
    }

    @Override
    public void onChanged() {
        changeAdapter(tagAdapter);
    }

    /** 清掉旧标签，按适配器当前的数据逐个重新生成 */
    private <T> void changeAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
