/*
 * Abstract base for the item_panel layout that keeps an icon, a title, two frames, a container and
 * the included headerLayout binding in final public fields. The static inflate methods create
 * instances: the three-argument one supplies DataBindingUtil's default component, and both end in
 * ViewDataBinding.inflateInternal with R.layout.item_panel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ItemPanelBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout container;
    /**
     * An included binding, not a view; the header's views are reached through it.
     */
    public final ItemImageBinding3 headerLayout;
    public final android.widget.TextView title;
    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;

    protected ItemPanelBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout container
        , ItemImageBinding3 headerLayout
        , android.widget.TextView title
        , android.widget.FrameLayout firstFrame
        , android.widget.FrameLayout secondFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.headerLayout = headerLayout;
        this.title = title;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

    public static ItemPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated view joins root only when attachToRoot is true; the returned binding is
        // cast to this type.
        return (ItemPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_panel, root, attachToRoot, bindingComponent);
    }
}
