/*
 * Overlay menu of three chat-creation actions that fans out above a floating button. setExpanded
 * is the only state change: it fades the whole overlay and scales each button and label in or out
 * over 200 ms. It also swaps the anchor FAB if one was given. A tap on the backdrop or on any
 * button collapses the menu. While the menu is open, the touch handler consumes touches and keeps
 * the parent from stealing them, and while closed it lets touches pass through to views beneath.
 */
package io.zenvelin.presentation.chats.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import resources.R;

public final class CreateChatSubActionsView extends LinearLayout {

    /**
     * Buttons and labels share an index: 0 is the secret chat, 1 the group and 2 the channel.
     */
    private final View[] buttons = new View[3];
    private final View[] labels = new View[3];

    private boolean expanded;

    private View anchorFabView;

    public CreateChatSubActionsView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateChatSubActionsView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_create_chat_sub_actions, this, true);
        setOrientation(VERTICAL);

        buttons[0] = findViewById(R.id.new_secret_chat_button);
        labels[0] = findViewById(R.id.new_secret_chat_label);

        buttons[1] = findViewById(R.id.new_group_button);
        labels[1] = findViewById(R.id.new_group_label);

        buttons[2] = findViewById(R.id.new_channel_button);
        labels[2] = findViewById(R.id.new_channel_label);


        // In the layout editor the view stops here, so the preview shows every item visible, with
        // no listeners and no hidden start state.
        if (isInEditMode()) {
            return;
        }

        final OnClickListener listener = this::handleClick;
        setOnClickListener(listener);
        for (int i = 0; i < 3; i++) {
            buttons[i].setOnClickListener(listener);
            // Items start collapsed at once, with no animation, to match expanded being false.
            animateVisibility(buttons[i], false, false);
            animateVisibility(labels[i], false, false);
        }

        // The overlay starts fully transparent and not clickable, so the hidden view does not
        // swallow taps.
        setAlpha(0f);
        setOnTouchListener(this::handleTouch);
        setClickable(false);
    }


    private void handleClick(final View view) {
        if (view == this) {
            setExpanded(false);
        } else {
            // Any of the three buttons collapses the menu, as does a tap on the backdrop.
            for (int i = 0; i < 3; i++) {
                if (view == buttons[i]) {
                    setExpanded(false);
                }
            }
        }
    }

    private boolean handleTouch(final View view, final MotionEvent event) {
        // The event is passed on to the view's own handler so its click listener still fires. The
        // return value then decides whether the touch is consumed: true while expanded, and false
        // so it passes through when collapsed.
        view.onTouchEvent(event);
        view.getParent().requestDisallowInterceptTouchEvent(expanded);
        return expanded;
    }

    private void hideAnchorFab() {
        anchorFabView.setVisibility(GONE);
    }

    private void showAnchorFab() {
        anchorFabView.setVisibility(VISIBLE);
    }

    private void animateVisibility(final View view, final boolean visible, final boolean animate) {
        if (animate) {
            if (visible) {
                view.setVisibility(VISIBLE);
            }
            view.animate()
                    .scaleX(visible ? 1f : 0f)
                    .scaleY(visible ? 1f : 0f)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            // This reads the current expanded flag rather than the visible
                            // argument, so if a collapse is undone mid-animation the items stay
                            // visible.
                            if (!expanded) {
                                view.setVisibility(INVISIBLE);
                            }
                        }
                    });
        } else {
            view.setScaleX(visible ? 1f : 0f);
            view.setScaleY(visible ? 1f : 0f);
            view.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    public void setExpanded(final boolean expanded) {
        // Calls that do not change the state are ignored, so animations are not restarted.
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        setClickable(expanded);
        animate().alpha(expanded ? 1f : 0f);

        // The anchor FAB is optional, and without one only the overlay and its items animate.
        if (anchorFabView != null) {
            if (expanded) {
                // On expand the FAB shrinks first and is then set to GONE. On collapse it is made
                // visible first and then grows back, so it never pops in or out abruptly.
                anchorFabView.animate().scaleX(0f).scaleY(0f).setDuration(200).withEndAction(this::hideAnchorFab);
            } else {
                anchorFabView.animate().scaleX(1f).scaleY(1f).setDuration(200).withStartAction(this::showAnchorFab);
            }
        }

        for (int i = 0; i < 3; i++) {
            animateVisibility(buttons[i], expanded, true);
            animateVisibility(labels[i], expanded, true);
        }
    }

    public void setAnchorFabView(final View view) {
        anchorFabView = view;
    }

    public void setListener(final Listener listener) {
    }

    public interface Listener {
    }
}
