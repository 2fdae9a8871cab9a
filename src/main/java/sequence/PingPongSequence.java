package sequence;

/**
 * This sequence generator walks forward to the end and then back to the start,
 * without repeating the element it turns on: 0,1,2,3,4,3,2,1,0,1,2...
 */
public class PingPongSequence extends SequenceGenerator {
    private boolean forward = true;

    @Override
    protected int nextIndex(int lastIndex, int size) {
        if (forward) {
            return stepForward(lastIndex, size);
        } else {
            return stepBackward(lastIndex, size);
        }
    }

    /**
     * Stepping back past 0 turns around to 1, so 0 is not repeated. With a single element it stays
     * at 0.
     */
    private int stepBackward(int lastIndex, int size) {
        int newIndex = lastIndex - 1;
        if (newIndex < 0) {
            newIndex = 1;
            forward = true;
            if (size <= 1) {
                newIndex = 0;
            }
        }
        return newIndex;
    }

    /**
     * Passing the end turns around to size - 2, so the last element is not repeated. For size 5, 4
     * is followed by 3.
     */
    private int stepForward(int lastIndex, int size) {
        int newIndex = lastIndex + 1;
        if (newIndex >= size) {
            newIndex = 0;
            forward = false;
            if (size > 1) {
                newIndex = size - 2;
            }
        }
        return newIndex;
    }
}
