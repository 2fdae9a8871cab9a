/*
 * Binds a screen layout of fourteen slots onto ShareSheetBinding; two of those slots hold bindings
 * of included layouts rather than views. mapBindings uses includes to build those child bindings
 * and viewIndexes to find slots 4 to 13. The private constructor passes the slots up, keeps the
 * views in slots 0 and 1 that contain the includes, and registers both child bindings. Rebinding
 * cascades: invalidateAll also invalidates both children, executeBindings runs each child after
 * clearing its own flag, and hasPendingBindings reports pending while this binding or either child
 * is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

public class MainActivityBinding extends ShareSheetBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIndexes;
    
    static {
        includes = new IncludedLayouts(14);
        // The first argument is the slot of the view containing the include, here 0, and the
        // include's own binding lands in slot 2; the next call does the same for slot 1 and slot
        // 3.
        includes.setIncludes(0, new String[] {"app_bar_search_contact"}, new int[] {2}, new int[] {AppResources.Layouts.app_bar_search_contact});
        includes.setIncludes(1, new String[] {"toolbar_shadow"}, new int[] {3}, new int[] {AppResources.Layouts.toolbar_shadow});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(AppResources.Ids.header_layout, 4);
        viewIndexes.put(AppResources.Ids.header_image, 5);
        viewIndexes.put(AppResources.Ids.summary_subtitle, 6);
        viewIndexes.put(AppResources.Ids.summary_title, 7);
        viewIndexes.put(AppResources.Ids.divider, 8);
        viewIndexes.put(AppResources.Ids.content_layout, 9);
        viewIndexes.put(AppResources.Ids.summary_detail, 10);
        viewIndexes.put(AppResources.Ids.footer_layout, 11);
        viewIndexes.put(AppResources.Ids.footer_text, 12);
        viewIndexes.put(AppResources.Ids.footer_divider, 13);
    }
    
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorRoot;
    private final FrameLayout contentFrame;
    
    public MainActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIndexes));
    }
    
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppBarSearchBinding) bindings[2]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[8]
            , (PlainViewBinding) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
        );
        // Registers the included binding as a child of this binding; the other child is registered
        // once the host views are stored.
        setContainedBinding(toolbarShadowBinding);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setContainedBinding(shadowBinding);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        // The own flag is cleared first, then each child runs its pending bindings, so the
        // children update in the same pass as this binding.
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarShadowBinding);
        executeBindingsOn(shadowBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; either child being pending makes the whole
        // binding pending.
        if(toolbarShadowBinding.hasPendingBindings()) {
            return true;
        }
        if(shadowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; both children are invalidated before the single
            // requestRebind, so the pass it schedules finds them dirty.
            dirtyFlags = 4;
        }
        toolbarShadowBinding.invalidateAll();
        shadowBinding.invalidateAll();
        requestRebind();
    }
}
