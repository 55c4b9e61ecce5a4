// Stand-in for the fj DropdownMenu library (fj.dropdownmenu.lib, no Maven coordinates known):
// callback types of the dropdown columns.
package fj.dropdownmenu.lib.concat;

import android.view.View;

public interface DropdownI {

    /**
     * 列内容布局生成后回调，view 就是 setRandomView 指定的布局，由调用方在里面取控件、设监听
     */
    interface RandomView {
        void onRandom(View view);
    }
}
