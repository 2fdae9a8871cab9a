/*
 * Stores the button, image and two texts as handed in, and sets none of their content.
 * panelMessage and panelTitle are both TextView and come second and fourth after the root, so
 * swapping them compiles yet binds the wrong text.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the dialog_invite_welcome binding: the views that ButtonPanelBinding binds, set once by its constructor. */
public abstract class ButtonPanelBaseBinding extends ViewDataBinding {

    public final Button panelButton;
    public final TextView panelMessage;
    public final ImageView panelImage;
    public final TextView panelTitle;

    protected ButtonPanelBaseBinding(Object bindingComponent, View root, int localFieldCount, Button panelButton, TextView panelMessage, ImageView panelImage, TextView panelTitle) {
        super(bindingComponent, root, localFieldCount);
        this.panelButton = panelButton;
        this.panelMessage = panelMessage;
        this.panelImage = panelImage;
        this.panelTitle = panelTitle;
    }
}
