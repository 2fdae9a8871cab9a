/*
 * Stores the view and the radius of the clear circle in package-private fields that
 * TutorialOverlayView reads directly. The radius goes to Path.addCircle, so it is in pixels.
 */
package tutorial;

import android.view.View;

/**
 * What a tutorial overlay points at: a view, and the radius of the clear circle around its centre.
 */
public final class TutorialTarget {
    final View view;
    final int radius;

    private TutorialTarget(View view, int radius) {
        this.view = view;
        this.radius = radius;
    }

    public static TutorialTarget forView(View view, int radius) {
        return new TutorialTarget(view, radius);
    }
}
