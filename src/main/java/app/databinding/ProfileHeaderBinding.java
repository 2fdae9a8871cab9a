/*
 * Binds a header layout with no includes and nine views found by id, passing ten slots to the
 * CardGridBinding parent in that parent's parameter order. The constructor clears the root view's
 * tag, tags _root with this binding and marks it dirty. Having no expressions, the binding keeps
 * only dirtyFlags. invalidateAll() sets bit 0x1 and schedules a pass, executeBindings() clears it,
 * and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class ProfileHeaderBinding extends CardGridBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressLayout, 1);
        viewIds.put(R.id.buttonBack, 2);
        viewIds.put(R.id.buttonNext, 3);
        viewIds.put(R.id.textVisits, 4);
        viewIds.put(R.id.textLabelVisits, 5);
        viewIds.put(R.id.textLabelRank, 6);
        viewIds.put(R.id.textRank, 7);
        viewIds.put(R.id.textLabelRating, 8);
        viewIds.put(R.id.textRating, 9);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    public ProfileHeaderBinding(DataBindingComponent _bindingComponent, View _root) {
        // Ten slots: the root at 0 and the ids at 1 to 9, so index 9 is the highest one read.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, includes, viewIds));
    }
    private ProfileHeaderBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 0, the root, goes up as the second argument. Every cast must match the inflated
        // view or construction throws ClassCastException.
        super(_bindingComponent, _root, 0
            , (android.widget.LinearLayout) _bindings[6], (android.widget.LinearLayout) _bindings[0]
            , (android.widget.ImageView) _bindings[4], (android.widget.LinearLayout) _bindings[7]
            , (android.widget.LinearLayout) _bindings[8], (android.widget.LinearLayout) _bindings[5]
            , (android.widget.ImageView) _bindings[9], (android.widget.ImageView) _bindings[3]
            , (android.widget.RelativeLayout) _bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) _bindings[1]
            );
        // Clears the binding tag on footerRow once mapping is done.
        this.footerRow.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No local fields, so bit 0x1 is the invalidate-all bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
