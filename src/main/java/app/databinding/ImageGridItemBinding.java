/*
 * Maps an image grid item of eight view slots onto FlowImageBinding, keeping the slot 0 view in a
 * field of its own because the superclass takes none. mapBindings fills slots 1 to 7 by id. The
 * private constructor passes slots 1 to 7 up, then casts and stores slot 0 itself. dirtyFlags only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nex3z.flowlayout.FlowLayout;

public class ImageGridItemBinding extends FlowImageBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes;
    
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(AppResources.Ids.grid_flow, 1);
        viewIndexes.put(AppResources.Ids.grid_first_image, 2);
        viewIndexes.put(AppResources.Ids.grid_fifth_image, 3);
        viewIndexes.put(AppResources.Ids.grid_sixth_image, 4);
        viewIndexes.put(AppResources.Ids.grid_fourth_image, 5);
        viewIndexes.put(AppResources.Ids.grid_third_image, 6);
        viewIndexes.put(AppResources.Ids.grid_second_image, 7);
    }
    
    private long dirtyFlags = -1;
    /**
     * Holds the slot 0 view, since the superclass constructor has no parameter for it.
     */
    private final RelativeLayout rootLayout;
    
    public ImageGridItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIndexes));
    }
    
    private ImageGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView arguments are not in slot order: the second is slot 7, the
        // grid_second_image id, and the sixth is slot 4.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
        );
        // Assigned only after super returns, because Java requires the super call before this
        // class's fields can be set.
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
