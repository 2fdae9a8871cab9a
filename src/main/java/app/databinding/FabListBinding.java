/*
 * Binds a list layout with no includes and no binding expressions; it has top and content areas,
 * two animations, text views, a recycler view and a floating action button. mapBindings fills 11
 * slots from the id table alone, with slot 0 holding the root RelativeLayout. The private
 * constructor passes slots 1 to 10 to the superclass in the order its constructor declares.
 * Rebinding only sets and clears a flag, and executeBindings has nothing else to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.clans.fab.FloatingActionButton;

import app.R;

public class FabListBinding extends FeedBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // With no includes, mapBindings places views only by the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is left for the root, which is
        // why the count passed to mapBindings is 11.
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.top_animation, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.content_animation, 4);
        sViewsWithIds.put(R.id.primary_text, 5);
        sViewsWithIds.put(R.id.secondary_text, 6);
        sViewsWithIds.put(R.id.text_container, 7);
        sViewsWithIds.put(R.id.label_text, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.fab, 10);
    }

    public FabListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, the first bit when zero local fields are declared. It stays set until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    private FabListBinding(DataBindingComponent bindingComponent, final View _root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 first, then 2,
        // 10, 7, 1, 6, 5, 4, 8 and 9. Changing slot numbers in the id table means updating these
        // indices to match.
        super(bindingComponent, _root, 0, (RelativeLayout) bindings[3], (LottieAnimationView) bindings[2], (FloatingActionButton) bindings[10], (LinearLayout) bindings[7], (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (LottieAnimationView) bindings[4], (TextView) bindings[8], (RecyclerView) bindings[9]);

        // The root is kept here rather than passed up, and its slot-lookup tag is cleared before
        // the root is tagged with this binding.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
}
