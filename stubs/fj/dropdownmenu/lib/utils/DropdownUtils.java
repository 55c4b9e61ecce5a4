// Stand-in for the fj DropdownMenu library (fj.dropdownmenu.lib, no Maven coordinates known):
// tracks the screen's mask and the one open column; opening a column shows the mask, hide() closes both.
package fj.dropdownmenu.lib.utils;

import android.content.Context;
import android.view.View;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class DropdownUtils {

    /** 当前界面的遮罩，列展开时盖在内容上，点它收起 */
    private static View mask;
    /** 当前展开的列和它的按钮，没有展开的列时为 null */
    private static DropdownColumnView shownColumn;
    private static DropdownButton shownButton;

    /**
     * 每个界面在用下拉列之前调用一次，记下这个界面的遮罩
     */
    public static void init(Context context, View maskView) {
        mask = maskView;
        shownColumn = null;
        shownButton = null;
        mask.setVisibility(View.GONE);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * 点某列按钮：这列已展开就收起，否则收起别的列再展开这列
     */
    public static void toggle(DropdownColumnView column, DropdownButton button) {
        if (shownColumn == column) {
            hide();
            return;
        }
        hide();
        column.setVisibility(View.VISIBLE);
        button.setSelected(true);
        shownColumn = column;
        shownButton = button;
        mask.setVisibility(View.VISIBLE);
    }

    /**
     * 收起展开的列和遮罩
     */
    public static void hide() {
        if (shownColumn != null) {
            shownColumn.setVisibility(View.GONE);
            shownButton.setSelected(false);
            shownColumn = null;
            shownButton = null;
        }
        if (mask != null) {
            mask.setVisibility(View.GONE);
        }
    }
}
