/*
 * Lets code reach an icon and its label without a view lookup: the concrete binding passes both
 * views in here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for an icon-and-label layout. Both views are set once, in the constructor.
 */
public abstract class IconLabelItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextView label;

	protected IconLabelItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon
			, TextView label) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.label = label;
	}
}
