// Stand-in for the fj DropdownMenu library (fj.dropdownmenu.lib, no Maven coordinates known):
// the tab-like button above a dropdown column; it shows a one-line label and is marked selected while its column is open.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DropdownButton extends TextView {

    public DropdownButton(Context context) {
        super(context);
        init();
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
