/*
 * Callback receiving a FlowTagLayout together with a list of selected positions.
 */
package com.mk.hanyu.view.FlowTagLayout;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
