/*
 * Holds a typed reference to one fill-width image view, which the constructor stores from the view
 * a subclass maps out of its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.base.widget.FillWidthImageView;

public abstract class FillWidthImageBinding extends ViewDataBinding {

    public final FillWidthImageView imageView;

    protected FillWidthImageBinding(Object bindingComponent, View root, int localFieldCount
        , FillWidthImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
