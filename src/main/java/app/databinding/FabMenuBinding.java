/*
 * Holds typed references to three floating action buttons and three text labels for a floating
 * action menu. A subclass passes the views it mapped from the layout, and the constructor stores
 * each in a public final field without touching the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabMenuBinding extends ViewDataBinding {

    public final FloatingActionButton primaryFab;
    public final FloatingActionButton secondaryFab;
    public final FloatingActionButton tertiaryFab;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    protected FabMenuBinding(Object bindingComponent, View root, int localFieldCount
        , FloatingActionButton primaryFab
        , FloatingActionButton secondaryFab
        , FloatingActionButton tertiaryFab
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
    ) {
        // The binding component, root and localFieldCount go to ViewDataBinding unchanged; the
        // views need no setup here.
        super(bindingComponent, root, localFieldCount);
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.tertiaryFab = tertiaryFab;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
