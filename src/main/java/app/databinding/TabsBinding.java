/*
 * Abstract base binding holding nine views of a tabbed screen: two LinearLayouts named header and
 * actions, two icons, a title, a search field, a TabLayout, a ViewPager and a divider. The
 * protected constructor stores each argument in a final public field, so a subclass must pass them
 * in the declared order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabsBinding extends ViewDataBinding {
    public final android.view.View divider;
    public final android.widget.LinearLayout header;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.LinearLayout actions;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final android.widget.TextView title;
    public final androidx.appcompat.widget.AppCompatEditText search;
    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * The nine views follow the root and count positionally; swapping two of one type, such as the
     * icons or the LinearLayouts, would still compile.
     */
    protected TabsBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.LinearLayout header
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.LinearLayout actions
        , com.google.android.material.tabs.TabLayout tabs
        , android.widget.TextView title
        , androidx.appcompat.widget.AppCompatEditText search
        , androidx.viewpager.widget.ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.header = header;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actions = actions;
        this.tabs = tabs;
        this.title = title;
        this.search = search;
        this.pager = pager;
    }
}
