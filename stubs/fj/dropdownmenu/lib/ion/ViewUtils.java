// Stand-in for the fj DropdownMenu library (fj.dropdownmenu.lib, no Maven coordinates known):
// fills the activity's @ViewInject fields with the views of their ids.
package fj.dropdownmenu.lib.ion;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

public class ViewUtils {

    /**
     * 把 activity 里带 @ViewInject 的字段设成对应 id 的控件。
     * 控件从 view 所在的整棵界面里找（view 是界面上的遮罩，各列和按钮都是它的兄弟）。
     */
    public static void injectViews(Activity activity, View view) {
        View root = view.getRootView();
        for (Field field : activity.getClass().getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject == null) {
                continue;
            }
            field.setAccessible(true);
            try {
                field.set(activity, root.findViewById(inject.value()));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
