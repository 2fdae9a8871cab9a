/*
 * Maps a card item layout of seven view slots onto the fields of ImageCardBinding and carries no
 * data values. mapBindings fills the array once from the root: slots 1 to 6 come by id, and slot 0
 * has no id entry. The private constructor hands the slots to the superclass in that class's
 * parameter order, and dirtyFlags then tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CardItemBinding extends ImageCardBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes;
    
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(AppResources.Ids.card_second_image, 1);
        viewIndexes.put(AppResources.Ids.card_frame, 2);
        viewIndexes.put(AppResources.Ids.card_title, 3);
        viewIndexes.put(AppResources.Ids.card_third_image, 4);
        viewIndexes.put(AppResources.Ids.card_first_image, 5);
        viewIndexes.put(AppResources.Ids.card_subtitle, 6);
    }
    
    /**
     * Any nonzero value means pending; -1 holds until the constructor's invalidateAll sets 1.
     */
    private long dirtyFlags = -1;
    
    public CardItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIndexes));
    }
    
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, the first ImageView argument is
        // slot 5, the card_first_image id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
        );
        // main is a superclass field. Its tag is cleared after mapping.
        this.main.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is set, so the rebind it requests runs on a
        // complete binding.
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
