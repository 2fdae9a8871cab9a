/*
 * Binds the chat screen layout by id, keeping a reference to each required child view and the
 * binding of the included toolbar, with a FrameLayout as root. inflate inflates layout_chat,
 * optionally adds it to a parent, and passes the view to bind. bind looks up every child by id in
 * a fixed order and builds a binding only when all of them are found. The first missing id ends
 * the chain and is reported in a NullPointerException by its resource name. Nothing here changes
 * the views; callers work through the public fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.R;
import io.zenvelin.view.LayoutInputChatBox;

public final class ChatLayoutBinding {

    /**
     * Kept private and exposed through getRoot. It is the view given to bind, cast to FrameLayout,
     * so bind needs a FrameLayout root or that cast throws ClassCastException.
     */
    private final FrameLayout rootLayout;

    public final TextView titleView;

    /**
     * Not a plain view but the binding built by ToolbarProgressBinding.bind on the child whose id
     * is toolbar.
     */
    public final ToolbarProgressBinding toolbarBinding;

    public final RecyclerView listView;

    public final RecyclerView gridView;

    public final ImageView imageView;

    public final LottieAnimationView animationView;

    public final ImageView iconView;

    public final LayoutInputChatBox inputBox;

    public final TextView emptyView;

    public final FrameLayout containerLayout;

    public final ProgressBar progressBar;

    public final PlayerView playerView;

    public final FrameLayout headerLayout;

    public final FrameLayout footerLayout;

    /**
     * Private, so instances only come from bind once every lookup has returned non-null.
     */
    private ChatLayoutBinding(FrameLayout rootLayout, TextView titleView, ToolbarProgressBinding toolbarBinding, RecyclerView listView, RecyclerView gridView, ImageView imageView, LottieAnimationView animationView, ImageView iconView, LayoutInputChatBox inputBox, TextView emptyView, FrameLayout containerLayout, ProgressBar progressBar, PlayerView playerView, FrameLayout headerLayout, FrameLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.toolbarBinding = toolbarBinding;
        this.listView = listView;
        this.gridView = gridView;
        this.imageView = imageView;
        this.animationView = animationView;
        this.iconView = iconView;
        this.inputBox = inputBox;
        this.emptyView = emptyView;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.playerView = playerView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * Each step stores the next id in the shared id variable before searching, so when a check
     * fails, id still holds the id that was not found and the throw at the end names it. Example:
     * if title_view and toolbar are found but list_view is not, control falls out of the nesting
     * with id equal to R.id.list_view, and the message ends with that id's resource name. Views
     * are searched beneath the given view, not on the view itself.
     */
    public static ChatLayoutBinding bind(View view) {
        int id = R.id.title_view;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView != null) {
                // Built as soon as the toolbar child is found, before the remaining lookups, so it
                // runs even if a later id turns out to be missing.
                ToolbarProgressBinding toolbarBinding = ToolbarProgressBinding.bind(toolbarView);
                id = R.id.list_view;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (listView != null) {
                    id = R.id.grid_view;
                    RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (gridView != null) {
                        id = R.id.image_view;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.animation_view;
                            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                            if (animationView != null) {
                                id = R.id.icon_view;
                                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (iconView != null) {
                                    id = R.id.input_box;
                                    LayoutInputChatBox inputBox = (LayoutInputChatBox) ViewBindings.findChildViewById(view, id);
                                    if (inputBox != null) {
                                        id = R.id.empty_view;
                                        TextView emptyView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (emptyView != null) {
                                            id = R.id.container_layout;
                                            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (containerLayout != null) {
                                                id = R.id.progress_bar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    id = R.id.player_view;
                                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
                                                    if (playerView != null) {
                                                        id = R.id.header_layout;
                                                        FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                        if (headerLayout != null) {
                                                            id = R.id.footer_layout;
                                                            FrameLayout footerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                            if (footerLayout != null) {
                                                                // The root cast to FrameLayout happens only here,
                                                                // after every child lookup has succeeded.
                                                                return new ChatLayoutBinding(
                                                                        (FrameLayout) view,
                                                                        titleView,
                                                                        toolbarBinding,
                                                                        listView,
                                                                        gridView,
                                                                        imageView,
                                                                        animationView,
                                                                        iconView,
                                                                        inputBox,
                                                                        emptyView,
                                                                        containerLayout,
                                                                        progressBar,
                                                                        playerView,
                                                                        headerLayout,
                                                                        footerLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so root layout attributes in the XML are not
     * resolved against any parent.
     */
    public static ChatLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, and the parent is still used for layout params;
        // attaching, if asked for, is done by hand below.
        View view = inflater.inflate(R.layout.layout_chat, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if(attachToParent) {
            parent.addView(view);
        }

        // bind runs after any attach, so a missing view throws only after the inflated view has
        // already been added to parent.
        return bind(view);
    }

    public FrameLayout getRoot() {
        return rootLayout;
    }

}
