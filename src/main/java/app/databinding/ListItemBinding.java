/*
 * Abstract binding base holding a list item's content layout and message text as public final
 * fields. Both are assigned once by the constructor and never checked for null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final TextView messageText;

    protected ListItemBinding(Object bindingComponent, View boundView, int viewCount, LinearLayout contentLayout, TextView messageText) {
        super(bindingComponent, boundView, viewCount);
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

}
