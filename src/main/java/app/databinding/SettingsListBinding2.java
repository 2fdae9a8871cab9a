/*
 * Binds a search-results layout: a root RelativeLayout with solution flags, knowledge, contact-us
 * and cases buttons, an empty state, a search icon, a status text and a feedback region.
 * mapBindings fills twelve slots, and the constructor hands all of them, root included, to
 * ListItemBinding7. The flag methods only track whether a rebind is pending, because nothing is
 * evaluated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsListBinding2 extends ListItemBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11, so with the root at 0 the array size is 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Ids.wrong_solution_flag, 1);
        sViewsWithIds.put(AppResources.Ids.right_solution_flag, 2);
        sViewsWithIds.put(AppResources.Ids.search_knowledge_button, 3);
        sViewsWithIds.put(AppResources.Ids.search_empty_state, 4);
        sViewsWithIds.put(AppResources.Ids.search_icon, 5);
        sViewsWithIds.put(AppResources.Ids.search_contactus_button, 6);
        sViewsWithIds.put(AppResources.Ids.search_empty_contact_separator, 7);
        sViewsWithIds.put(AppResources.Ids.search_content, 8);
        sViewsWithIds.put(AppResources.Ids.search_cases_button, 9);
        sViewsWithIds.put(AppResources.Ids.search_status, 10);
        sViewsWithIds.put(AppResources.Ids.feedback_region, 11);
    }

    private long dirtyFlags = -1L;

    public SettingsListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12,
                sIncludes, sViewsWithIds));
    }

    private SettingsListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is the last argument here. The rest follow the superclass's
        // parameters, for example feedback_region (slot 11) first and wrong_solution_flag (slot 1)
        // second.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the tag on the superclass's bottomLayout view before setRootTag attaches this
        // binding to root.
        this.bottomLayout.setTag(null);

        setRootTag(root);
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
        // Reads under the same lock as the writers, so a call from another thread sees the latest
        // flag.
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
        requestRebind();
    }

}
