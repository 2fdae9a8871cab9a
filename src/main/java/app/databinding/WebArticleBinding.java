/*
 * Binds an in-app browser layout: a root RelativeLayout kept in this class, plus ten views found
 * by id, among them a WebView, that are passed to the WebViewBinding parent. The constructor maps
 * eleven slots, untags the root, tags _root with this binding and schedules a first pass. With no
 * includes or expressions, dirtyFlags alone carries binding state between invalidateAll(),
 * hasPendingBindings() and executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class WebArticleBinding extends WebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabs_bottom, 1);
        viewIds.put(R.id.tabs, 2);
        viewIds.put(R.id.back, 3);
        viewIds.put(R.id.new_window, 4);
        viewIds.put(R.id.tabCount, 5);
        viewIds.put(R.id.forward, 6);
        viewIds.put(R.id.webView, 7);
        viewIds.put(R.id.close, 8);
        viewIds.put(R.id.progress, 9);
        viewIds.put(R.id.url, 10);
    }
    // views
    private final android.widget.RelativeLayout root;
    // dirty flag
    private  long dirtyFlags = -1L;

    public WebArticleBinding(DataBindingComponent _bindingComponent, View _root) {
        // Eleven slots: the root at 0 and the ids at 1 to 10.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, includes, viewIds));
    }
    private WebArticleBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the parent's parameter order, so the slots appear out of sequence, and
        // each cast must match the inflated view's type.
        super(_bindingComponent, _root, 0
            , (android.view.View) _bindings[2], (android.webkit.WebView) _bindings[7]
            , (android.widget.LinearLayout) _bindings[3], (android.widget.ImageView) _bindings[6]
            , (android.widget.ImageView) _bindings[4], (android.widget.LinearLayout) _bindings[1]
            , (android.widget.Button) _bindings[9], (android.widget.ProgressBar) _bindings[10]
            , (android.widget.TextView) _bindings[8], (android.widget.TextView) _bindings[5]
            );
        // Slot 0 is kept here because the parent takes only the views found by id.
        this.root = (android.widget.RelativeLayout) _bindings[0];
        this.root.setTag(null);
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
            // No local fields, so the invalidate-all bit is 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
