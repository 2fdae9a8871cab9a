/*
 * Tracks a set of single-bit flags owned by the thread that constructed the object. It publishes,
 * through an RxJava BehaviorSubject, whether any flag is currently set. Every public method first
 * checks the calling thread, so all access must stay on that thread. setFlag updates the bits and
 * emits only when the overall any-set state changes.
 */
package io.zenvelin.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public final class CreatorThreadFlags {
    /**
     * Starts at false, so a new subscriber at once receives the current state. toSerialized keeps
     * onNext calls serialized.
     */
    private final Subject<Boolean> flagsSubject = BehaviorSubject.createDefault(Boolean.FALSE).toSerialized();
    private final long creatorThreadId;
    private int flagBits;
    private boolean lastState;

    public CreatorThreadFlags() {
        this.flagBits = 0;
        this.lastState = false;
        this.creatorThreadId = Thread.currentThread().getId();
    }

    private void checkCreatorThread() {
        if (Thread.currentThread().getId() != this.creatorThreadId)
            throw new RuntimeException("Method must be accessed from creator thread");
    }

    private void checkPowerOfTwo(int n) {
        if (!BitMath.isPowerOfTwo(n))
            throw new IllegalArgumentException("Number should be power of 2");
    }

    public Observable<Boolean> observeFlags() {
        checkCreatorThread();
        return flagsSubject;
    }

    public boolean isFlagSet(int flagValue) {
        checkCreatorThread();
        return BitMath.containsFlags(flagValue, flagBits);
    }

    public void setFlag(int flag, boolean value) {
        checkCreatorThread();
        checkPowerOfTwo(flag);
        if (value)
            flagBits = BitMath.addFlags(flag, flagBits);
        else
            flagBits = BitMath.clearFlags(flag, flagBits);

        // Example: setting 1 and then 2 emits true once. Clearing 1 then emits nothing, and
        // clearing 2 leaves the bits at 0 and emits false.
        boolean newState = flagBits != 0;
        if (lastState != newState) {
            lastState = newState;
            flagsSubject.onNext(lastState);
        }
    }
}
