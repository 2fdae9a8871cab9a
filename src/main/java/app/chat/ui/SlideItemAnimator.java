/*
 * Animates RecyclerView items sideways. An added item is placed one root-view width to the left
 * and slides back into place. A removed item slides out to the left by the same distance. Each
 * animation takes 300 ms and uses the optional interpolator, with ViewHolderAnimator's add and
 * remove listeners attached.
 */
package app.chat.ui;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewHolderAnimator;

public class SlideItemAnimator extends ViewHolderAnimator {

    public SlideItemAnimator() {
        this(null);
    }

    public SlideItemAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // With change animations off, an updated item keeps its ViewHolder, so animateChange can
        // get the same holder as old and new. The zero change duration keeps such updates instant.
        setSupportsChangeAnimations(false);
        setChangeDuration(0);
        setAddDuration(300);
        setRemoveDuration(300);
    }

    // Moves the item one root width to the left before it slides in
    @Override
    protected void resetAnimation(RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        ViewCompat.setTranslationX(view, -view.getRootView().getWidth());
    }

    @Override
    protected void runAddAnimation(RecyclerView.ViewHolder holder) {
        // Example: with a root 1080 px wide, the item starts at -1080 and moves to 0 in 300 ms.
        ViewCompat.animate(holder.itemView).translationX(0).setDuration(getAddDuration()).setInterpolator(interpolator)
                .setListener(new ViewHolderAnimator.AddListener(holder)).setStartDelay(0)
                .start();
    }

    @Override
    protected void runRemoveAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).translationX(-holder.itemView.getRootView().getWidth()).setDuration(getRemoveDuration()).setInterpolator(interpolator)
                .setListener(new ViewHolderAnimator.RemoveListener(holder)).setStartDelay(0)
                .start();
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        float prevTranslationX = ViewCompat.getTranslationX(oldHolder.itemView);
        ViewCompat.setAlpha(oldHolder.itemView, prevTranslationX);
        if (newHolder != null) {
            ViewCompat.setAlpha(newHolder.itemView, 1f);
        }
        return true;
    }
}
