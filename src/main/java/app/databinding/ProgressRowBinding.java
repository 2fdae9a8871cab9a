/*
 * Binds a row with an ImageView, a TextView and a ProgressBar under a root RelativeLayout.
 * mapBindings fills four slots, with the root at 0. The private constructor passes slots 2, 3 and
 * 1 to the superclass in that order and keeps the root itself. invalidateAll queues the first
 * rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public class ProgressRowBinding extends ProgressImageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These indices must match the casts in the private constructor and stay below the 4
		// passed to mapBindings.
		sViewsWithIds.put(R2.ResourceIds.rowImage, 1);
		sViewsWithIds.put(R2.ResourceIds.rowText, 2);
		sViewsWithIds.put(R2.ResourceIds.progressBar, 3);
	}
	// views
	@NonNull
	private final RelativeLayout rootLayout;
	private long mDirtyFlags = -1;

	public ProgressRowBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ProgressRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[2], (ProgressBar) bindings[3]
				, (ImageView) bindings[1]);
		// The superclass does not take the root RelativeLayout, so it is held here. Its tag is
		// cleared once mapping is done.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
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
