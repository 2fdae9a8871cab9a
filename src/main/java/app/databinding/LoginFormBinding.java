/*
 * Binds a layout with an app bar, a text input field, an image, a text view, a toolbar, a progress
 * bar and two containers, and has no expressions to evaluate. The public constructor maps the root
 * into nine slots, with viewIds placing the eight id-only views at slots 1 to 8 and slot 0 holding
 * the tagged AppBarLayout. Because executeBindings only clears the flag, the flag merely records
 * whether a pass has run since the last invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;

public class LoginFormBinding extends RefreshToolbarInclude {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are no included layouts, so mapBindings gets null and skips include handling.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linear_layout, 1);
        viewIds.put(R.id.frame_layout, 2);
        viewIds.put(R.id.image_view, 3);
        viewIds.put(R.id.text_input_layout, 4);
        viewIds.put(R.id.edit_text, 5);
        viewIds.put(R.id.text_view, 6);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.progress_bar, 8);
    }

    /**
     * Holds -1 until the first executeBindings; invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public LoginFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no variables.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[0],
                (TextInputEditText) bindings[5],
                (ImageView) bindings[3],
                (TextInputLayout) bindings[4],
                (TextView) bindings[6],
                (Toolbar) bindings[7],
                (ProgressBar) bindings[8],
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[2]);
        // Only the slot-0 view carried a binding tag, so it is the only tag cleared.
        this.appbarLayout.setTag(null);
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
