/*
 * Base binding for a layout with a confirm button, an included app bar binding, a bottom bar, a
 * title text and a RecyclerView list, all held as final public references. A concrete subclass
 * fills them through the protected constructor, which stores each argument unchanged after
 * ViewDataBinding's own setup, so these references are fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final AppBarBinding6 appBar;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView listView;

    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , AppBarBinding6 appBar
        , RelativeLayout bottomBar
        , TextView titleText
        , RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.listView = listView;
    }
}
