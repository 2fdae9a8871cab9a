/*
 * Binds a layout of two frames, three images, a title, a subtitle, a progress bar and one included
 * layout, and passes each rebind on to that included binding. mapBindings fills nine slots from
 * the view tree. The private constructor casts them into the superclass fields in the superclass's
 * parameter order. The dirty-flag methods keep this binding and the child in step under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalculatorMessageBindingImpl extends ImageGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1, and mapBindings stores its binding at slot
        // 2, which the constructor casts to EmptyStateBinding.
        sIncludes.setIncludes(1, new String[] { "message_view_calculator"}, new int[] { 2}, new int[] { AppResources.Layouts.messageViewCalculator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Ids.galleryImage, 3);
        sViewsWithIds.put(AppResources.Ids.galleryTitle, 4);
        sViewsWithIds.put(AppResources.Ids.gallerySubtitle, 5);
        sViewsWithIds.put(AppResources.Ids.galleryProgress, 6);
        sViewsWithIds.put(AppResources.Ids.galleryFirstIcon, 7);
        sViewsWithIds.put(AppResources.Ids.gallerySecondIcon, 8);
    }

    private long dirtyFlags = -1L;

    public CalculatorMessageBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Runs the included binding's pending work in the same pass, right after this binding's
        // flags are cleared.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Once this binding's own flags are clear, the answer depends only on whether the included
        // layout still has work queued.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets bit 1, above the single local-field bit asked for by passing 1 to the
            // superclass.
            dirtyFlags = 2L;
        }

        includedLayout.invalidateAll();

        requestRebind();
    }

    private CalculatorMessageBindingImpl(DataBindingComponent bindings, View root,
                                         Object[] values) {
        // Arguments follow the superclass's parameter order, not slot order; for example, the
        // first three images come from slots 7, 3 and 8.
        super(bindings, root, 1, (ImageView) values[7], (ImageView) values[3],
                (ImageView) values[8], (TextView) values[4],
                (TextView) values[5], (ProgressBar) values[6],
                (EmptyStateBinding) values[2], (FrameLayout) values[1],
                (FrameLayout) values[0]);

        setContainedBinding(includedLayout);

        // Clears the binding tags on both tagged frames, so only the root carries this binding's
        // tag after setRootTag.
        frameOne.setTag(null);
        frameTwo.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
}
