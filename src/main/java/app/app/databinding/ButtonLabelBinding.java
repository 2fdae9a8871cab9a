/*
 * Wraps a ConstraintLayout holding a start button and a title text, without data binding. bind
 * looks both views up under the given view and throws if either is absent; inflate builds the
 * layout and then calls bind. getRoot returns the view that bind was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

public final class ButtonLabelBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView titleText;

    private ButtonLabelBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button startButton, @NonNull final TextView titleText) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.titleText = titleText;
    }

    @NonNull
    public static ButtonLabelBinding bind(@NonNull final View view) {
        // id holds the view that was being looked up when a lookup fails
        int id = R.id.startButton;
        // A null result counts as a missing view and falls through to the exception.
        final Button button = (Button) ViewFinder.findChildView(view, id);
        if (button != null) {
            id = R.id.titleText;
            final TextView textView = (TextView) ViewFinder.findChildView(view, id);
            if (textView != null) {
                // The given view itself is cast to ConstraintLayout, so a root of another type
                // fails here with a ClassCastException.
                return new ButtonLabelBinding((ConstraintLayout) view, button, textView);
            }
        }
        // If the button is missing, id still names startButton; if only the title is missing, it
        // names titleText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ButtonLabelBinding inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup, final boolean b) {
        // Inflates with attach set to false so bind runs on the new layout itself; the parent is
        // still used to build layout parameters.
        final View inflate = layoutInflater.inflate(R.layout.button_label, viewGroup, false);
        if (b) {
            // Attaching by hand when b is true keeps the returned root the inflated view rather
            // than the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
