package sequence;

/**
 * This sequence generator works the following way: 4,3,2,1,0...4,3,2,1,0...
 */
public class ReverseSequence extends SequenceGenerator {

    @Override
    protected int nextIndex(int lastIndex, int size) {
        // Wraps below 0 to size - 1. From the initial -1, the first result is size - 1.
        int newIndex = lastIndex - 1;
        if (newIndex < 0) {
            newIndex = size - 1;
        }
        return newIndex;
    }
}
