/*
 * Abstract binding for an expandable list item. Its views are a header with expand, collapse and
 * action icons, a content area with title, subtitle, label, value and note texts, a divider, and
 * left and right panels. Each view is a final public field that the protected constructor sets
 * once, after the component, root and local field count go to ViewDataBinding. The class adds no
 * rebind logic of its own, and being abstract it leaves those methods to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final ImageView collapseIcon;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView note;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;

    protected ExpandableItemBinding(Object bindingComponent, View root, int localFieldCount
        , View divider
        , LinearLayout header
        , ImageView expandIcon
        , ImageView collapseIcon
        , ImageView actionIcon
        , LinearLayout content
        , TextView title
        , TextView subtitle
        , TextView label
        , TextView value
        , TextView note
        , RelativeLayout leftPanel
        , RelativeLayout rightPanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.header = header;
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        this.actionIcon = actionIcon;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
        this.note = note;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
