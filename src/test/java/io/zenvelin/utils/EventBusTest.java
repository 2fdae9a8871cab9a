/*
 * Checks that EventBus.ofType matches exact classes. An Integer reaches the Integer subscriber but
 * not the Number one, and a String reaches neither.
 */
package io.zenvelin.utils;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

public class EventBusTest {
    @Test
    public void subscribersGetOnlyEventsOfExactlyTheirClass() {
        TestObserver<Number> numbers = EventBus.getInstance().ofType(Number.class).test();
        TestObserver<Integer> integers = EventBus.getInstance().ofType(Integer.class).test();

        EventBus.getInstance().post(7);
        EventBus.getInstance().post("text");

        numbers.assertNoValues();
        integers.assertValue(7);
    }
}
