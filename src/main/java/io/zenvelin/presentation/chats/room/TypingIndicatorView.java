/*
 * Animates three dots for a typing indicator. A main-thread Handler runs a runnable every 300 ms
 * that marks one dot active in turn; it starts when the view is attached and stops when it is
 * detached.
 */
package io.zenvelin.presentation.chats.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.ThreeViewBinding;

import app.resources.Drawables;

public final class TypingIndicatorView extends LinearLayout {

    private final ThreeViewBinding binding;

    private final Handler animHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 1, so the first frame lights the second dot.
     */
    private int currentFrame = 1;

    // Highlights one of the three dots in turn and reschedules itself.
    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            // Frames run 1, 2, 0, 1, …, lighting the second, third, then first dot.
            int frame = (currentFrame % 3);
            if (frame == 0) {
                binding.firstView.setBackgroundResource(Drawables.dot_active);
                binding.secondView.setBackgroundResource(Drawables.dot_inactive);
                binding.thirdView.setBackgroundResource(Drawables.dot_inactive);

            } else if (frame == 1) {
                binding.firstView.setBackgroundResource(Drawables.dot_inactive);
                binding.secondView.setBackgroundResource(Drawables.dot_active);
                binding.thirdView.setBackgroundResource(Drawables.dot_inactive);

            } else if (frame == 2) {
                binding.firstView.setBackgroundResource(Drawables.dot_inactive);
                binding.secondView.setBackgroundResource(Drawables.dot_inactive);
                binding.thirdView.setBackgroundResource(Drawables.dot_active);
            }
            currentFrame++;
            // Reposting itself keeps the loop going until the callbacks are removed.
            animHandler.postDelayed(frameRunnable, 300);

        }
    };

    public TypingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypingIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = ThreeViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The dots keep their layout backgrounds until the first frame, 300 ms later.
        animHandler.postDelayed(frameRunnable, 300);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every pending post on this handler, ending the loop; reattaching resumes from
        // the current frame.
        animHandler.removeCallbacksAndMessages(null);
    }
}
