/*
 * Binds a profile layout of images, texts, a progress bar and frames, with no variables or
 * expressions to evaluate. viewIds places the eleven id-only views in slots 1 to 11 of a
 * twelve-slot array, and slot 0 holds the tagged FrameLayout. The private constructor passes slots
 * to the superclass in the order that constructor expects, not in slot order. executeBindings only
 * clears the dirty flag, so hasPendingBindings is true only between construction or invalidateAll
 * and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

public class UserProfileBinding extends UserProfileBaseBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // Slot numbers are positions in the bindings array, not view ids. For example,
        // R.id.profile_first_image goes to slot 11 and reaches the superclass as its first view
        // argument.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.profile_second_image, 1);
        viewIds.put(R.id.profile_fifth_text, 2);
        viewIds.put(R.id.profile_image_container, 3);
        viewIds.put(R.id.profile_third_text, 4);
        viewIds.put(R.id.profile_first_text, 5);
        viewIds.put(R.id.profile_second_text, 6);
        viewIds.put(R.id.profile_third_image, 7);
        viewIds.put(R.id.profile_progress, 8);
        viewIds.put(R.id.profile_sixth_text, 9);
        viewIds.put(R.id.profile_fourth_text, 10);
        viewIds.put(R.id.profile_first_image, 11);
    }

    private long mDirtyFlags = -1;

    public UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order runs as follows: slot 11, then 1 and 7 for the images; 5, 6, 4, 10, 2 and 9
        // for the six texts; 8 for the progress bar; then 3 and 0 for the frames.
        super(bindingComponent, root, 0,
                (ImageView) bindings[11],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (ProgressBar) bindings[8],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[0]);
        // Only slot 0 was tagged for binding, so only its tag is cleared.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
