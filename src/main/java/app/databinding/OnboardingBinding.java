/*
 * Binds an onboarding screen with seven views handed to the parent class: an animation, a pager
 * and its page indicator, a dots container, a skip button, an inner layout and a progress bar. The
 * RelativeLayout at slot 0 is kept privately in mRoot instead. The private constructor casts the
 * eight mapped slots, clears mRoot's tag, links the binding to the root and schedules a first
 * rebind. The dirty flag only marks that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;

public class OnboardingBinding extends PagerOnboardingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids fill slots 1 to 7 and slot 0 is the layout kept in mRoot, so eight slots are
        // requested.
        sViewsWithIds.put(AppResources.Ids.animation, 1);
        sViewsWithIds.put(AppResources.Ids.pager, 2);
        sViewsWithIds.put(AppResources.Ids.pageIndicator, 3);
        sViewsWithIds.put(AppResources.Ids.dotsContainer, 4);
        sViewsWithIds.put(AppResources.Ids.skipButton, 5);
        sViewsWithIds.put(AppResources.Ids.onboardingLayout, 6);
        sViewsWithIds.put(AppResources.Ids.onboardingProgress, 7);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;

    public OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's root field receives slot 6, the onboardingLayout view, not the
        // RelativeLayout at slot 0 that goes into mRoot.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (Button) bindings[5]
                , (LinearLayout) bindings[4]
                , (ViewPager) bindings[2]
                , (PageIndicatorView) bindings[3]
                , (ProgressBar) bindings[7]
                , (RelativeLayout) bindings[6]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
