/*
 * Holds the views of a form layout as public final fields: a list, an editable text, containers,
 * images, texts and a divider. They are assigned once, when a subclass calls the protected
 * constructor with the views it found in the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the layout_favourites_list_container binding: the views that SettingsFormBinding binds, set once by its constructor. */
public abstract class SettingsFormBaseBinding extends ViewDataBinding {

    public final View formDivider;
    public final RecyclerView formRecyclerView;
    public final LinearLayout formSecondContainer;
    public final LinearLayout formFirstContainer;
    public final ImageView formSecondImage;
    public final ImageView formFirstImage;
    public final ImageView formThirdImage;
    /**
     * rootLayout is one of the bound views and is distinct from getRoot(), which returns the root
     * passed to the constructor. The two are not necessarily the same view.
     */
    public final LinearLayout rootLayout;
    public final TextView formEmptyText;
    public final TextView formFirstText;
    public final TextView formSecondText;
    public final AppCompatEditText formEditText;

    /**
     * Twelve positional arguments repeat types: three LinearLayouts, three ImageViews and three
     * TextViews. Wrong ordering in a subclass therefore still compiles. AppCompatEditText is also
     * a TextView, so it too could land in a TextView slot.
     */
    protected SettingsFormBaseBinding(Object bindingComponent, View root, int localFieldCount, View formDivider, RecyclerView formRecyclerView, LinearLayout formSecondContainer, LinearLayout formFirstContainer, ImageView formSecondImage, ImageView formFirstImage, ImageView formThirdImage, LinearLayout rootLayout, TextView formEmptyText, TextView formFirstText, TextView formSecondText, AppCompatEditText formEditText) {
        super(bindingComponent, root, localFieldCount);
        this.formDivider = formDivider;
        this.formRecyclerView = formRecyclerView;
        this.formSecondContainer = formSecondContainer;
        this.formFirstContainer = formFirstContainer;
        this.formSecondImage = formSecondImage;
        this.formFirstImage = formFirstImage;
        this.formThirdImage = formThirdImage;
        this.rootLayout = rootLayout;
        this.formEmptyText = formEmptyText;
        this.formFirstText = formFirstText;
        this.formSecondText = formSecondText;
        this.formEditText = formEditText;
    }
}
