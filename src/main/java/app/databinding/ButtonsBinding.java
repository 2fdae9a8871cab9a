/*
 * Binds a layout with no includes and eight views found by id to the TwoButtonBinding parent, with
 * slot 0 as the tagged root. The constructor maps a nine-slot array and passes the views up in the
 * parent's parameter order. It then clears the root tag and schedules a first pass. The binding
 * has no expressions, so dirtyFlags is the only state behind hasPendingBindings(): invalidateAll()
 * sets it to 0x1 and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class ButtonsBinding extends TwoButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Null because the layout includes no other binding layouts.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.leftImage, 1);
        viewIds.put(R.id.rightImage, 2);
        viewIds.put(R.id.new_window, 3);
        viewIds.put(R.id.textLabel, 4);
        viewIds.put(R.id.left, 5);
        viewIds.put(R.id.buttonNext, 6);
        viewIds.put(R.id.leftFrame, 7);
        viewIds.put(R.id.rightFrame, 8);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    public ButtonsBinding(DataBindingComponent _bindingComponent, View _root) {
        // Nine slots: index 0 for the tagged root and 1 to 8 for the ids above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, includes, viewIds));
    }
    private ButtonsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Zero local fields. Arguments follow the parent's parameter order, not slot order, so
        // each cast must match the view at that slot or construction throws ClassCastException.
        super(_bindingComponent, _root, 0
            , (android.widget.LinearLayout) _bindings[1], (android.widget.ImageView) _bindings[8]
            , (android.widget.ImageView) _bindings[3], (android.widget.TextView) _bindings[4]
            , (android.widget.TextView) _bindings[5], (android.widget.Button) _bindings[7]
            , (android.widget.Button) _bindings[6], (android.widget.FrameLayout) _bindings[2]
            , (android.widget.FrameLayout) _bindings[0]
            );
        // Clears the binding tag that mapBindings() matched on, leaving the parent's rightFrame
        // view untagged.
        this.rightFrame.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
