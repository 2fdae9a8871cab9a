/*
 * Abstract binding for a layout with left and right image panels, each with its own text, plus a
 * centre text and a frame. Callers get an instance through the static inflate methods. The
 * three-argument form fills in the default binding component and delegates to the four-argument
 * form, which inflates the dual_image layout and casts the result. The views sit in final public
 * fields that the protected constructor sets once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
    @NonNull
    public static DualImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component DataBindingUtil holds as its default, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DualImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object from inflateInternal is cast to this type, so the dual_image layout must bind
        // to a subclass of it.
        return (DualImageBinding) inflateInternal(inflater, AppResources.Layouts.dual_image, root, attachToRoot, component);
    }
    // views
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;

    protected DualImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView leftImage
        , ImageView rightImage
        , TextView leftText
        , TextView rightText
        , TextView centerText
        , FrameLayout frame
        , LinearLayout leftPanel
        , LinearLayout rightPanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftText = leftText;
        this.rightText = rightText;
        this.centerText = centerText;
        this.frame = frame;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
