/*
 * Accumulates a hash from the seed 17 and multiplier 31 through chained add calls. obtain hands
 * out one builder per thread and resets it to the seed on every call. A builder must therefore be
 * read with getHash before obtain is called again on the same thread.
 */
package app.util;

public final class HashBuilder {

    private static final ThreadLocal<HashBuilder> pool = new ThreadLocal<HashBuilder>() {
        @Override
        protected HashBuilder initialValue() {
            return new HashBuilder();
        }

        @Override
        public HashBuilder get() {
            HashBuilder result = super.get();
            resetInstance(result);
            return result;
        }
    };

    static void resetInstance(HashBuilder instance) {
        instance.reset();
    }

    private int hash;

    private HashBuilder() {
        reset();
    }

    private void reset() {
        hash = 17;
    }

    public static HashBuilder obtain() {
        return pool.get();
    }

    private static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public HashBuilder addInt(int value) {
        // int arithmetic wraps on overflow. For example, obtain().addInt(1).addInt(2) gives
        // 17*31+1 = 528, then 528*31+2 = 16370.
        hash = hash * 31 + value;
        return this;
    }

    public HashBuilder addObject(Object value) {
        hash = hash * 31 + hashOf(value);
        return this;
    }

    public HashBuilder addAll(Object... values) {
        if (values == null) {
            hash = hash * 31 + hashOf(null);
        } else {
            for (Object value : values) {
                hash = hash * 31 + hashOf(value);
            }
        }
        return this;
    }

    public int getHash() {
        return hash;
    }
}
