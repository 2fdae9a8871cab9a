/*
 * Base binding holding a GestureImageView and a thumbnail ImageView as final public references,
 * each assigned once by the protected constructor after ViewDataBinding's setup; a concrete
 * subclass supplies both from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class GestureImageBinding extends ViewDataBinding {
    @NonNull
    public final GestureImageView image;
    @NonNull
    public final ImageView thumbnail;

    protected GestureImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GestureImageView image
        , ImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.thumbnail = thumbnail;
    }
}
