/*
 * Picks each index uniformly from 0 to size-1 and ignores the previous index.
 */
package sequence;

import java.util.Random;

public class RandomSequence extends SequenceGenerator {
    private final Random random = new Random();

    @Override
    protected int nextIndex(int lastIndex, int size) {
        return random.nextInt(size);
    }
}
