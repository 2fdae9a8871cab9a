/*
 * Holds the views of a large screen: an included app bar kept as an AppBarBinding2, a FlowLayout,
 * twelve ImageViews and a Button. It also holds a FrameLayout, a ProgressBar, a
 * LottieAnimationView, nine TextViews and five RelativeLayouts. The protected constructor takes
 * every view in one fixed order, forwards localFieldCount to ViewDataBinding and assigns each
 * argument to the public final field of the same name. Many neighbouring parameters share a type,
 * so a subclass that swaps two of them still compiles but wires the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class SignupBinding extends ViewDataBinding {

	/**
	 * This is the binding of the included header layout rather than a View. Its own views are
	 * reached through it.
	 */
	@NonNull
	public final AppBarBinding2 headerInclude;
	/**
	 * A ViewGroup from the nex3z FlowLayout library that wraps its children onto new rows when a
	 * row fills.
	 */
	@NonNull
	public final FlowLayout tagLayout;
	@NonNull
	public final ImageView avatar;
	@NonNull
	public final ImageView cover;
	@NonNull
	public final ImageView playIcon;
	@NonNull
	public final ImageView shareIcon;
	@NonNull
	public final ImageView likeIcon;
	@NonNull
	public final ImageView moreIcon;
	@NonNull
	public final ImageView closeIcon;
	@NonNull
	public final ImageView backIcon;
	@NonNull
	public final Button actionButton;
	@NonNull
	public final ImageView menuIcon;
	@NonNull
	public final ImageView infoIcon;
	@NonNull
	public final ImageView starIcon;
	@NonNull
	public final ImageView flagIcon;
	@NonNull
	public final FrameLayout imageFrame;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final RelativeLayout overlayLayout;
	/**
	 * Only the reference is stored. Starting or stopping the Lottie animation is left to whoever
	 * holds this binding.
	 */
	@NonNull
	public final LottieAnimationView loadingAnimation;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView countText;
	@NonNull
	public final TextView authorText;
	@NonNull
	public final TextView bodyText;
	@NonNull
	public final TextView footerText;
	@NonNull
	public final RelativeLayout topRow;
	@NonNull
	public final RelativeLayout bottomRow;
	@NonNull
	public final RelativeLayout leftPanel;
	@NonNull
	public final RelativeLayout rightPanel;

	protected SignupBinding(Object bindingComponent, View root, int localFieldCount
			, AppBarBinding2 headerInclude, FlowLayout tagLayout, ImageView avatar, ImageView cover
			, ImageView playIcon, ImageView shareIcon, ImageView likeIcon, ImageView moreIcon
			, ImageView closeIcon, ImageView backIcon, Button actionButton, ImageView menuIcon
			, ImageView infoIcon, ImageView starIcon, ImageView flagIcon, FrameLayout imageFrame
			, ProgressBar progressBar, TextView emptyText, RelativeLayout overlayLayout
			, LottieAnimationView loadingAnimation, TextView titleText, TextView subtitleText
			, TextView dateText, TextView timeText, TextView countText, TextView authorText
			, TextView bodyText, TextView footerText, RelativeLayout topRow, RelativeLayout bottomRow
			, RelativeLayout leftPanel, RelativeLayout rightPanel) {
		// The assignments below match the parameter list one to one. Adding a view needs a
		// parameter, a field and an assignment together, plus an updated call in every subclass.
		super(bindingComponent, root, localFieldCount);
		this.headerInclude = headerInclude;
		this.tagLayout = tagLayout;
		this.avatar = avatar;
		this.cover = cover;
		this.playIcon = playIcon;
		this.shareIcon = shareIcon;
		this.likeIcon = likeIcon;
		this.moreIcon = moreIcon;
		this.closeIcon = closeIcon;
		this.backIcon = backIcon;
		this.actionButton = actionButton;
		this.menuIcon = menuIcon;
		this.infoIcon = infoIcon;
		this.starIcon = starIcon;
		this.flagIcon = flagIcon;
		this.imageFrame = imageFrame;
		this.progressBar = progressBar;
		this.emptyText = emptyText;
		this.overlayLayout = overlayLayout;
		this.loadingAnimation = loadingAnimation;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.countText = countText;
		this.authorText = authorText;
		this.bodyText = bodyText;
		this.footerText = footerText;
		this.topRow = topRow;
		this.bottomRow = bottomRow;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
	}
}
