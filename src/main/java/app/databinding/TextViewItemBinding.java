/*
 * Wraps a single TextView and offers factories that inflate the text view item layout and return
 * its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public abstract class TextViewItemBinding extends ViewDataBinding {

    public final TextView textView;

    protected TextViewItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * Uses the default binding component, so callers need not pass one.
     */
    public static TextViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast expects this layout's binding to be a TextViewItemBinding; any other type
        // throws ClassCastException.
        return (TextViewItemBinding)inflateInternal(inflater, R2.LayoutIds.textViewItem, root, attachToRoot, component);
    }

}
