// Stand-in for the vision library's barcode detector (play-services-vision is not served): QR codes in a still frame are decoded with ZXing.
package scanning;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import tracking.FrameDetector;
import tracking.ImageFrame;

public class BarcodeScanner extends FrameDetector<Barcode> {

    private BarcodeScanner() {
    }

    /** The codes in the frame, at index 0 when there is one; none when no code is found. */
    @Override
    public SparseArray<Barcode> detect(ImageFrame frame) {
        SparseArray<Barcode> barcodes = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
            Rect box = null;
            // ZXing's QR points are finder and alignment pattern centres, so this box is smaller
            // than the code's outline, which the vision library's box covers.
            for (ResultPoint point : result.getResultPoints()) {
                int x = (int) point.getX();
                int y = (int) point.getY();
                if (box == null) {
                    box = new Rect(x, y, x, y);
                }
                box.set(Math.min(box.left, x), Math.min(box.top, y), Math.max(box.right, x), Math.max(box.bottom, y));
            }
            barcodes.put(0, new Barcode(result.getText(), box));
        } catch (NotFoundException | com.google.zxing.ChecksumException | com.google.zxing.FormatException e) {
            // No readable code in this frame.
        }
        return barcodes;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /** Only QR codes are read. */
        public Builder setFormats(int formats) {
            return this;
        }

        public BarcodeScanner build() {
            return new BarcodeScanner();
        }
    }
}
