// Stand-in for the vision library's multi-tracker (play-services-vision is not served): makes one tracker per detected item through its factory.
package tracking;

public class MultiTrackerProcessor<T> {
    public interface TrackerFactory<T> {
        ItemTracker<T> createTracker(T item);
    }

    /**
     * Never called here; the vision MultiProcessor calls it per new item.
     */
    private final TrackerFactory<T> factory;

    private MultiTrackerProcessor(TrackerFactory<T> factory) {
        this.factory = factory;
    }

    public static class Builder<T> {
        private final TrackerFactory<T> factory;

        public Builder(TrackerFactory<T> factory) {
            this.factory = factory;
        }

        public MultiTrackerProcessor<T> build() {
            return new MultiTrackerProcessor<>(factory);
        }
    }
}
