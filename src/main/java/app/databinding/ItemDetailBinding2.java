/*
 * Abstract base for the item_detail layout that holds two ImageViews and three TextViews in final
 * public fields. Callers create it through the static inflate methods: the three-argument form
 * supplies the default binding component, and both reach ViewDataBinding.inflateInternal, which
 * inflates R.layout.item_detail and returns its binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.ImageView avatar;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView time;

    protected ItemDetailBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.ImageView avatar
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.time = time;
    }

    public static ItemDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers don't have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.item_detail into root, attaching it only when attachToRoot is true,
        // and returns the binding made for it.
        return (ItemDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_detail, root, attachToRoot, bindingComponent);
    }
}
