/*
 * Base binding holding a ViewPager and a ToolbarProgressBinding2 object as final public
 * references, both set once by the protected constructor from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ToolbarProgressBinding2 bottomBar;

    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager
        , ToolbarProgressBinding2 bottomBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.bottomBar = bottomBar;
    }
}
