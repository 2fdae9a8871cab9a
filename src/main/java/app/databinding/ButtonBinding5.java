/*
 * Wraps a single Button from an inflated layout and offers factories that build the binding for
 * the button item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public abstract class ButtonBinding5 extends ViewDataBinding {

    public final Button button;

    protected ButtonBinding5(Object bindingComponent, View root, int localFieldCount
        , Button button
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    /**
     * Uses the default binding component, so callers without one can still inflate; attachToRoot
     * has the usual LayoutInflater meaning of adding the new view to root.
     */
    public static ButtonBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects the binding built for this layout id to be a ButtonBinding5; any other type
     * throws ClassCastException.
     */
    @Deprecated
    public static ButtonBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (ButtonBinding5)inflateInternal(inflater, R2.LayoutIds.buttonItem, root, attachToRoot, component);
    }

}
