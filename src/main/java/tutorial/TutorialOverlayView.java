/*
 * Dims the overlay's area, leaves a clear circle over the target view's centre, and places a white
 * card at the top with a text and a next button. onDraw finds the circle's centre from the
 * target's screen position relative to the overlay's own, so the overlay can sit anywhere. The
 * button's listener raises step and passes the new value to the callbacks given through
 * setCallbacks, if any are set.
 */
package tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.zenvelin.R;

/**
 * Dims the screen except a circle around the target and shows a card that explains it. Each tap
 * on the card's button is the next step, counted from 1, and reported to the callbacks.
 */
public final class TutorialOverlayView extends FrameLayout {

    public interface Callbacks {
        void onStep(int step);
    }

    private final TutorialTarget target;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    /**
     * Both arrays are reused by every onDraw, so drawing allocates no arrays.
     */
    private final int[] overlayLocation = new int[2];
    private final int[] targetLocation = new int[2];
    private Callbacks callbacks;
    /**
     * step starts at 0, so the first tap reports 1. It is never reset, and taps made before
     * setCallbacks are counted but not reported.
     */
    private int step;

    public TutorialOverlayView(Context context, TutorialTarget target) {
        super(context);
        this.target = target;
        // A ViewGroup skips onDraw unless this flag is cleared; without it the dim layer would
        // never be drawn.
        setWillNotDraw(false);
        // Being clickable, the overlay takes touches over its whole area, so the views under it
        // don't receive them.
        setClickable(true);
        // Alpha 170 of 255 makes the black about two thirds opaque.
        dimPaint.setColor(Color.argb(170, 0, 0, 0));
        // With even-odd fill, the circle inside the rectangle is covered twice and stays unfilled,
        // which is what cuts the hole.
        dimPath.setFillType(Path.FillType.EVEN_ODD);

        LinearLayout card = new LinearLayout(context);
        card.setId(R.id.tutorial_card);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        // Converts 16 dp to pixels: at a density of 2.0 this gives 32 px, and the cast truncates
        // any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        card.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        text.setText(R.string.tutorial_bot_button);
        card.addView(text);
        Button next = new Button(context);
        next.setText(R.string.tutorial_next);
        next.setOnClickListener(view -> {
            step++;
            if (callbacks != null) {
                callbacks.onStep(step);
            }
        });
        card.addView(next);
        // Children are drawn after onDraw, so the card appears above the dim layer.
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getLocationOnScreen(overlayLocation);
        target.view.getLocationOnScreen(targetLocation);
        // Example: an overlay at (0, 100) on screen and an 80 by 40 target at (40, 300) give a
        // centre of (80, 220) in the overlay's own coordinates.
        float centerX = targetLocation[0] - overlayLocation[0] + target.view.getWidth() / 2f;
        float centerY = targetLocation[1] - overlayLocation[1] + target.view.getHeight() / 2f;
        // The path is rebuilt on every draw from the target's current position.
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addCircle(centerX, centerY, target.radius, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
    }
}
