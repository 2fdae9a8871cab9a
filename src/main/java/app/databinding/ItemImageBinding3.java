/*
 * Binds a RelativeLayout item by finding its single image view by id, and fails fast when that
 * view is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.resources.R2;
import views.ViewFinder;

public final class ItemImageBinding3 {

    private final RelativeLayout rootView;

    public final ImageView imageView;

    private ItemImageBinding3(RelativeLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static ItemImageBinding3 bind(View rootView) {

        // Resource identifiers
        int id;

        // Required views
        ImageView imageView;
        id = R2.ResourceIds.itemImage;
        imageView = (ImageView) ViewFinder.findChildView(rootView, id);
        // Turns the id into its resource name so that the NullPointerException names the missing
        // view.
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a RelativeLayout, or this cast throws.
        return new ItemImageBinding3((RelativeLayout) rootView, imageView);

    }

}
