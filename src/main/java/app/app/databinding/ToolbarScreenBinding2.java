/*
 * Binds a screen header to the MainTabsBinding base: an AppBarLayout root, a frame holding an
 * included Lottie toolbar, a search view, and a tab row with an icon. The included toolbar is a
 * nested binding. This class registers it as contained, runs it after itself, asks it for pending
 * work and invalidates it along with itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ToolbarScreenBinding2 extends MainTabsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The frame in slot 1 includes toolbar_default, whose binding lands in slot 2; slot 0 is
        // the root, and the ids take slots 3 to 6.
        ToolbarScreenBinding2.INCLUDES.setIncludes(1, new String[]{"toolbar_default"}, new int[]{2}, new int[]{R.layout.toolbar_default});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.searchView, 3);
        VIEWS_WITH_IDS.put(R.id.tabsContainer, 4);
        VIEWS_WITH_IDS.put(R.id.tabsIcon, 5);
        VIEWS_WITH_IDS.put(R.id.tabLayout, 6);
    }

    public ToolbarScreenBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, ToolbarScreenBinding2.INCLUDES, ToolbarScreenBinding2.VIEWS_WITH_IDS));
    }

    private ToolbarScreenBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Slot 2 is cast to LottieToolbarBinding rather than to a View. The 1 counts one
        // observable local field, which puts the whole-rebind flag at 2.
        super(bindingComponent, view, 1, (ImageView) array[5], (AppBarLayout) array[0], (LinearLayout) array[4], (SimpleSearchView) array[3], (TabLayout) array[6], (LottieToolbarBinding) array[2], (FrameLayout) array[1]);
        this.dirtyFlags = -1L;
        // Tags on appBar and frame are cleared on either side of registering navigationBar;
        // setRootTag then stores this binding on the root view.
        this.appBar.setTag((Object) null);
        this.setContainedBinding(this.navigationBar);
        this.frame.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar's pending bindings run after this binding's flag is cleared, outside the
        // lock.
        executeBindingsOn(this.navigationBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work while the toolbar has some.
        return this.navigationBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The toolbar is invalidated before this binding's single requestRebind.
        this.navigationBar.invalidateAll();
        this.requestRebind();
    }
}
