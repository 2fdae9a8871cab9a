/*
 * Binds a layout whose root frame holds a linear container, an included app bar, a web view and a
 * progress bar, and passes each rebind on to the app bar's binding. The private constructor takes
 * the view array from mapBindings, hands the typed views to the superclass and clears their
 * binding tags. The dirty-flag methods then keep this binding and its child in step, and each one
 * reads or writes the flags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppBarWebBindingImpl extends WebViewBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root frame, 1 the linear container, 2 the app bar's binding, and 3
        // and 4 the web view and progress bar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, new String[] { "app_bar_default"}, new int[] { 2}, new int[] { AppResources.Layouts.appBarDefault});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Ids.webContent, 3);
        sViewsWithIds.put(AppResources.Ids.webProgress, 4);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout container2;

    public AppBarWebBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets bit 1, just above the one local-field bit asked for by passing 1 to the
            // superclass constructor.
            dirtyFlags = 2L;
        }

        toolbar.invalidateAll();
        requestRebind();
    }

    private AppBarWebBindingImpl(DataBindingComponent bindings, View root, Object[] values) {
        super(bindings, root, 1, (AppBarBinding6) values[2],
                (FrameLayout) values[0], (WebView) values[3],
                (ProgressBar) values[4]);

        // Must come after the superclass call, which assigns toolbar; it makes this binding the
        // container of the app bar binding.
        setContainedBinding(toolbar);
        container.setTag(null);

        container2 = (LinearLayout) values[1];
        container2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
