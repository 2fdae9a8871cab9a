/*
 * Stores the icon, both texts and their LinearLayout as handed in, and sets no content itself. The
 * constructor takes the views by position after the root, and the two TextViews share a type.
 * Passing title and subtitle swapped therefore compiles, yet fills the wrong fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the message_view_drug_interaction_item binding: the views that ImageTextBinding5 binds, set once by its constructor. */
public abstract class BaseImageTextBinding extends ViewDataBinding {

    public final ImageView imageTextIcon;
    public final TextView imageTextSubtitle;
    public final TextView imageTextTitle;
    public final LinearLayout imageTextLayout;

    protected BaseImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageTextIcon, TextView imageTextSubtitle, TextView imageTextTitle, LinearLayout imageTextLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageTextIcon = imageTextIcon;
        this.imageTextSubtitle = imageTextSubtitle;
        this.imageTextTitle = imageTextTitle;
        this.imageTextLayout = imageTextLayout;
    }
}
