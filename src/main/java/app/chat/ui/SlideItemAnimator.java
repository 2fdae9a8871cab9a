package app.chat.ui;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.k0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewHolderAnimator;

public class SlideItemAnimator extends ViewHolderAnimator {

    /**
     * Leaves the interpolator field null; that null is what every animation of this instance
     * receives.
     */
    public SlideItemAnimator() {
        this(null);
    }

    public SlideItemAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
        U(false);
        x(0);
        w(300);
        z(300);
    }

    // Moves the item one root width to the left before it slides in
    @Override
    protected void resetAnimation(RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        k0_2.W0(view, -view.getRootView().getWidth());
    }

    @Override
    protected void runAddAnimation(RecyclerView.ViewHolder holder) {
        // Targets 0, the opposite end of the offset applied in resetAnimation.
        k0_2.e(holder.itemView).m(0).f(l()).g(interpolator)
                .h(new ViewHolderAnimator.AddListener(holder)).j(0)
                .l();
    }

    @Override
    protected void runRemoveAnimation(RecyclerView.ViewHolder holder) {
        // Uses the same value as resetAnimation, e.g. -1080 for a 1080-pixel-wide root, so added
        // and removed items share one off-screen position.
        k0_2.e(holder.itemView).m(-holder.itemView.getRootView().getWidth()).f(o()).g(interpolator)
                .h(new ViewHolderAnimator.RemoveListener(holder)).j(0)
                .l();
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        float prevTranslationX = k0_2.r(oldHolder.itemView);
        k0_2.w0(oldHolder.itemView, prevTranslationX);
        if (newHolder != null) {
            k0_2.w0(newHolder.itemView, 1f);
        }
        // Returning true tells RecyclerView that an animation is pending and runPendingAnimations
        // should be called.
        return true;
    }
}
