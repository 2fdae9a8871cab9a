/*
 * Binds a reply item: a root LinearLayout with an icon, a summary text, an options region and
 * accept and reject actions. All of these are handed to SummaryItemBinding from six mapped slots.
 * It evaluates no expressions, so the dirty flag just marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReplyItemBinding extends SummaryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Ids.reply_options_region, 1);
        sViewsWithIds.put(AppResources.Ids.summary_action_accept, 2);
        sViewsWithIds.put(AppResources.Ids.summary_action_reject, 3);
        sViewsWithIds.put(AppResources.Ids.icon, 4);
        sViewsWithIds.put(AppResources.Ids.summary_text, 5);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ReplyItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                sIncludes, sViewsWithIds));
    }

    private ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is icon (4), options region (1), text (5), reject (3), accept (2).
        // Swapping two casts of the same type would still compile but wire the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, after every view is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it now. Calling
        // invalidateAll several times before it runs still leaves one pending rebind.
        requestRebind();
    }

}
