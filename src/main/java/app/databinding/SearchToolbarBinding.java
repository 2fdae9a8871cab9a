/*
 * Binds a search bar with a root AppBarLayout holding a Toolbar, two ImageButtons and an EditText.
 * mapBindings fills five slots from the ids below, with the root at 0. The private constructor
 * casts the slots into the superclass's parameter order. invalidateAll queues a rebind that, with
 * no bound expressions, only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.resources.R2;

public class SearchToolbarBinding extends AppBarSearchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 1 to 4 must line up with the casts in the private constructor. The 5 passed to
		// mapBindings must stay one above the highest index.
		sViewsWithIds.put(R2.ResourceIds.searchToolbar, 1);
		sViewsWithIds.put(R2.ResourceIds.searchBackButton, 2);
		sViewsWithIds.put(R2.ResourceIds.searchInput, 3);
		sViewsWithIds.put(R2.ResourceIds.searchClearButton, 4);
	}
	private long mDirtyFlags = -1;

	public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The two ImageButtons come from slots 2 and 4. Swapping them would still compile, so
		// their order must follow the superclass parameters.
		super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (ImageButton) bindings[2]
				, (ImageButton) bindings[4], (EditText) bindings[3], (Toolbar) bindings[1]);
		// Clears appBar's tag before setRootTag stores this binding on the root view.
		this.appBar.setTag(null);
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
