/*
 * Callback invoked with the FlowTagLayout, the clicked view and its position.
 */
package com.mk.hanyu.view.FlowTagLayout;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
