/*
 * Holds one ForegroundImageView in a final field; a concrete subclass passes it, with the
 * component, root and local field count, to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.base.widget.ForegroundImageView;

public abstract class ForegroundImageBinding extends ViewDataBinding {

    protected ForegroundImageBinding(Object bindingComponent, View root, int localFieldCount, ForegroundImageView foregroundImage) {
        super(bindingComponent, root, localFieldCount);
        this.foregroundImage = foregroundImage;
    }
    public final ForegroundImageView foregroundImage;
}
