/*
 * Finds the composer bar's seven buttons and its message input under a ConstraintLayout root and
 * holds them as final fields, with no data binding machinery. inflate inflates the layout,
 * optionally attaches it, and passes the new root to bind. bind looks up each child by id through
 * ViewFinder. It then either builds the instance through the private constructor or throws an
 * error naming the first id it could not find. The root is stored twice, as the private rootView
 * and as containerLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.Ids;
import app.databinding.Layouts;
import views.ViewFinder;

public final class ComposerBarBinding {

    public final EditText messageInput;

    public final ImageButton fifthButton;

    public final ConstraintLayout containerLayout;

    public final ImageButton firstButton;

    public final ImageButton fourthButton;

    public final ImageButton seventhButton;

    public final ImageButton secondButton;

    public final ImageButton sixthButton;

    public final ImageButton thirdButton;

    private ComposerBarBinding(ConstraintLayout rootView, ImageButton firstButton,
                               ImageButton secondButton, ImageButton thirdButton,
                               ImageButton fourthButton,
                               ImageButton fifthButton, ImageButton sixthButton,
                               ImageButton seventhButton,
                               EditText messageInput,
                               ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.messageInput = messageInput;
        this.containerLayout = containerLayout;
    }

    /**
     * A found view whose type does not match its cast throws ClassCastException, not the
     * missing-view error.
     */
    public static ComposerBarBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the error below.
        int id;
        missingId:
        {
            id = Ids.composerFirstButton;
            ImageButton firstButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = Ids.composerSecondButton;
            ImageButton secondButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = Ids.composerThirdButton;
            ImageButton thirdButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = Ids.composerFourthButton;
            ImageButton fourthButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = Ids.composerFifthButton;
            ImageButton fifthButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (fifthButton == null) {
                break missingId;
            }

            id = Ids.composerSixthButton;
            ImageButton sixthButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (sixthButton == null) {
                break missingId;
            }

            id = Ids.composerSeventhButton;
            ImageButton seventhButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
            if (seventhButton == null) {
                break missingId;
            }

            id = Ids.composerMessageInput;
            EditText messageInput = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            // The root itself serves as the container, so containerLayout and rootView refer to
            // the same object. A root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new ComposerBarBinding((ConstraintLayout) rootView, firstButton, secondButton,
                    thirdButton, fourthButton, fifthButton, sixthButton, seventhButton,
                    messageInput, containerLayout);
        }
        // Only a break reaches this point, and id still holds the lookup that returned null. For
        // example, if the second button is absent, the resource name of Ids.composerSecondButton
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Set only in the constructor, to the same view that was passed to bind.
     */
    private final ConstraintLayout rootView;

    public static ComposerBarBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own top view, which bind needs as
        // its root. With true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(Layouts.composerBar, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation. A null parent with attachToParent true
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
