/*
 * Holds no views; its one addition, inflate, builds popup_prompt through the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Base of the popup_prompt binding: the views that CaptionTextBinding binds, set once by its constructor. */
public abstract class CaptionTextBaseBinding extends ViewDataBinding {

    protected CaptionTextBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CaptionTextBaseBinding inflate(LayoutInflater inflater) {
        // No parent and attachToParent false, so the root is returned unattached and no parent's
        // layout params are applied.
        return inflateInternal(inflater, Layouts.popup_prompt, null, false, DataBindingUtil.getDefaultComponent());
    }
}
