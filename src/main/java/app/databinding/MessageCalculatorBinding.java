/*
 * Binds a message frame layout with an icon and an included calculator view, and forwards refresh
 * work to the included binding. mapBindings fills four slots: the outer frame at 0, an inner frame
 * at 1, the included binding at 2 and Ids.calculatorIcon at 3. The private constructor passes them
 * to the superclass, registers the included binding as a child, and clears the tags on both
 * frames.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;
import app.databinding.Layouts;

public class MessageCalculatorBinding extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The inner frame in slot 1 includes "message_view_calculator", and that layout's binding
        // lands in slot 2.
        includes.setIncludes(1, new String[]{"message_view_calculator"}, new int[]{2}, new int[]{Layouts.messageViewCalculator});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.calculatorIcon, 3);
    }

    private long dirtyFlags = -1;

    public MessageCalculatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
        ViewDataBinding.executeBindingsOn(contentInclude);
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        if (contentInclude.hasPendingBindings()) { return true; }
        return false;
    }

    @Override public void invalidateAll() {
        // This replaces any earlier value with 2 before the included binding is invalidated, so
        // both this binding and the child report pending work until executeBindings runs.
        synchronized (this) { dirtyFlags = 2; }
        contentInclude.invalidateAll();
        requestRebind();
    }

    private MessageCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView)bindings[3], (EmptyStateBinding)bindings[2], (FrameLayout)bindings[1], (FrameLayout)bindings[0]);
        setContainedBinding(this.contentInclude);
        this.frameStart.setTag(null);
        this.frameEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
