/*
 * Keeps the icon and name views of one row layout as public final fields. They are assigned once,
 * when a subclass calls the protected constructor with the views it found in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the layout_opponent_message_deleted binding: the views that ImageTextBinding6 binds, set once by its constructor. */
public abstract class IconLabelBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView nameView;

    protected IconLabelBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
