/*
 * Links one tracked barcode to its on-screen graphic and to the hosting activity. The tracking
 * framework calls onNewItem once for each new id; it tags the graphic and reports the barcode to
 * the listener. Each onItemUpdated adds the graphic again and passes it the latest detection.
 * onItemMissing and onTrackingEnded take the graphic off the overlay until the next update.
 */
package io.zenvelin.presentation.qrcode.scan;

import android.content.Context;

import com.google.android.gms.vision.barcode.Barcode;

import tracking.FrameDetector;
import tracking.ItemTracker;

/**
 * Tracks barcodes detected by the device's camera.
 */
public final class BarcodeTracker extends ItemTracker<Barcode> {

    private final GraphicOverlay<BarcodeGraphic> overlay;
    private final BarcodeGraphic graphic;
    private final BarcodeUpdateListener listener;

    BarcodeTracker(final GraphicOverlay<BarcodeGraphic> overlay, final BarcodeGraphic graphic, final Context context) {
        this.overlay = overlay;
        this.graphic = graphic;

        // The context must be an activity that implements BarcodeUpdateListener. Anything else
        // fails fast in the constructor, so the factory has to be given the activity and not the
        // application context.
        if (context instanceof BarcodeUpdateListener) {
            this.listener = (BarcodeUpdateListener) context;
        } else {
            throw new RuntimeException("Hosting activity must implement BarcodeUpdateListener");
        }
    }

    /**
     * Removes the graphic from the overlay when tracking ends.
     */
    @Override
    public void onTrackingEnded() {
        this.overlay.removeGraphic(this.graphic);
    }

    /**
     * Removes the graphic from the overlay while the barcode is missing.
     */
    @Override
    public void onItemMissing(final FrameDetector.Results<Barcode> detectionResults) {
        this.overlay.removeGraphic(this.graphic);
    }

    @Override
    public void onNewItem(final int id, final Barcode item) {
        this.graphic.setId(id);
        this.listener.onBarcodeDetected(item);
    }

    @Override
    public void onItemUpdated(final FrameDetector.Results<Barcode> detectionResults, final Barcode item) {
        // The graphic is added on every update so that it reappears after onItemMissing removed
        // it.
        this.overlay.addGraphic(this.graphic);
        this.graphic.updateBarcode(item);
    }

    public interface BarcodeUpdateListener {
        void onBarcodeDetected(Barcode barcode);
    }
}
