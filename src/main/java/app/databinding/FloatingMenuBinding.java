/*
 * Binds a menu layout with three FloatingActionButtons and three TextViews under a root
 * LinearLayout. mapBindings fills a seven-slot array from the ids below. The private constructor
 * casts slots 1–6 into the superclass's arguments and keeps slot 0, the root, in its own field.
 * invalidateAll queues the first pass, and executeBindings has nothing to bind, so it only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.R2;

public class FloatingMenuBinding extends FabMenuBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slot numbers 1–6 are read back by index in the private constructor. Renumbering here
		// means changing those casts too.
		sViewsWithIds.put(R2.ResourceIds.menuTitle, 1);
		sViewsWithIds.put(R2.ResourceIds.primaryFab, 2);
		sViewsWithIds.put(R2.ResourceIds.secondaryFabLabel, 3);
		sViewsWithIds.put(R2.ResourceIds.secondaryFab, 4);
		sViewsWithIds.put(R2.ResourceIds.tertiaryFabLabel, 5);
		sViewsWithIds.put(R2.ResourceIds.tertiaryFab, 6);
	}
	// views
	@NonNull
	private final LinearLayout root;
	private long mDirtyFlags = -1;

	public FloatingMenuBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private FloatingMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (FloatingActionButton) bindings[4], (FloatingActionButton) bindings[6]
				, (FloatingActionButton) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
		// The root LinearLayout is not handed to the superclass, so this field keeps it. Its tag
		// is cleared after mapping.
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		// Here root is the View parameter, which shadows the field of the same name. setRootTag
		// therefore receives the inflated root passed to the constructor.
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
