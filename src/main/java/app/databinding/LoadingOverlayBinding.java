/*
 * Binds an overlay of a ProgressBar inside a root FrameLayout. mapBindings returns a two-slot
 * array with the frame at 0 and the bar, located by id, at 1. The bar goes to the superclass and
 * the frame is held here. The constructor's invalidateAll queues a pass that only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public class LoadingOverlayBinding extends ProgressBarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Index 1 must match the cast in the private constructor and stay below the size 2 given
		// to mapBindings.
		sViewsWithIds.put(R2.ResourceIds.progressBar, 1);
	}
	// views
	@NonNull
	private final FrameLayout frame;
	private long mDirtyFlags = -1;

	public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
		// The frame is kept locally because the superclass takes only the ProgressBar. Clearing
		// its tag leaves only the binding set by setRootTag.
		this.frame = (FrameLayout) bindings[0];
		this.frame.setTag(null);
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
