/*
 * Abstract binding base for a pager screen. Its public final fields hold an included app bar
 * binding, a ViewPager with its page indicator, a bottom bar, a second included binding and six
 * frames, all assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class PagerContainerBinding extends ViewDataBinding {
    /**
     * This field holds an included binding of type AppBarBinding6, not a plain view.
     */
    public final AppBarBinding6 toolbarInclude;
    public final ViewPager viewPager;
    public final PageIndicatorView pageIndicator;
    public final LinearLayout bottomBar;
    public final PlainViewBinding navInclude;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final FrameLayout frameThird;
    public final FrameLayout frameFourth;
    public final FrameLayout frameFifth;
    public final FrameLayout frameSixth;

    /**
     * Arguments are stored as given, in this parameter order, with no null check. The two included
     * bindings arrive as binding objects rather than views.
     */
    protected PagerContainerBinding(Object bindingComponent, View boundView, int viewCount, AppBarBinding6 toolbarInclude, ViewPager viewPager, PageIndicatorView pageIndicator, LinearLayout bottomBar, PlainViewBinding navInclude, FrameLayout frameFirst, FrameLayout frameSecond, FrameLayout frameThird, FrameLayout frameFourth, FrameLayout frameFifth, FrameLayout frameSixth) {
        super(bindingComponent, boundView, viewCount);
        this.toolbarInclude = toolbarInclude;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.bottomBar = bottomBar;
        this.navInclude = navInclude;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.frameFourth = frameFourth;
        this.frameFifth = frameFifth;
        this.frameSixth = frameSixth;
    }

}
