/*
 * Holds a row's RelativeLayout, ImageView and TextView in final fields. ImageOverlayBinding3
 * extends it, casting mapped slots 0, 1 and 2 to these types and passing them in the constructor's
 * order: root layout, image, then text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding2 extends ViewDataBinding {

    protected ImageRowBinding2(Object bindingComponent, View root, int localFieldCount,
                               RelativeLayout rootLayout, ImageView imageView,
                               TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
    public final RelativeLayout rootLayout;
    public final TextView textView;
    public final ImageView imageView;
}
