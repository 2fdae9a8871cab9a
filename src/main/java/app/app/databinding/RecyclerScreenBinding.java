/*
 * Holds the views of a screen made of an included toolbar binding and a RecyclerView. A subclass
 * maps the inflated layout and passes both views, along with the binding component and local field
 * count, to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppBarBinding6 includedToolbar;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerScreenBinding(@NonNull final Object o, @NonNull final View view, final int n, @NonNull final AppBarBinding6 includedToolbar, @NonNull final RecyclerView recyclerView) {
        super(o, view, n);
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
    }
}
