/*
 * Checks CreatorThreadFlags' observable, which starts with false and emits only when the set of
 * raised flags turns empty or non-empty. The test also expects an unknown flag id to be rejected
 * and a call from any thread other than the creator to throw.
 */
package io.zenvelin.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

public class CreatorThreadFlagsTest {
    @Test
    public void flagsEmitOnlyWhenTheSetTurnsEmptyOrNonEmptyAndOnlyOnTheCreatorThread() throws Exception {
        CreatorThreadFlags flags = new CreatorThreadFlags();
        TestObserver<Boolean> states = flags.observeFlags().test();

        flags.setFlag(1, true);
        flags.setFlag(2, true);
        flags.setFlag(1, false);
        flags.setFlag(2, false);
        // Raising 1 then 2 gives a single true, because the second leaves the set non-empty;
        // clearing 1 emits nothing, and clearing 2 empties the set and emits false.
        states.assertValues(false, true, false);
        assertThrows(IllegalArgumentException.class, () -> flags.setFlag(3, true));

        // An exception thrown on another thread would not fail the test, so it is caught there and
        // kept here for the assertion.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread other = new Thread(() -> {
            try {
                flags.isFlagSet(1);
            } catch (RuntimeException e) {
                failure.set(e);
            }
        });
        other.start();
        // join ensures the other thread has finished and its captured failure is visible before
        // the check.
        other.join();
        assertNotNull(failure.get());
    }
}
