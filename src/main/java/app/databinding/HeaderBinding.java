/*
 * Holds a header layout's views as public final fields for data-binding subclasses, along with two
 * included-layout bindings: an app bar binding and a plain content binding. The protected
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each argument. It does no view lookup or binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final AppBarBinding6 toolbarBinding;

    public final ImageView iconView;

    public final TextView labelView;

    public final PlainViewBinding contentBinding;

    public final RelativeLayout container;

    public final LinearLayout footer;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding6 toolbarBinding, ImageView iconView, TextView labelView, PlainViewBinding contentBinding, RelativeLayout container, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.iconView = iconView;
        this.labelView = labelView;
        this.contentBinding = contentBinding;
        this.container = container;
        this.footer = footer;
    }


}
