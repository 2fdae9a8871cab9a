// Stand-in for the vision library's frame (play-services-vision is not served): one still image to detect codes in.
package tracking;

import android.graphics.Bitmap;

public class ImageFrame {
    private final Bitmap bitmap;

    private ImageFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public ImageFrame build() {
            // A missing bitmap passes here; the vision Frame.Builder throws.
            return new ImageFrame(bitmap);
        }
    }
}
