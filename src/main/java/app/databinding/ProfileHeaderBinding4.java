/*
 * Binds a header layout with a root FrameLayout and eleven views found by id. One of those views
 * is wrapped in its own ItemImageBinding3. mapBindings fills twelve slots, and the private
 * constructor casts them into the superclass's arguments in its own order, not slot order. Nothing
 * is bound by expression, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.base.widget.WrapWidthTextView;

import app.resources.R2;

public class ProfileHeaderBinding4 extends MessageItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// sIncludes is null, so this id yields a plain View rather than an include entry. The
		// constructor creates the nested binding itself.
		sViewsWithIds.put(R2.ResourceIds.profileImageInclude, 1);
		sViewsWithIds.put(R2.ResourceIds.profileLayout, 2);
		sViewsWithIds.put(R2.ResourceIds.profileName, 3);
		sViewsWithIds.put(R2.ResourceIds.profileAvatar, 4);
		sViewsWithIds.put(R2.ResourceIds.contentFrame, 5);
		sViewsWithIds.put(R2.ResourceIds.profileMessage, 6);
		sViewsWithIds.put(R2.ResourceIds.profileStatusIcon, 7);
		sViewsWithIds.put(R2.ResourceIds.profileTime, 8);
		sViewsWithIds.put(R2.ResourceIds.profileFooter, 9);
		sViewsWithIds.put(R2.ResourceIds.profileDetail, 10);
		sViewsWithIds.put(R2.ResourceIds.profileTag, 11);
	}
	private long mDirtyFlags = -1;

	public ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// When mapBindings finds no view for slot 1, the superclass receives null instead of an
		// ItemImageBinding3. The bind call is only made for a real view.
		super(bindingComponent, root, 0, (RelativeLayout) bindings[9], (ImageView) bindings[7]
				, (ImageView) bindings[4], (LinearLayout) bindings[2]
				, bindings[1] != null ? ItemImageBinding3.bind((View) bindings[1]) : null
				, (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[3]
				, (WrapWidthTextView) bindings[6], (TextView) bindings[11], (FrameLayout) bindings[5]
				, (FrameLayout) bindings[0]);
		// Clears rightFrame's tag before setRootTag records this binding on the root.
		this.rightFrame.setTag(null);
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
