/*
 * Abstract binding for a pager screen that exposes a CoordinatorLayout, a ViewPager and two nested
 * bindings, search and shadow, as public fields. Only the protected constructor sets the final
 * fields. The nested bindings are held as binding objects, not views, so callers reach their views
 * through them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class CoordinatorPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SearchBinding search;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final PlainViewBinding shadow;
    @NonNull
    public final ViewPager pager;

    protected CoordinatorPagerBinding(Object bindingComponent, View root, int localFieldCount
        , SearchBinding search
        , CoordinatorLayout coordinator
        , PlainViewBinding shadow
        , ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.search = search;
        this.coordinator = coordinator;
        this.shadow = shadow;
        this.pager = pager;
    }
}
