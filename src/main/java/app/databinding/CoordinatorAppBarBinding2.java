/*
 * Binds a coordinator layout that includes an app bar layout and a toolbar shadow layout around a
 * content frame. The public constructor maps five slots: 0 holds the coordinator, 1 the inner
 * frame, 2 and 3 the two included bindings, and 4 the view with Ids.containerFrame. The private
 * constructor passes slots 2 to 4 to the superclass and registers both included bindings as
 * children. Each lifecycle method handles dirtyFlags and then forwards to the app bar and toolbar
 * shadow bindings, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;
import app.databinding.Layouts;

public class CoordinatorAppBarBinding2 extends ContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The coordinator in slot 0 includes "app_bar_default" into slot 2, and the frame in slot
        // 1 includes "toolbar_shadow" into slot 3.
        includes.setIncludes(0, new String[]{"app_bar_default"}, new int[]{2}, new int[]{Layouts.appBarDefault});
        includes.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{Layouts.toolbarShadow});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.containerFrame, 4);
    }

    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinator;
    private final FrameLayout content;

    public CoordinatorAppBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(toolbarShadow);
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        if (appBar.hasPendingBindings()) { return true; }
        if (toolbarShadow.hasPendingBindings()) { return true; }
        return false;
    }

    @Override public void invalidateAll() {
        // This overwrites any earlier bits with 4; the two children keep their own flags and are
        // invalidated on the next two lines.
        synchronized (this) { dirtyFlags = 4;}
        appBar.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }

    private CoordinatorAppBarBinding2(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 2, (AppBarBinding6)bindings[2],
                (PlainViewBinding)bindings[3], (FrameLayout)bindings[4]);
        // Registering the child ties it to this binding, so this binding's lifecycle owner and
        // rebinds reach it. The toolbar shadow is registered the same way further down.
        this.setContainedBinding(this.appBar);
        this.coordinator = (CoordinatorLayout)bindings[0];
        this.coordinator.setTag(null);
        this.content = (FrameLayout)bindings[1];
        this.content.setTag(null);
        this.setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }
}
