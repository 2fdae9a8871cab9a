// Stand-in for the vision library's barcode (play-services-vision is not served): a decoded code's text and where it lies in the frame.
package com.google.android.gms.vision.barcode;

import android.graphics.Rect;

import java.io.Serializable;

/**
 * Lacks the vision Barcode's format and cornerPoints fields; that class is Parcelable, not
 * Serializable.
 */
public class Barcode implements Serializable {
    public static final int QR_CODE = 256;

    public String rawValue;
    public String displayValue;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public Barcode(String rawValue, Rect boundingBox) {
        this.rawValue = rawValue;
        this.displayValue = rawValue;
        left = boundingBox.left;
        top = boundingBox.top;
        right = boundingBox.right;
        bottom = boundingBox.bottom;
    }

    public Rect getBoundingBox() {
        return new Rect(left, top, right, bottom);
    }
}
