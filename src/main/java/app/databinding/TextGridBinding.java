/*
 * View binding, not based on ViewDataBinding, for a LinearLayout holding four text views. inflate
 * creates the view tree, optionally adds it to the parent, and hands it to bind. bind looks up
 * each text view by id and builds the binding, and getRoot returns the LinearLayout at the top of
 * the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutIds;
import app.resources.ResourceIds;
import views.ViewFinder;

public final class TextGridBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  private TextGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour) {
    this.rootView = rootView;
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(LayoutIds.layoutTextGrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself is the container, so container and getRoot return the same LinearLayout. A
      // root of another type fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = ResourceIds.resIdTextOne;
      TextView textOne = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.resIdTextTwo;
      TextView textTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.resIdTextThree;
      TextView textThree = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ResourceIds.resIdTextFour;
      TextView textFour = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      return new TextGridBinding((LinearLayout) rootView, container, textOne, textTwo, textThree,
          textFour);
    }
    // Reached only by a break, with id still set to the id whose lookup returned null.
    // getResourceName turns that id into the resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
