/*
 * Middle link between ToolbarShadowBinding and PlainViewBinding; it forwards splashView untouched,
 * so the view PlainViewBinding stores is the one passed in.
 */
package app.databinding;

import android.view.View;

/** The toolbar_shadow binding under the name that some screens cast it to. */
public abstract class ToolbarShadowBinding2 extends PlainViewBinding {

    protected ToolbarShadowBinding2(Object bindingComponent, View root, int localFieldCount, View splashView) {
        super(bindingComponent, root, localFieldCount, splashView);
    }
}
