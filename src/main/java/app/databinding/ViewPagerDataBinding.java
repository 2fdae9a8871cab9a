/*
 * Holds a paged layout's views as public final fields for data-binding subclasses, along with two
 * included bindings. The views are an image, a container, a ViewPager with a PageIndicatorView, a
 * footer, a horizontal scroll view and a button bar; the included bindings are an app bar and a
 * compose item. The protected constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each argument, doing no lookup itself.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class ViewPagerDataBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final AppBarBinding6 toolbarBinding;

    public final RelativeLayout container;

    public final ViewPager viewPager;

    public final PageIndicatorView pageIndicator;

    public final RelativeLayout footer;

    public final HorizontalScrollView scrollView;

    public final ComposeBinding itemBinding;

    public final LinearLayout buttonBar;

    protected ViewPagerDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, AppBarBinding6 toolbarBinding, RelativeLayout container, ViewPager viewPager, PageIndicatorView pageIndicator, RelativeLayout footer, HorizontalScrollView scrollView, ComposeBinding itemBinding, LinearLayout buttonBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbarBinding = toolbarBinding;
        this.container = container;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.footer = footer;
        this.scrollView = scrollView;
        this.itemBinding = itemBinding;
        this.buttonBar = buttonBar;
    }


}
