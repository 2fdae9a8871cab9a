/*
 * Binds a CoordinatorLayout screen holding an included app bar, a FrameLayout that includes a
 * toolbar shadow, and a set of image, text and row views passed to ProfileBinding5. mapBindings
 * builds an eleven-slot array from the two static tables before the private constructor unpacks
 * it. Both included bindings are registered as contained bindings. executeBindings,
 * hasPendingBindings and invalidateAll each handle the local dirty flag first, then the app bar,
 * then the shadow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.Ids;
import app.databinding.Layouts;

public class CoordinatorContentBinding extends ProfileBinding5 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinator;
    private final FrameLayout frame;
    private long mDirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        // The app bar include is a direct child of the root (index 0) and goes to slot 2, while
        // the toolbar shadow include lives inside the FrameLayout at index 1 and goes to slot 3.
        includedLayouts.setIncludes(0, new String[]{"app_bar_default"}, new int[]{2}, new int[]{Layouts.app_bar_default});
        sIncludes.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{Layouts.toolbar_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.image_view, 4);
        sViewsWithIds.put(Ids.text_secondary, 5);
        sViewsWithIds.put(Ids.row_second, 6);
        sViewsWithIds.put(Ids.text_tertiary, 7);
        sViewsWithIds.put(Ids.spacer_view, 8);
        sViewsWithIds.put(Ids.row_first, 9);
        sViewsWithIds.put(Ids.text_primary, 10);
    }

    public CoordinatorContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CoordinatorContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 2, and invalidateAll writes 4, the first bit above those
        // two field bits.
        super(bindingComponent, root, 2, (AppBarBinding6) bindings[2], (ImageView) bindings[4], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[7], (PlainViewBinding) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (View) bindings[8]);
        this.setContainedBinding(this.appBar);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.frame = (FrameLayout) bindings[1];
        this.frame.setTag(null);
        // Registers the shadow as contained too, so its rebind requests also pass through this
        // binding, as the app bar's do.
        this.setContainedBinding(this.includedShadow);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.appBar);
        // Runs the included bindings' pending work outside the lock, the app bar first and then
        // the shadow.
        executeBindingsOn(this.includedShadow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.appBar.hasPendingBindings()) {
            return true;
        } else if (this.includedShadow.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.appBar.invalidateAll();
        this.includedShadow.invalidateAll();
        this.requestRebind();
    }
}
