/*
 * Maps a detail layout of eleven view slots onto the fields of ProgressItemBinding, with no data
 * values to apply. mapBindings fills slots 1 to 10 via viewIndexes, and slot 0 has no id entry.
 * The private constructor passes every slot to the superclass constructor in that class's
 * parameter order. dirtyFlags marks a pending rebind: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DetailBinding extends ProgressItemBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes;
    
    static {
        // The ids follow no particular slot order; what matters is that each slot number matches
        // its cast below.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(AppResources.Ids.detail_image, 1);
        viewIndexes.put(AppResources.Ids.detail_fourth_text, 2);
        viewIndexes.put(AppResources.Ids.image_container, 3);
        viewIndexes.put(AppResources.Ids.detail_first_text, 4);
        viewIndexes.put(AppResources.Ids.detail_third_text, 5);
        viewIndexes.put(AppResources.Ids.detail_text_layout, 6);
        viewIndexes.put(AppResources.Ids.detail_second_text, 7);
        viewIndexes.put(AppResources.Ids.detail_fifth_text, 8);
        viewIndexes.put(AppResources.Ids.detail_progress, 9);
        viewIndexes.put(AppResources.Ids.detail_icon, 10);
    }
    
    private long dirtyFlags = -1;
    
    public DetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIndexes));
    }
    
    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two FrameLayout arguments come from different slots: slot 3 is the image_container id,
        // and slot 0 has no id entry, so only their position tells them apart.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[9]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[0]
        );
        // Clears the tag of the superclass's rightFrame view after mapping.
        this.rightFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
