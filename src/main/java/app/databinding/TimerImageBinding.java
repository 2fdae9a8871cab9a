/*
 * Holds typed references to a Chronometer and four image views of a timer layout, each set once by
 * the protected constructor from arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TimerImageBinding extends ViewDataBinding {

    public final Chronometer chronometer;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final ImageView imageTop;

    public final ImageView imageBottom;

    /**
     * Hands the root and local field count to ViewDataBinding before storing the views.
     */
    protected TimerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Chronometer chronometer, ImageView imageLeft, ImageView imageRight, ImageView imageTop
        , ImageView imageBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
    }

}
