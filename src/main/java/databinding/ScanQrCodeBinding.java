/*
 * Binds a camera scanning screen: its root, an included app bar with its own binding, and eight
 * views passed to the superclass. Construction maps all ten slots, links the app bar binding as a
 * child, clears tags and invalidates. Every later invalidate, pending check and rebind is
 * forwarded to that child so the two stay in step.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.AppBarBinding;
import app.databinding.CameraBinding;
import io.zenvelin.presentation.qrcode.scan.CameraSourcePreview;
import io.zenvelin.presentation.qrcode.scan.GraphicOverlay;
import resources.LayoutIds;

/** Binding of layout activity_scan_qr_code: the root, the app_bar_transparent include and the views tagged binding_2 to binding_9, in the order of the fields of CameraBinding. */
public class ScanQrCodeBinding extends CameraBinding {

    /**
     * Sized for the ten binding slots; only the root at index 0 holds an include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);

    static {
        // The app bar layout is included inside the root, and its binding goes to slot 1, which
        // the constructor casts to AppBarBinding.
        sIncludes.setIncludes(0, new String[] {"app_bar_transparent"}, new int[] {1}, new int[] {LayoutIds.app_bar_transparent});
    }

    private long dirtyFlags = -1L;

    public ScanQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private ScanQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarBinding) bindings[1], (CameraSourcePreview) bindings[2],
                (GraphicOverlay) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // This makes this binding the container of the app bar binding, whose pending work is then
        // run through executeBindingsOn below.
        setContainedBinding(toolbarBinding);
        cameraSourcePreview.setTag(null);
        graphicOverlay.setTag(null);
        imageViewFirst.setTag(null);
        imageViewSecond.setTag(null);
        textFirst.setTag(null);
        textSecond.setTag(null);
        linearFirst.setTag(null);
        linearSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Propagating the invalidation makes the included app bar rebind as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding is clean at this point, but the screen still counts as pending while the
        // app bar binding has work.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
