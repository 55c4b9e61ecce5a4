/*
 * One selectable row: the name is fixed at construction, while checked starts false and changes
 * only through setChecked.
 */
package com.mk.hanyu.entity;

/**
 * 多选对话框的一项：名称与是否选中（新建时未选中）。
 */
public class ChooseItem {
    private String name;
    private boolean checked;

    public ChooseItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
