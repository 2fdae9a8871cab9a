/*
 * Binds a header layout: an animation view, its container, a title and a description under a root
 * RelativeLayout. mapBindings fills five slots, and the constructor passes the four child views to
 * EmptyStateBinding2. The binding evaluates nothing, so its flag methods only track a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LottieHeaderBinding extends EmptyStateBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Ids.lottie_container, 1);
        sViewsWithIds.put(AppResources.Ids.title, 2);
        sViewsWithIds.put(AppResources.Ids.description, 3);
        sViewsWithIds.put(AppResources.Ids.lottie_animation, 4);
    }

    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public LottieHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                sIncludes, sViewsWithIds));
    }

    private LottieHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (lottie_animation) is passed first even though it is the last id, because the
        // arguments follow the superclass's parameters.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found the root by its layout tag. Clearing that tag frees it, and setRootTag
        // below then stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);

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
