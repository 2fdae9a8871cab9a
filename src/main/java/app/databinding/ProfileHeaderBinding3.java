/*
 * Holds typed references to a profile header layout: an avatar, name and subtitle texts, action
 * and detail rows, and a footer with date, count and status texts. A concrete subclass fills every
 * field once through the protected constructor. The static inflate methods build the
 * profile-header layout and return it as this type; the short form adds the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.AppResources;

import io.zenvelin.presentation.AvatarImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    /**
     * A custom ImageView type from the app's presentation package.
     */
    public final AvatarImageView avatar;

    public final RelativeLayout header;

    public final LinearLayout actions;

    public final RelativeLayout infoRow;

    public final RelativeLayout footer;

    public final TextView countText;

    public final TextView dateText;

    public final LinearLayout details;

    public final TextView nameText;

    public final TextView statusText;

    public final TextView subtitle;

    /**
     * A subclass must follow this parameter order, which differs from the field declarations. Five
     * TextViews and three RelativeLayouts share types, so a mistake in order compiles and swaps
     * views.
     */
    protected ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarImageView avatar, RelativeLayout header, LinearLayout actions,
            TextView nameText, TextView subtitle, LinearLayout details,
            RelativeLayout infoRow, TextView dateText, TextView countText, TextView statusText,
            RelativeLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.avatar = avatar;
        this.header = header;
        this.actions = actions;
        this.nameText = nameText;
        this.subtitle = subtitle;
        this.details = details;
        this.infoRow = infoRow;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.footer = footer;
    }
    public static ProfileHeaderBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileHeaderBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the profile-header layout; the cast throws ClassCastException
        // if it is bound by another type.
        return (ProfileHeaderBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.profileHeader, root, attachToRoot, component);
    }
}
