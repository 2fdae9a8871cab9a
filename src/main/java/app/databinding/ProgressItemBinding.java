/*
 * Holds eleven views of a list item layout as public final fields: images, texts, a progress bar,
 * an action container and two side frames. It also offers static inflate methods that build the
 * binding from that layout. Each field is set once in the constructor, so subclasses supply every
 * view at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public final LinearLayout actionContainer;

    public final TextView captionView;

    public final TextView countView;

    public final ImageView leadingImage;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final ProgressBar progressBar;

    public final TextView subtitleView;

    public final TextView timeView;

    public final ImageView trailingImage;

    public final TextView titleView;

    /**
     * The parameter order differs from the field order. Five TextView and two ImageView parameters
     * sit next to each other, so a subclass that swaps two of them still compiles but points
     * fields at the wrong views.
     */
    protected ProgressItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView leadingImage, ImageView trailingImage, TextView titleView, TextView subtitleView
        , TextView captionView, TextView timeView, TextView countView, ProgressBar progressBar
        , LinearLayout actionContainer, FrameLayout leftFrame, FrameLayout rightFrame) {
        super(bindingComponent, root, localFieldCount);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.timeView = timeView;
        this.countView = countView;
        this.progressBar = progressBar;
        this.actionContainer = actionContainer;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    public static ProgressItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the progress item layout resource and returns its binding, attaching it to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.progressItem, root, attachToRoot, component);
    }

}
