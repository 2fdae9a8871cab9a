/*
 * Builds a new BarcodeTracker with its own BarcodeGraphic for each barcode the multi-tracker
 * processor starts following. All trackers share one overlay and one context, and that context
 * must implement BarcodeUpdateListener or tracker creation throws.
 */
package io.zenvelin.presentation.qrcode.scan;

import android.content.Context;

import com.google.android.gms.vision.barcode.Barcode;

import tracking.ItemTracker;
import tracking.MultiTrackerProcessor;

final class BarcodeTrackerFactory implements MultiTrackerProcessor.TrackerFactory<Barcode> {
    private final GraphicOverlay<BarcodeGraphic> overlay;
    private final Context context;

    BarcodeTrackerFactory(final GraphicOverlay<BarcodeGraphic> overlay, final Context context) {
        this.overlay = overlay;
        this.context = context;
    }

    @Override
    public ItemTracker<Barcode> createTracker(final Barcode barcode) {
        final BarcodeGraphic graphic = new BarcodeGraphic(this.overlay);
        return new BarcodeTracker(this.overlay, graphic, this.context);
    }
}
