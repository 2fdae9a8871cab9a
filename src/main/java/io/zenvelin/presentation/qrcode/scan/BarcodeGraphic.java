/*
 * Draws one detected barcode on the camera overlay as a colored outline, with its display value
 * written at the box's lower-left corner. A tracker passes in each new detection through
 * updateBarcode, which stores it and invalidates the overlay so that draw runs again with the
 * latest box. Colors come from a counter shared by every instance, so successive graphics take
 * turns through the three choices.
 */
package io.zenvelin.presentation.qrcode.scan;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

public final class BarcodeGraphic extends GraphicOverlay.Graphic {

    private static final int[] COLOR_CHOICES = new int[]{
            Color.BLUE,
            Color.CYAN,
            Color.GREEN
    };
    private static int __mcurrentcolorindex = 0;
    private final Paint boxPaint;
    private final Paint labelPaint;
    private int id;
    private volatile Barcode barcode;

    BarcodeGraphic(final GraphicOverlay overlay) {
        super(overlay);

        // The shared index moves forward before the color is picked. The first graphic made gets
        // index 1 (cyan), the second gets 2 (green) and the third wraps to 0 (blue).
        __mcurrentcolorindex = (__mcurrentcolorindex + 1) % BarcodeGraphic.COLOR_CHOICES.length;
        final int selectedcolor = BarcodeGraphic.COLOR_CHOICES[__mcurrentcolorindex];

        this.labelPaint = new Paint();
        this.labelPaint.setColor(selectedcolor);
        this.labelPaint.setTextSize(36.0f);

        this.boxPaint = new Paint();
        this.boxPaint.setColor(selectedcolor);
        this.boxPaint.setStyle(Paint.Style.STROKE);
        this.boxPaint.setStrokeWidth(4.0f);
    }


    @Override
    public void draw(final Canvas canvas) {
        // The volatile field is read once so that a concurrent updateBarcode can't swap the
        // barcode between the null check and its use. Nothing is drawn before the first update.
        final Barcode barcode = this.barcode;
        if (barcode == null) {
            return;
        }

        // Draws the bounding box around the barcode.
        final RectF rect = new RectF(barcode.getBoundingBox());
        // Each edge of the detector's box goes through the overlay's translateX/translateY, so the
        // outline is drawn in overlay view coordinates.
        rect.left = this.translateX(rect.left);
        rect.top = this.translateY(rect.top);
        rect.right = this.translateX(rect.right);
        rect.bottom = this.translateY(rect.bottom);
        canvas.drawRect(rect, this.boxPaint);

        // Draws a label at the bottom of the barcode indicate the barcode value that was detected.
        canvas.drawText(barcode.displayValue, rect.left, rect.bottom, this.labelPaint);
    }

    public Barcode getBarcode() {
        return this.barcode;
    }

    public void setId(final int id) {
        this.id = id;
    }

    /**
     * Updates the barcode instance from the detection of the most recent frame.  Invalidates the
     * relevant portions of the overlay to trigger a redraw.
     */
    void updateBarcode(final Barcode barcode) {
        this.barcode = barcode;
        this.invalidate();
    }
}
