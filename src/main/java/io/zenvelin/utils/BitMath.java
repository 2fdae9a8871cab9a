/*
 * Static int bit-mask helpers. Each returns a result and changes no shared state.
 */
package io.zenvelin.utils;

public final class BitMath {
    public static boolean containsFlags(int flagsValue, int flagBits) {
        // True when every bit of flagsValue is also set in flagBits, so a flagsValue of 0 always
        // gives true.
        return (flagBits & flagsValue) == flagsValue;
    }

    public static boolean isPowerOfTwo(int n) {
        // Any value with at most one bit set passes, so 0 also returns true.
        return (n & (n - 1)) == 0;
    }

    public static int addFlags(int flagValue, int flagBits) {
        flagBits |= flagValue;
        return flagBits;
    }

    public static int clearFlags(int flagValue, int flagBits) {
        flagBits &= ~flagValue;
        return flagBits;
    }

}
