/*
 * Binds an app bar layout to the view fields of AppBarBinding4 without pushing any data into them.
 * The public constructor has mapBindings walk the view tree into a nine-slot array, with slots 1
 * to 8 found by id through viewIndexes. The private constructor then casts each slot into the
 * superclass constructor by position. dirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarBinding5 extends AppBarBinding4  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes;
    
    static {
        viewIndexes = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor, so adding a view
        // needs an entry here, a larger array size and a new cast.
        viewIndexes.put(AppResources.Ids.toolbar_container, 1);
        viewIndexes.put(AppResources.Ids.toolbar_icon, 2);
        viewIndexes.put(AppResources.Ids.toolbar_action_icon, 3);
        viewIndexes.put(AppResources.Ids.toolbar_subtitle, 4);
        viewIndexes.put(AppResources.Ids.toolbar_title, 5);
        viewIndexes.put(AppResources.Ids.toolbar_label, 6);
        viewIndexes.put(AppResources.Ids.toolbar, 7);
        viewIndexes.put(AppResources.Ids.toolbar_progress, 8);
    }
    
    private long dirtyFlags = -1;
    
    public AppBarBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the eight id slots plus slot 0, which no id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }
    
    private AppBarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a different view type fails its cast here with ClassCastException; 0
        // local fields means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[7]
            , (ProgressBar) bindings[8]
            , (FrameLayout) bindings[1]
        );
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; a rebind only marks the binding clean.
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so the rebind it schedules
            // finds the binding dirty.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
