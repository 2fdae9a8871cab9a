/*
 * Binds a profile details layout: a top section with title and subtitle, an avatar, a name, a
 * detail row with icon and text, an actions row, status and description text, and a flow of tags.
 * mapBindings fills fifteen slots from the id table, with the root at 0. The private constructor
 * passes all fifteen to the superclass, clears the tag of the footer view the superclass holds,
 * and marks the binding dirty. Like the other bindings here with no includes, executeBindings only
 * clears the one-bit flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import io.zenvelin.presentation.AvatarImageView;

import app.databinding.Ids;

public class ProfileDetailsBinding2 extends ProfileBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 14 follow the order of the ids listed; the array size of 15 leaves slot 0 for
        // the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.profileTopLayout, 1);
        viewsWithIds.put(Ids.profileTitleText, 2);
        viewsWithIds.put(Ids.profileSubtitleText, 3);
        viewsWithIds.put(Ids.profileAvatarLayout, 4);
        viewsWithIds.put(Ids.profileAvatar, 5);
        viewsWithIds.put(Ids.profileInfoLayout, 6);
        viewsWithIds.put(Ids.profileNameText, 7);
        viewsWithIds.put(Ids.profileDetailLayout, 8);
        viewsWithIds.put(Ids.profileDetailIcon, 9);
        viewsWithIds.put(Ids.profileDetailText, 10);
        viewsWithIds.put(Ids.profileActionsLayout, 11);
        viewsWithIds.put(Ids.profileStatusText, 12);
        viewsWithIds.put(Ids.profileDescriptionText, 13);
        viewsWithIds.put(Ids.profileTagsFlow, 14);
    }

    private long dirtyFlags = -1;

    public ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    @Override protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0;}
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1;}
        requestRebind();
    }

    private ProfileDetailsBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The parameters follow the superclass signature, so slot 11 comes first and slot 1 last.
        // Changing this list or the signature alone breaks the casts or puts views in the wrong
        // fields.
        super(bindingComponent, root, 0, (LinearLayout)bindings[11], (AvatarImageView)bindings[5],
                (RelativeLayout)bindings[4], (LinearLayout)bindings[6], (TextView)bindings[13],
                (LinearLayout)bindings[8], (ImageView)bindings[9], (TextView)bindings[10],
                (FlowLayout)bindings[14], (RelativeLayout)bindings[0], (TextView)bindings[12],
                (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[2],
                (RelativeLayout)bindings[1]);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
