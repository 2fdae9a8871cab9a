/*
 * Holds the views of a screen made of two included layouts, each kept as its own binding
 * (AppBarBinding6 and ComposeBinding), three RelativeLayouts, two ImageViews and a LinearLayout.
 * The constructor stores each reference as given and forwards localFieldCount to ViewDataBinding.
 * Callers must supply non-null views, because nothing here checks them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenContentBinding extends ViewDataBinding {

	@NonNull
	public final AppBarBinding6 headerInclude;
	@NonNull
	public final RelativeLayout container;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final ImageView badge;
	@NonNull
	public final RelativeLayout headerRow;
	@NonNull
	public final ComposeBinding footerInclude;
	@NonNull
	public final RelativeLayout footer;
	@NonNull
	public final LinearLayout list;

	protected ScreenContentBinding(Object bindingComponent, View root, int localFieldCount
			, AppBarBinding6 headerInclude, RelativeLayout container, ImageView icon, ImageView badge
			, RelativeLayout headerRow, ComposeBinding footerInclude, RelativeLayout footer
			, LinearLayout list) {
		super(bindingComponent, root, localFieldCount);
		this.headerInclude = headerInclude;
		this.container = container;
		this.icon = icon;
		this.badge = badge;
		this.headerRow = headerRow;
		this.footerInclude = footerInclude;
		this.footer = footer;
		this.list = list;
	}
}
