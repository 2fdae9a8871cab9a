package sequence;

import android.util.Log;

/**
 * Generates sequences of index in regard to a collection.
 * <p>This class encapsulates the logic for selecting the next element in regard to
 * the last index and the size of the collection</p>
 */
public abstract class SequenceGenerator {
    private static final String TAG = "f";
    /**
     * Last index returned, or -1 before the first call. One instance carries its position across
     * calls.
     */
    private int index = -1;

    /**
     * @param size the size of the collection being operated on
     * @return the index that would be selected in this iteration
     */
    public int next(int size) {
        // For an empty collection, returns 0 without advancing the stored index, so the caller
        // must check the size before using the result as an index.
        if (size < 1) {
            Log.w(TAG, "This sequence generator needs to have at least 1 element to work properly");
            return 0;
        }
        index = nextIndex(index, size);
        return index;
    }

    /**
     * @param lastIndex a previous index from this generator, or -1 if there wasn't previous index
     * @param size      the size of the collection being operated on
     * @return the index that would be selected in this iteration
     */
    protected abstract int nextIndex(int lastIndex, int size);
}
