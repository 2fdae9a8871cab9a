/*
 * Binds a chat layout whose root RelativeLayout contains an included chat app bar, a row with an
 * icon and text, an info text, a list and a floating action button. The static tables tell
 * mapBindings where each view goes in a nine-slot array. The private constructor passes those
 * slots to the superclass. A dirty flag plus the included binding decide whether a rebind is
 * pending, and executeBindings clears the flag and then forwards the work to the included app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.R2;

public class ChatBinding extends AppBarFabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds the include, and the include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_chat"},
            new int[] {1},
            new int[] {R2.LayoutIds.appBarChat});
        // Maps view ids to slots 2 to 8. For example, the recycler view id lands in slot 7 and is
        // cast to RecyclerView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ResourceIds.rowLayout, 2);
        sViewsWithIds.put(R2.ResourceIds.rowIcon, 3);
        sViewsWithIds.put(R2.ResourceIds.rowContainer, 4);
        sViewsWithIds.put(R2.ResourceIds.rowText, 5);
        sViewsWithIds.put(R2.ResourceIds.infoText, 6);
        sViewsWithIds.put(R2.ResourceIds.recyclerView, 7);
        sViewsWithIds.put(R2.ResourceIds.actionFab, 8);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * Only zero versus non-zero is ever tested here.
     */
    private long mDirtyFlags = -1L;

    public ChatBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarProfileBinding) bindings[1]
            , (FloatingActionButton) bindings[8]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[7]
            );
        // Links the included app bar to this binding so that its rebind requests pass through
        // here.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

}
