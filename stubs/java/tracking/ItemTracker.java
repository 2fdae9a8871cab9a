// Stand-in for the vision library's tracker (play-services-vision is not served): told when an item appears, moves, goes missing and is gone.
package tracking;

public abstract class ItemTracker<T> {
    public void onNewItem(int id, T item) {
    }

    public void onItemUpdated(FrameDetector.Results<T> detections, T item) {
    }

    public void onItemMissing(FrameDetector.Results<T> detections) {
    }

    public void onTrackingEnded() {
    }
}
