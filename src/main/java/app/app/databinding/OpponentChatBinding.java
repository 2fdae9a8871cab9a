/*
 * Binds a chat message row from the other party to the ProfileDetailBinding base. The row holds a
 * sender, avatar, time, text, media, animations, a menu icon and two included layouts. The two
 * includes, a deleted-message layout and a feedback layout, arrive as nested bindings. This class
 * registers them as contained, runs them after itself, checks them for pending work and
 * invalidates them together with itself. The mapped array has twenty-four slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.zenvelin.presentation.base.widget.WrapWidthTextView;

public class OpponentChatBinding extends ProfileDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags;

    static {
        // Twenty-four slots: two for the include hosts, two for the included bindings and twenty
        // for the ids below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 0 includes the deleted-message layout, whose binding goes to slot 3 and
        // is cast to IconLabelBinding2 below.
        OpponentChatBinding.INCLUDES.setIncludes(0, new String[]{"layout_opponent_message_deleted"}, new int[]{3}, new int[]{R.layout.layout_opponent_message_deleted});
        // The view in slot 1 includes the feedback layout, whose binding goes to slot 2 and is
        // cast to ImageRowBinding below.
        OpponentChatBinding.INCLUDES.setIncludes(1, new String[]{"layout_user_feedback"}, new int[]{2}, new int[]{R.layout.layout_user_feedback});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids begin at 4, after the four slots taken by the include hosts and their bindings.
        VIEWS_WITH_IDS.put(R.id.contentContainer, 4);
        VIEWS_WITH_IDS.put(R.id.messageAvatar, 5);
        VIEWS_WITH_IDS.put(R.id.messageSender, 6);
        VIEWS_WITH_IDS.put(R.id.messageTime, 7);
        VIEWS_WITH_IDS.put(R.id.overlayFrame, 8);
        VIEWS_WITH_IDS.put(R.id.messageText, 9);
        VIEWS_WITH_IDS.put(R.id.messageButton, 10);
        VIEWS_WITH_IDS.put(R.id.messageIcon, 11);
        VIEWS_WITH_IDS.put(R.id.messageLabel, 12);
        VIEWS_WITH_IDS.put(R.id.lottieView, 13);
        VIEWS_WITH_IDS.put(R.id.lottieViewSecondary, 14);
        VIEWS_WITH_IDS.put(R.id.messageStatusText, 15);
        VIEWS_WITH_IDS.put(R.id.messageDateText, 16);
        VIEWS_WITH_IDS.put(R.id.messageMediaFrame, 17);
        VIEWS_WITH_IDS.put(R.id.messageProgress, 18);
        VIEWS_WITH_IDS.put(R.id.messageCaption, 19);
        VIEWS_WITH_IDS.put(R.id.messageMediaImage, 20);
        VIEWS_WITH_IDS.put(R.id.messageBubble, 21);
        VIEWS_WITH_IDS.put(R.id.messageFooterText, 22);
        VIEWS_WITH_IDS.put(R.id.messageMenuIcon, 23);
    }

    public OpponentChatBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, OpponentChatBinding.INCLUDES, OpponentChatBinding.VIEWS_WITH_IDS));
    }

    private OpponentChatBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The local field count is 2, one per included binding. Slot 1 becomes the private root
        // below, while slot 0 is passed to the base as headerFrame.
        super(bindingComponent, view, 2, (LottieAnimationView) array[13], (LottieAnimationView) array[14], (RelativeLayout) array[21], (ImageRowBinding) array[2], (ImageView) array[23], (ImageView) array[5], (ImageView) array[11], (LinearLayout) array[4], (IconLabelBinding2) array[3], (TextView) array[12], (TextView) array[22], (TextView) array[6], (Button) array[10], (FrameLayout) array[17], (WrapWidthTextView) array[9], (TextView) array[16], (TextView) array[7], (TextView) array[19], (TextView) array[15], (ImageView) array[20], (ProgressBar) array[18], (FrameLayout) array[0], (FrameLayout) array[8]);
        // -1 marks everything dirty; invalidateAll at the end replaces it with 4.
        this.dirtyFlags = -1L;
        // Each nested binding is registered before any rebind is requested, so its rebind requests
        // route through this binding.
        this.setContainedBinding(this.placeholder);
        this.root = (LinearLayout) array[1];
        this.root.setTag((Object) null);
        this.setContainedBinding(this.actionRow);
        // headerFrame's tag is cleared like the root's; setRootTag then stores this binding on the
        // outer view.
        this.headerFrame.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Both nested bindings run their own pending work after this binding's flag is cleared,
        // placeholder first.
        executeBindingsOn(this.placeholder);
        executeBindingsOn(this.actionRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: actionRow is asked only when placeholder has nothing pending.
        if (this.placeholder.hasPendingBindings()) {
            return true;
        }
        return this.actionRow.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 shifted past the two local field bits, the whole-rebind flag for this
            // binding.
            this.dirtyFlags = 4L;
        }
        // Both nested bindings are flagged before this binding's requestRebind, and this binding's
        // pass then runs them through executeBindingsOn.
        this.placeholder.invalidateAll();
        this.actionRow.invalidateAll();
        this.requestRebind();
    }
}
