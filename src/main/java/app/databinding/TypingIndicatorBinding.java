/*
 * Declares the abstract binding for the typing_indicator layout, with references to its indicator
 * view and avatar, and two static inflate() overloads. The three-argument overload supplies the
 * default binding component to the deprecated four-argument one, which inflates the layout and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.udevel.widgetlab.TypingIndicatorView;

import io.zenvelin.presentation.AvatarImageView;

import res.R;

public abstract class TypingIndicatorBinding extends ViewDataBinding {

    public final TypingIndicatorView typingIndicator;

    public final AvatarImageView avatar;

    protected TypingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TypingIndicatorView typingIndicator, AvatarImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typingIndicator = typingIndicator;
        this.avatar = avatar;
    }

    public static TypingIndicatorBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TypingIndicatorBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding produced for R.layout.typing_indicator is not
        // of this type.
        return ((TypingIndicatorBinding)inflateInternal(inflater, R.layout.typing_indicator, root, attachToRoot, bindingComponent));
    }

}
