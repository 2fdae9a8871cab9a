/*
 * Binds a carousel message row whose layout has ten mapped views: the root and nine tagged views,
 * cast in tag order to the FlowLayoutBinding2 fields. Among them are a horizontal scroll view and
 * a FlowLayout. With no includes and no observed fields, the rebind state is one bit in
 * dirtyFlags, and executeBindings has nothing to evaluate.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.FlowLayoutBinding2;
import com.nex3z.flowlayout.FlowLayout;

/** Binding of layout chat_item_opponent_message_carousel: the root and the views tagged binding_1 to binding_9, in the order of the fields of FlowLayoutBinding2. */
public class ChatItemOpponentMessageCarouselBinding extends FlowLayoutBinding2 {

    private long dirtyFlags = -1L;

    public ChatItemOpponentMessageCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private ChatItemOpponentMessageCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout's tags; a view of another type in a slot fails its
        // cast with a ClassCastException while the row is inflated.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (HorizontalScrollView) bindings[4], (TextView) bindings[5], (FlowLayout) bindings[6], (LinearLayout) bindings[7], (FrameLayout) bindings[8], (FrameLayout) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Clearing the binding tags once the views are captured leaves each view's tag free for
        // other code.
        linearRoot.setTag(null);
        imageView.setTag(null);
        titleText.setTag(null);
        scrollView.setTag(null);
        subtitleText.setTag(null);
        flowLayout.setTag(null);
        linearContainer.setTag(null);
        frameFirst.setTag(null);
        frameSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
