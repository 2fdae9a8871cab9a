/*
 * Binds a loading screen with an included app bar, a title and message, a list, a Lottie animation
 * and a progress bar to the LottieListBinding base. The included app bar is a nested binding. This
 * class registers it as contained, runs its bindings after its own and asks it for pending work.
 * invalidateAll resets both this binding and the app bar before scheduling a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingScreenBinding extends LottieListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 includes app_bar_default, whose binding mapBindings places in slot 1;
        // the ids below therefore start at 2.
        LoadingScreenBinding.INCLUDES.setIncludes(0, new String[]{"app_bar_default"}, new int[]{1}, new int[]{R.layout.app_bar_default});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.loadingTitle, 2);
        VIEWS_WITH_IDS.put(R.id.loadingMessage, 3);
        VIEWS_WITH_IDS.put(R.id.loadingList, 4);
        VIEWS_WITH_IDS.put(R.id.lottieView, 5);
        VIEWS_WITH_IDS.put(R.id.loadingProgress, 6);
    }

    public LoadingScreenBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoadingScreenBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Slot 1 holds a binding rather than a View, hence the cast to AppBarBinding6. The 1
        // counts one observable local field.
        super(bindingComponent, view, 1, (LottieAnimationView) array[5], (AppBarBinding6) array[1], (TextView) array[3], (ProgressBar) array[6], (RecyclerView) array[4], (TextView) array[2]);
        this.dirtyFlags = -1L;
        // Registering the app bar as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.appBar);
        this.root = (LinearLayout) array[0];
        this.root.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the app bar's pending bindings after this binding's flag is cleared, outside the
        // lock.
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock; returns true when the app bar still has work even though this
        // binding is clean.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the whole-rebind flag, one bit above the single local field.
            this.dirtyFlags = 2L;
        }
        this.appBar.invalidateAll();
        this.requestRebind();
    }
}
