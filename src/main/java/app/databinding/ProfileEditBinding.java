/*
 * Binds a profile-editing form whose layout includes an app bar and a toolbar shadow next to two
 * text-input fields, all handed to the TextInputFormBinding parent. The constructor maps an
 * eight-slot array, links both included bindings as children, untags the two container views kept
 * here and schedules a first pass. The binding cycle runs on this binding's own dirtyFlags plus
 * the two children's states. invalidateAll() marks all three, hasPendingBindings() checks them in
 * order, and executeBindings() clears its flags and then flushes each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class ProfileEditBinding extends TextInputFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // app_bar_default sits at slot 2 under the view in slot 0; toolbar_shadow sits at slot 3
        // under the view in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[] {"app_bar_default"}, new int[] {2}, new int[] {R.layout.app_bar_default});
        includes.setIncludes(1, new String[] {"toolbar_shadow"}, new int[] {3}, new int[] {R.layout.toolbar_shadow});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.firstInputLayout, 4);
        viewIds.put(R.id.firstEditText, 5);
        viewIds.put(R.id.secondInputLayout, 6);
        viewIds.put(R.id.secondEditText, 7);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.FrameLayout frameLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ProfileEditBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, includes, viewIds));
    }
    private ProfileEditBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Two local fields, one per included layout, so invalidateAll() uses bit 0x4. Arguments
        // follow the parent's parameter order rather than slot order.
        super(_bindingComponent, _root, 2
            , (AppBarBinding6) _bindings[2], (com.google.android.material.textfield.TextInputEditText) _bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) _bindings[7], (com.google.android.material.textfield.TextInputLayout) _bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) _bindings[6], (PlainViewBinding) _bindings[3]
            );
        // Links the app bar here and the shadow below; after linking, each child's requestRebind()
        // goes through this binding.
        setContainedBinding(appBarDefault);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) _bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) _bindings[1];
        this.frameLayout.setTag(null);
        setContainedBinding(toolbarShadow);
        setRootTag(_root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(appBarDefault);
        // The children run in a fixed order, app bar first, after this binding's flags have
        // already been cleared.
        executeBindingsOn(toolbarShadow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside this object's lock, and the first one with work ends the
        // check.
        if (appBarDefault.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With two local fields, the invalidate-all bit moves up to 0x4, past the two bits
            // below it.
            dirtyFlags = 0x4L;
        }
        appBarDefault.invalidateAll();
        toolbarShadow.invalidateAll();
        // Scheduled last, after both children are marked, so the pass finds all three dirty.
        requestRebind();
    }

}
