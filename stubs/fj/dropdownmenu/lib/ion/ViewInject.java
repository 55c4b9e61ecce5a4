// Stand-in for the fj DropdownMenu library (fj.dropdownmenu.lib, no Maven coordinates known):
// marks an activity field to be filled with the view of the given id by ViewUtils.injectViews.
package fj.dropdownmenu.lib.ion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int value();
}
