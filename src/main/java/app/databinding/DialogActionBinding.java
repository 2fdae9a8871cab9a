/*
 * View binding for a dialog layout with a button and a message. inflate creates the views and
 * hands the root to bind. bind looks up both children by ID and fails with the missing ID's
 * resource name if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.Ids;
import app.databinding.Layouts;

public final class DialogActionBinding {
    private final ConstraintLayout rootView;
    public final Button actionButton;
    public final TextView messageText;

    private DialogActionBinding(ConstraintLayout rootView, Button actionButton, TextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated unattached, so the parent only supplies layout parameters. If
        // attachToRoot is true, root must be non-null, since addView is called on it.
        View rootView = inflater.inflate(Layouts.dialog_action
, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static DialogActionBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the block with id still naming that view. The error
        // therefore reports the first missing view, and action_button is checked before
        // message_text.
        missingId: {
            id = Ids.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = Ids.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so the layout's root must be one.
            return new DialogActionBinding((ConstraintLayout) rootView, actionButton, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
