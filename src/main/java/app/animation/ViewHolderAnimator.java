/*
 * Queues added and removed rows until RecyclerView calls runPendingAnimations, then starts the
 * removes before the adds through the subclass. Each started row stays in running until its
 * listener reports the end. isRunning is true while pendingAdds, pendingRemoves or running holds a
 * row, and the all-done signal goes out once all three are empty. endAnimation finishes a row that
 * is still queued, while a running row is finished only by its listener.
 */
package app.animation;

import android.view.View;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of item animators that animate rows in and out themselves: a subclass puts an added row at
 * its start (resetAnimation) and runs the add and remove animations, which end through AddListener
 * and RemoveListener. Moves and changes take effect at once.
 */
public abstract class ViewHolderAnimator extends SimpleItemAnimator {

    protected Interpolator interpolator;

    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    /**
     * Only a listener's onAnimationEnd takes a row out of this list.
     */
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    protected abstract void resetAnimation(RecyclerView.ViewHolder holder);

    /**
     * Must animate with an AddListener, or the row stays in running and isRunning never turns
     * false.
     */
    protected abstract void runAddAnimation(RecyclerView.ViewHolder holder);

    protected abstract void runRemoveAnimation(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // A row queued twice is finished once here, then queued again from its start pose.
        endAnimation(holder);
        resetAnimation(holder);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        pendingRemoves.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // false tells RecyclerView that nothing waits for runPendingAnimations, since the finish
        // is reported before returning.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        dispatchChangeFinished(oldHolder, true);
        // When one holder is reused for both sides, it is reported once, as the old one.
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // A row enters running before its animation starts, so a listener that ends at once still
        // finds it.
        for (RecyclerView.ViewHolder holder : pendingRemoves) {
            running.add(holder);
            runRemoveAnimation(holder);
        }
        pendingRemoves.clear();
        for (RecyclerView.ViewHolder holder : pendingAdds) {
            running.add(holder);
            runAddAnimation(holder);
        }
        pendingAdds.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        // A queued row never started, so its finish is sent here; a running row waits for its
        // listener.
        if (pendingRemoves.remove(holder)) {
            dispatchRemoveFinished(holder);
        }
        if (pendingAdds.remove(holder)) {
            // Only translationX is restored, so a start pose that changes other properties keeps
            // those values.
            holder.itemView.setTranslationX(0);
            dispatchAddFinished(holder);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // Iterates a copy, since cancelling can reach a listener that removes rows from running
        // during the loop.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            endAnimation(holder);
        }
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !pendingRemoves.isEmpty() || !running.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        // Every endAnimation and every listener end passes here, so whichever row finishes last
        // sends the signal.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /** Ends an add animation: the row stands in place. */
    protected class AddListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public AddListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            view.setTranslationX(0);
            running.remove(holder);
            dispatchAddFinished(holder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            // Only the offset is reset; the row is neither taken out of running nor reported
            // finished here.
            view.setTranslationX(0);
        }
    }

    /** Ends a remove animation: the row is put back in place for its next use. */
    protected class RemoveListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public RemoveListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            view.setTranslationX(0);
            running.remove(holder);
            dispatchRemoveFinished(holder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            view.setTranslationX(0);
        }
    }
}
