/*
 * Binds an app bar that holds a toolbar, an image, two text lines and a progress bar, and passes
 * each view to the parent class as a field. The public constructor maps the view tree into six
 * slots. The private constructor casts the slots, clears the tag of the AppBarLayout in slot 0,
 * links the binding to the root and schedules a first rebind. No values are written to views; the
 * single dirty flag records only that a rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBinding3 extends AppBarProfileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids fill slots 1 to 5 and slot 0 holds the AppBarLayout, which is why six slots are
        // requested in the constructor.
        sViewsWithIds.put(AppResources.Ids.toolbar, 1);
        sViewsWithIds.put(AppResources.Ids.toolbarImage, 2);
        sViewsWithIds.put(AppResources.Ids.toolbarPrimaryText, 3);
        sViewsWithIds.put(AppResources.Ids.toolbarSecondaryText, 4);
        sViewsWithIds.put(AppResources.Ids.toolbarProgress, 5);
    }

    public AppBarBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the secondary text, goes in before slot 3, the primary text, so the arguments
        // follow the parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (Toolbar) bindings[1]
                , (ProgressBar) bindings[5]
        );
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
