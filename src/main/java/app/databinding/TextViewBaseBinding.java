/*
 * Binding base for activity_base_bot_assistant that names no child views, so callers reach the
 * layout only through the root view that ViewDataBinding keeps.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the activity_base_bot_assistant binding: the views that TextViewBinding binds, set once by its constructor. */
public abstract class TextViewBaseBinding extends ViewDataBinding {

    protected TextViewBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
