/*
 * Holds the views of the item_info layout in final fields and creates instances through two static
 * inflate methods. The three-argument inflate fills in DataBindingUtil's default component and
 * delegates to the four-argument one, which inflates R.layout.item_info via
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Base for item_info; infoPanel is an included IconLabelItemBinding, and the rest are plain views set
 * once.
 */
public abstract class ItemInfoBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout container;
    /**
     * Held as a binding rather than a view, so callers reach the included layout's views through
     * it.
     */
    public final IconLabelItemBinding infoPanel;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView detail;
    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;

    /**
     * Arguments are positional, and several share a type, such as the three TextViews and two
     * FrameLayouts, so a subclass that swaps two of them still compiles.
     */
    protected ItemInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout container
        , IconLabelItemBinding infoPanel
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.TextView detail
        , android.widget.FrameLayout firstFrame
        , android.widget.FrameLayout secondFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.infoPanel = infoPanel;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.item_info into root, attaching it only when attachToRoot is true, and
        // returns its binding cast to this type.
        return (ItemInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_info, root, attachToRoot, bindingComponent);
    }
}
