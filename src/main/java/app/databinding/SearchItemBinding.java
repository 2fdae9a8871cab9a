/*
 * Maps a search item layout of four view slots, an icon and two texts plus a root layout, onto
 * IconTextBinding. It keeps the slot 0 view in its own field because the superclass takes none.
 * mapBindings fills slots 1 to 3 by id, and dirtyFlags records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchItemBinding extends IconTextBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes;
    
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(AppResources.Ids.item_icon, 1);
        viewIndexes.put(AppResources.Ids.item_second_text, 2);
        viewIndexes.put(AppResources.Ids.item_first_text, 3);
    }
    
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    
    public SearchItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }
    
    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text arguments run against slot numbers: slot 3, the item_first_text id, comes
        // before slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Slot 0 is not passed to the superclass, so it is cast and kept here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
