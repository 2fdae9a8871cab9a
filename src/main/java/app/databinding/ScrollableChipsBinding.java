/*
 * Abstract binding for a section with a title, a header, an icon, a subtitle, a
 * SnappingHorizontalScrollView, a counter text, a footer, and left and right frames. Each view
 * sits in a final public field that the protected constructor sets once, after the component, root
 * and local field count pass to ViewDataBinding. The class adds no rebind logic; being abstract,
 * it leaves those methods to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.utils.SnappingHorizontalScrollView;

public abstract class ScrollableChipsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final SnappingHorizontalScrollView scroller;
    @NonNull
    public final TextView counter;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;

    protected ScrollableChipsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , LinearLayout header
        , ImageView icon
        , TextView subtitle
        , SnappingHorizontalScrollView scroller
        , TextView counter
        , LinearLayout footer
        , FrameLayout leftFrame
        , FrameLayout rightFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.header = header;
        this.icon = icon;
        this.subtitle = subtitle;
        this.scroller = scroller;
        this.counter = counter;
        this.footer = footer;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }
}
