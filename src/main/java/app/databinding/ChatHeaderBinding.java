/*
 * Holds typed references to the sixteen views of the chatHeader layout: an avatar, four texts plus
 * a title, a status icon, and the linear, relative and constraint layouts around them. A concrete
 * subclass passes the views found by data binding into the protected constructor, which stores
 * them by position. Callers get an instance through either inflate overload. Both overloads
 * inflate the chatHeader layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.AvatarImageView;

public abstract class ChatHeaderBinding extends ViewDataBinding {

    public final LinearLayout header;

    public final AvatarImageView avatar;

    public final RelativeLayout content;

    public final LinearLayout actions;

    public final TextView title;

    public final LinearLayout footer;

    public final LinearLayout replyRow;

    public final LinearLayout statusRow;

    public final AppCompatImageView statusIcon;

    public final RelativeLayout badge;

    public final TextView subtitle;

    public final TextView timestamp;

    public final TextView counter;

    public final TextView label;

    public final RelativeLayout extras;

    public final ConstraintLayout bubble;

    /**
     * Parameters map to fields strictly by position, and their names don't match the fields
     * (parent2 becomes content, linear1 becomes actions), so a subclass must pass the views in
     * exactly this order.
     */
    protected ChatHeaderBinding(Object bindings, View root, int idx
                                , LinearLayout layout, AvatarImageView imageView, RelativeLayout parent2
                                , LinearLayout linear1, TextView view1, LinearLayout linear2
                                , LinearLayout linear3, LinearLayout linear4
                                , AppCompatImageView image, RelativeLayout parent3
                                , TextView view2, TextView view3, TextView view4
                                , TextView view5, RelativeLayout parent4
                                , ConstraintLayout constraint1) {
        super(bindings, root, idx);

        this.header = layout;
        this.avatar = imageView;
        this.content = parent2;
        this.actions = linear1;
        this.title = view1;
        this.footer = linear2;
        this.replyRow = linear3;
        this.statusRow = linear4;
        this.statusIcon = image;
        this.badge = parent3;
        this.subtitle = view2;
        this.timestamp = view3;
        this.counter = view4;
        this.label = view5;
        this.extras = parent4;
        this.bubble = constraint1;
    }

    /**
     * When root is true, the inflated layout is attached to container; the default data binding
     * component is supplied.
     */
    public static ChatHeaderBinding inflate(LayoutInflater inflater
                                            , ViewGroup container, boolean root) {
        return inflate(inflater, container, root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatHeaderBinding inflate(LayoutInflater inflater
                                            , ViewGroup container, boolean root
                                            , Object bindings) {
        // Delegates to the library with the chatHeader layout id and the given component, then
        // casts the returned binding to this type.
        return (ChatHeaderBinding) ViewDataBinding.inflateInternal(inflater
                , AppResources.Layouts.chatHeader, container, root, bindings);
    }
}
