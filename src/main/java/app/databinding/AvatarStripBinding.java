/*
 * Holds typed references to the nine views of the avatar strip layout and offers inflate helpers
 * that return this type. The fields are final and set once in the protected constructor, which a
 * subclass calls with views it has already found. Both static inflate methods end in
 * ViewDataBinding.inflateInternal with Layouts.avatarStrip; the shorter one supplies the default
 * component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.AvatarImageView;
import io.zenvelin.utils.SnappingHorizontalScrollView;

import app.databinding.Layouts;

public abstract class AvatarStripBinding extends ViewDataBinding {

    public final TextView title;

    public final LinearLayout leftContainer;

    public final AvatarImageView avatar;

    public final TextView name;

    public final SnappingHorizontalScrollView scroller;

    public final TextView timestamp;

    public final LinearLayout actionsRow;

    public final FrameLayout startFrame;

    public final FrameLayout endFrame;

    protected AvatarStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView title, LinearLayout leftContainer,
                                 AvatarImageView avatar, TextView name,
                                 SnappingHorizontalScrollView scroller, TextView timestamp,
                                 LinearLayout actionsRow, FrameLayout startFrame,
                                 FrameLayout endFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.leftContainer = leftContainer;
        this.avatar = avatar;
        this.name = name;
        this.scroller = scroller;
        this.timestamp = timestamp;
        this.actionsRow = actionsRow;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component;
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static AvatarStripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarStripBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot, Object component) {
        // The cast needs the binding that inflateInternal returns for this layout to be a subclass
        // of this type; any other type throws ClassCastException.
        return (AvatarStripBinding) ViewDataBinding.inflateInternal(inflater, Layouts.avatarStrip, root,attachToRoot, component);
    }
}
