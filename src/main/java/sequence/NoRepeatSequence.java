package sequence;

import android.util.Log;

/**
 * Like random sequence, but the same index is never returned twice in a row.
 */
public class NoRepeatSequence extends RandomSequence {
    private static final String TAG = "c";
    private int lastValue = -1;

    @Override
    public int next(int size) {
        if (size < 2) {
            Log.w(TAG, "This sequence generator needs to have at least 2 elements to work properly");
            return 0;
        }
        // Draws from size - 1 values and shifts any draw at or above the last value up by one.
        // With last 2 and size 5, a draw of 2 becomes 3, so 2 cannot repeat.
        int randomValue = super.next(size - 1);
        if (randomValue >= lastValue) {
            randomValue++;
        }
        lastValue = randomValue;
        return randomValue;
    }
}
