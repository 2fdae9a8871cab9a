/*
 * Keeps public, non-null references to a RelativeLayout root, an image and a text view, stored by
 * position from the constructor for subclasses that supply executeBindings and the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView text;

    protected ImageTextRowBinding2(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, ImageView image, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.text = text;
    }
}
