/*
 * Collects ARGB pixels in a width-by-height array and, once the caller has filled it, turns them
 * into an Android Bitmap through build.
 */
package app.bitmap;

import android.graphics.Bitmap;

public class BitmapBuffer {

    public Bitmap  bitmap;
    public int[]   pixels;
    private int    width;
    private int    height;
    private Bitmap.Config config;

    public BitmapBuffer(int w, int h) {
        this.width  = w;
        this.height = h;
        // A zero width or height leaves pixels null, so build skips creation and bitmap stays
        // null.
        if (this.width != 0 && this.height != 0) {
            this.pixels = new int[w * h];
        }
    }

    public BitmapBuffer(int w, int h, Bitmap.Config c) {
        this(w, h);
        this.config = c;
    }

    public void build() {
        if (pixels != null && width != 0 && height != 0) {
            if (config == null) {
                config = Bitmap.Config.ARGB_4444;
            }
            bitmap = Bitmap.createBitmap(pixels, width, height, config);
        }
    }

}
