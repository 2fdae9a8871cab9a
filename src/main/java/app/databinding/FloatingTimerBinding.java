/*
 * Holds the views of a layout with a chronometer and a floating action button, plus two
 * included-layout bindings for the header and the empty state. A subclass supplies everything
 * through the protected constructor, which only stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FloatingTimerBinding extends ViewDataBinding {

    public final FloatingActionButton actionButton;
    public final AppBarBinding8 header;
    public final ImageView icon;
    public final RelativeLayout container;
    public final PlainViewBinding emptyState;
    public final Chronometer timer;
    public final TextView titleText;
    public final TextView subtitleText;
    
    /**
     * Arguments are positional: titleText and subtitleText are both TextView, so a swapped pair
     * compiles and stores the wrong views.
     */
    protected FloatingTimerBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarBinding8 header
        , FloatingActionButton actionButton
        , Chronometer timer
        , ImageView icon
        , RelativeLayout container
        , TextView titleText
        , TextView subtitleText
        , PlainViewBinding emptyState
    ) {
        // Only the root and local field count go up to ViewDataBinding; the view references stay
        // in this class.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.actionButton = actionButton;
        this.timer = timer;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyState = emptyState;
    }
}
