/*
 * Maps a profile item layout of thirteen view slots onto AvatarProfileBinding, with no data values
 * to apply. mapBindings fills slots 1 to 12 through viewIndexes, and slot 0 has no id entry. The
 * private constructor casts every slot into the superclass constructor in that class's parameter
 * order. dirtyFlags, guarded by this object's lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.nex3z.flowlayout.FlowLayout;

import io.zenvelin.presentation.AvatarImageView;

public class ProfileItemBinding extends AvatarProfileBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes;
    
    static {
        // Twelve ids fill slots 1 to 12; slot 0 has no entry here.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(AppResources.Ids.bottom_bar, 1);
        viewIndexes.put(AppResources.Ids.count_four, 2);
        viewIndexes.put(AppResources.Ids.count_three, 3);
        viewIndexes.put(AppResources.Ids.header, 4);
        viewIndexes.put(AppResources.Ids.avatar, 5);
        viewIndexes.put(AppResources.Ids.info_block, 6);
        viewIndexes.put(AppResources.Ids.count_two, 7);
        viewIndexes.put(AppResources.Ids.tag_row, 8);
        viewIndexes.put(AppResources.Ids.status_icon, 9);
        viewIndexes.put(AppResources.Ids.count_one, 10);
        viewIndexes.put(AppResources.Ids.name_text, 11);
        viewIndexes.put(AppResources.Ids.flow_tags, 12);
    }
    
    private long dirtyFlags = -1;
    
    public ProfileItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the twelve id slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIndexes));
    }
    
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is unrelated to argument order: count_one is slot 10 but comes ninth, and the
        // four counts follow in slot order 10, 7, 3, 2.
        super(bindingComponent, root, 0
            , (AvatarImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (FlowLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
        );
        // Clears the tag on the superclass's mainLayout view after mapping.
        this.mainLayout.setTag(null);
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
            // Any nonzero flag, including the starting -1, reads as pending.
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
