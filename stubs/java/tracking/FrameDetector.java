// Stand-in for the vision library's detector (play-services-vision is not served): finds items in a frame and holds the processor that tracks them.
package tracking;

import android.util.SparseArray;

public abstract class FrameDetector<T> {
    private MultiTrackerProcessor<T> processor;

    public abstract SparseArray<T> detect(ImageFrame frame);

    public boolean isOperational() {
        // Always true; vision's is false until its native parts are ready.
        return true;
    }

    public void setProcessor(MultiTrackerProcessor<T> processor) {
        this.processor = processor;
    }

    /** What one frame gave its trackers; the camera here delivers no frames. */
    public static class Results<T> {
    }
}
