/*
 * Holds a row's LinearLayout container, TextView and ImageView in final fields set once by the
 * protected constructor, which takes the text before the image, so a subclass must follow the
 * parameter order rather than the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout container, TextView textView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textView = textView;
        this.imageView = imageView;
    }

    public final LinearLayout container;
    public final ImageView imageView;
    public final TextView textView;
}
