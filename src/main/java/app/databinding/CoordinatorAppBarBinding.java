/*
 * Builds the data binding for a CoordinatorLayout root that includes app_bar_transparent and has a
 * header image and a header title found by ID. mapBindings fills four slots, which hold the root,
 * the included binding, the image and the title. The private constructor passes the last three to
 * AppBarHeaderBinding and keeps the root in its own field. Rebinding clears this binding's flags
 * and then runs the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoordinatorAppBarBinding extends AppBarHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"app_bar_transparent"}, new int[]{1}, new int[]{ R.layout.app_bar_transparent});
        // Views found by ID take slot 2 (header_image) and slot 3 (header_title), after the root
        // and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.header_title, 3);
    }
    /**
     * Read from slot 0 and kept here, because AppBarHeaderBinding's constructor takes no parameter
     * for the root.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;


    public CoordinatorAppBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoordinatorAppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included app bar binding as a child, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.appBar);
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One local field is given to super, so the invalidate bit is 0x2; executeBindings
                // later clears it to 0.
                dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }
}
