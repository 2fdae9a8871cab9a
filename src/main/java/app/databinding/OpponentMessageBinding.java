/*
 * Binds an opponent's chat message row: avatar, name, message frame and time, plus an included
 * layout for the deleted-message state. mapBindings fills seven slots: the root frame at 0, the
 * included binding at 1 and the five id-mapped views at 2 to 6. The private constructor hands them
 * to the superclass, registers the included binding, and clears the root's tag. The lifecycle
 * methods then forward to that included binding after handling dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.Ids;
import app.databinding.Layouts;

public class OpponentMessageBinding extends ListItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(7);
        // The root in slot 0 includes "layout_opponent_message_deleted" into slot 1; the size 7
        // matches the count given to mapBindings below.
        includes.setIncludes(0, new String[]{"layout_opponent_message_deleted"}, new int[]{1},
                new int[]{Layouts.layoutOpponentMessageDeleted});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.opponentMessageLayout, 2);
        viewsWithIds.put(Ids.opponentAvatarImage, 3);
        viewsWithIds.put(Ids.opponentNameText, 4);
        viewsWithIds.put(Ids.opponentMessageFrame, 5);
        viewsWithIds.put(Ids.opponentTimeText, 6);
    }

    private long dirtyFlags = -1;

    public OpponentMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0;}
        ViewDataBinding.executeBindingsOn(labelInclude);
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        if (labelInclude.hasPendingBindings()) { return true; }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized (this) { dirtyFlags = 2;}
        labelInclude.invalidateAll();
        requestRebind();
    }

    private OpponentMessageBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The superclass order is: avatar (slot 3), layout (slot 2), included binding (slot 1),
        // time (slot 6), name (slot 4), frame (slot 5), root (slot 0). Changing either side alone
        // misplaces views or fails a cast.
        super(bindingComponent, root, 1, (ImageView)bindings[3], (LinearLayout)bindings[2],
                (IconLabelBinding2)bindings[1], (TextView)bindings[6], (TextView)bindings[4],
                (FrameLayout)bindings[5], (FrameLayout)bindings[0]);
        this.setContainedBinding(this.labelInclude);
        this.frameEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
