/*
 * Declares no view fields, so code holding this type reaches the layout only through getRoot().
 * The constructor just forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the icon_quick_reply binding: the views that ImageOnlyBinding2 binds, set once by its constructor. */
public abstract class ImageOnlyBaseBinding extends ViewDataBinding {

    protected ImageOnlyBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
