// Stand-in for the fj DropdownMenu library (fj.dropdownmenu.lib, no Maven coordinates known):
// a dropdown column that holds a caller-supplied layout and is opened/closed by its DropdownButton.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.utils.DropdownUtils;

/**
 * 用法：setRandomView(布局).setRandom(回调).setButton(按钮).show()。
 * show() 把布局填进本列并回调 onRandom，之后点按钮展开/收起本列。
 * 列平时是收起的；重复 show() 只替换内容，不改变展开状态。
 */
public class DropdownColumnView extends FrameLayout {

    private int randomLayout;
    private DropdownI.RandomView random;
    private DropdownButton button;

    public DropdownColumnView(Context context) {
        super(context);
        init();
    }

    public DropdownColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setVisibility(GONE);
        // 展开时吃掉落在空白处的点击，不让它穿到下面的界面
        setClickable(true);
    }

    public DropdownColumnView setRandomView(int layoutRes) {
        this.randomLayout = layoutRes;
        return this;
    }

    public DropdownColumnView setRandom(DropdownI.RandomView random) {
        this.random = random;
        return this;
    }

    public DropdownColumnView setButton(DropdownButton button) {
        this.button = button;
        return this;
    }

    public void show() {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(randomLayout, this, false);
        addView(view);
        random.onRandom(view);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DropdownUtils.toggle(DropdownColumnView.this, button);
            }
        });
    }
}
