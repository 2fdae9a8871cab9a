/*
 * Adds nothing of its own: the constructor passes splashView up unchanged, so an instance also
 * fits fields typed ToolbarShadowBinding2 or PlainViewBinding.
 */
package app.databinding;

import android.view.View;

/** The toolbar_shadow binding under the name that other screens hold it by. */
public abstract class ToolbarShadowBinding extends ToolbarShadowBinding2 {

    protected ToolbarShadowBinding(Object bindingComponent, View root, int localFieldCount, View splashView) {
        super(bindingComponent, root, localFieldCount, splashView);
    }
}
