/*
 * Holds typed references for a message row. These are a RelativeLayout root, avatar and status
 * images, an actions layout, an included image item, title, time, name and count texts, a
 * wrap-width message text, and left and right frames. A subclass maps these views from its layout
 * and the constructor stores them. The inflate factories create the binding for the message item
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.base.widget.WrapWidthTextView;

import app.resources.R2;

public abstract class MessageItemBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ImageView avatarView;
    public final ImageView statusIcon;
    public final LinearLayout actionsLayout;
    /**
     * ItemImageBinding3 is not a ViewDataBinding, so this field has no rebind methods; its image
     * is reached through its imageView field.
     */
    public final ItemImageBinding3 includedItem;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView nameText;
    public final WrapWidthTextView messageText;
    public final TextView countText;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    protected MessageItemBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        , ImageView avatarView
        , ImageView statusIcon
        , LinearLayout actionsLayout
        , ItemImageBinding3 includedItem
        , TextView titleText
        , TextView timeText
        , TextView nameText
        , WrapWidthTextView messageText
        , TextView countText
        , FrameLayout leftFrame
        , FrameLayout rightFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.statusIcon = statusIcon;
        this.actionsLayout = actionsLayout;
        this.includedItem = includedItem;
        this.titleText = titleText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.messageText = messageText;
        this.countText = countText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    /**
     * Supplies the default binding component and delegates to the four-argument version.
     */
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // inflateInternal inflates the message item layout under root and attaches it only when
        // attachToRoot is true. The cast expects the resulting binding to be a MessageItemBinding.
        return (MessageItemBinding)inflateInternal(inflater, R2.LayoutIds.messageItem, root, attachToRoot, component);
    }

}
