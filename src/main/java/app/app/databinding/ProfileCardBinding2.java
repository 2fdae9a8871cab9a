/*
 * Binds a profile card to the ProfileHeaderBinding3 base. The card has a header title and
 * subtitle, an avatar in its own layout, a details block and an extra-text block. The eleven-slot
 * array includes the RelativeLayout root at slot 0, which the base receives rather than this
 * class. With no expressions to bind, a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenvelin.presentation.AvatarImageView;

public class ProfileCardBinding2 extends ProfileHeaderBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots run header views first (1 to 3), then the avatar views (4, 5), then the details
        // and extra blocks (6 to 10).
        VIEWS_WITH_IDS.put(R.id.profileHeaderLayout, 1);
        VIEWS_WITH_IDS.put(R.id.profileHeaderTitle, 2);
        VIEWS_WITH_IDS.put(R.id.profileHeaderSubtitle, 3);
        VIEWS_WITH_IDS.put(R.id.profileAvatarLayout, 4);
        VIEWS_WITH_IDS.put(R.id.profileAvatar, 5);
        VIEWS_WITH_IDS.put(R.id.profileDetailsLayout, 6);
        VIEWS_WITH_IDS.put(R.id.profileExtraLayout, 7);
        VIEWS_WITH_IDS.put(R.id.profileExtraText, 8);
        VIEWS_WITH_IDS.put(R.id.profileStatusText, 9);
        VIEWS_WITH_IDS.put(R.id.profileDetailsText, 10);
    }

    public ProfileCardBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProfileCardBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The base's order differs from the slot order: avatar (5), avatar layout (4), details
        // layout (6), details text (10), extra text (8), extra layout (7), root (0), status (9),
        // subtitle (3), title (2), header layout (1). Five TextViews sit in this list, so a slot
        // swap among them would compile and show the wrong text.
        super(bindingComponent, view, 0, (AvatarImageView) array[5], (RelativeLayout) array[4], (LinearLayout) array[6], (TextView) array[10], (TextView) array[8], (LinearLayout) array[7], (RelativeLayout) array[0], (TextView) array[9], (TextView) array[3], (TextView) array[2], (RelativeLayout) array[1]);
        this.dirtyFlags = -1L;
        // infoRow's tag is cleared before setRootTag stores this binding on the root view.
        this.infoRow.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full pass; with no local fields it is the lowest bit.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
