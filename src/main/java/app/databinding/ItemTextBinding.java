/*
 * Abstract binding for a text item layout with a label and a frame, plus static inflate methods
 * that build the binding from the item_text layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.Layouts;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final TextView labelText;
    public final FrameLayout itemFrame;

    protected ItemTextBinding(Object bindingComponent, View boundView, int viewCount, TextView labelText, FrameLayout itemFrame) {
        super(bindingComponent, boundView, viewCount);
        this.labelText = labelText;
        this.itemFrame = itemFrame;
    }

    public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding generated for item_text, typed by its generic
        // return, and attachToRoot is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, Layouts.item_text
, root, attachToRoot, bindingComponent);
    }
}
