package sequence;

/**
 * This sequence generator works the following way: 0,1,2,3,4...0,1,2,3,4...
 */
public class CircularSequence extends SequenceGenerator {

    @Override
    protected int nextIndex(int lastIndex, int size) {
        // Wraps past the end to 0. From the initial -1, the first result is 0.
        int newIndex = lastIndex + 1;
        if (newIndex >= size) {
            newIndex = 0;
        }
        return newIndex;
    }
}
