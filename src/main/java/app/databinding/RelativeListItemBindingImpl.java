/*
 * Binds a list-item layout with a RelativeLayout root holding a header, loading and result
 * animations, title and subtitle texts, an info layout, an empty text and a RecyclerView. The
 * layout has no variables, so the binding work only sets and clears a dirty flag. The public
 * constructor maps the view tree into ten slots, and the private one casts them into the
 * superclass, clears the root's tag and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.AppResources;

public class RelativeListItemBindingImpl extends ListItemBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means no other layouts are included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in the order listed, and the root takes slot 0, which gives the 10
        // passed to mapBindings.
        sViewsWithIds.put(AppResources.Ids.headerLayout, 1);
        sViewsWithIds.put(AppResources.Ids.loadingAnimation, 2);
        sViewsWithIds.put(AppResources.Ids.animationContainer, 3);
        sViewsWithIds.put(AppResources.Ids.resultAnimation, 4);
        sViewsWithIds.put(AppResources.Ids.subtitleText, 5);
        sViewsWithIds.put(AppResources.Ids.titleText, 6);
        sViewsWithIds.put(AppResources.Ids.infoLayout, 7);
        sViewsWithIds.put(AppResources.Ids.emptyText, 8);
        sViewsWithIds.put(AppResources.Ids.itemList, 9);
    }
    private long dirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;
    public RelativeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RelativeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: 3, 2, 7, 1, 6, 5, 4, 8, 9. The two
        // animations (slots 2 and 4) and the three TextViews share types, so an out-of-order slot
        // would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flag under the lock shared with
        // invalidateAll.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
