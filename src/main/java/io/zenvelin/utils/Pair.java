/*
 * Holds two values fixed at construction, and either may be null. Serialising a Pair fails unless
 * both values are Serializable, because they are written with it.
 */
package io.zenvelin.utils;

import java.io.Serializable;

/**
 * Two values; unlike kotlin.Pair it can be extended (EventProperty).
 */
public class Pair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
