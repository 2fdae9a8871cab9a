/*
 * Binds a card layout whose root RelativeLayout holds a LinearLayout, two TextViews and an
 * ImageView. mapBindings fills a five-slot array using the ids in sViewsWithIds. The private
 * constructor casts those slots into the superclass's parameters and keeps the root itself.
 * invalidateAll queues the first rebind, and since no expressions are bound, executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public class CardItemBinding3 extends ImageLinearBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slot 0 is left for the root. Slots 1 to 4 must match the indices cast in the private
		// constructor and stay below the size 5 passed to mapBindings.
		sViewsWithIds.put(R2.ResourceIds.cardLayout, 1);
		sViewsWithIds.put(R2.ResourceIds.cardTitle, 2);
		sViewsWithIds.put(R2.ResourceIds.cardSubtitle, 3);
		sViewsWithIds.put(R2.ResourceIds.cardImage, 4);
	}
	// views
	@NonNull
	private final RelativeLayout container;
	private long mDirtyFlags = -1;

	public CardItemBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[1]
				, (TextView) bindings[3], (TextView) bindings[2]);
		// The root is not among the superclass's views, so this class keeps it. Its tag is cleared
		// once mapping no longer needs it.
		this.container = (RelativeLayout) bindings[0];
		this.container.setTag(null);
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
