/*
 * Binds a layout whose root includes the contacts list footer, and keeps that included binding in
 * step with its own. Through the include table, mapBindings puts the footer's binding, not a view,
 * in slot 1. The constructor passes that binding up as actionsBinding. invalidateAll,
 * hasPendingBindings and executeBindings each handle their own flag and then forward to that
 * child.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.IncludedBinding;
import app.databinding.StatsRowBinding;
import resources.LayoutIds;

/** Binding of layout view_streak_friends_achievements_empty: the root and the views tagged binding_1 to binding_1, in the order of the fields of IncludedBinding. */
public class StreakFriendsEmptyBinding extends IncludedBinding {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);

    static {
        // Index 0 is the root, which holds the include, and {1} is the slot that receives its
        // binding. The (StatsRowBinding) cast in the constructor depends on this entry.
        sIncludes.setIncludes(0, new String[] {"view_contacts_list_footer"}, new int[] {1}, new int[] {LayoutIds.view_contacts_list_footer});
    }

    private long dirtyFlags = -1L;

    public StreakFriendsEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private StreakFriendsEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (StatsRowBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Makes the footer's rebind requests go through this binding, so both are refreshed in one
        // pass.
        setContainedBinding(actionsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        actionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the footer's pending bindings inside this binding's pass, after its own flag is
        // cleared.
        executeBindingsOn(actionsBinding);
    }
}
