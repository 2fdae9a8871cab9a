/*
 * Binds a banner with a root RelativeLayout, a title TextView, a second RelativeLayout, an
 * ImageView, a LottieAnimationView and a Chronometer. mapBindings fills six slots: the root at 0
 * and the five ids below at 1–5. The private constructor casts each slot into the superclass's
 * parameter order. invalidateAll queues a rebind whose executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.R2;

public class TimerBannerBinding extends ChronometerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These indices must match the casts in the private constructor and stay below the 6
		// passed to mapBindings.
		sViewsWithIds.put(R2.ResourceIds.timerTitle, 1);
		sViewsWithIds.put(R2.ResourceIds.timerLayout, 2);
		sViewsWithIds.put(R2.ResourceIds.timerIcon, 3);
		sViewsWithIds.put(R2.ResourceIds.timerAnimation, 4);
		sViewsWithIds.put(R2.ResourceIds.chronometer, 5);
	}
	private long mDirtyFlags = -1;

	public TimerBannerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private TimerBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 0 and 2 are both RelativeLayouts, so swapping them would still compile. Their
		// positions must follow the superclass's parameter order.
		super(bindingComponent, root, 0, (Chronometer) bindings[5], (ImageView) bindings[3], (RelativeLayout) bindings[0]
				, (LottieAnimationView) bindings[4], (RelativeLayout) bindings[2], (TextView) bindings[1]);
		// Clears contentLayout's tag before setRootTag records this binding on the root.
		this.contentLayout.setTag(null);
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
