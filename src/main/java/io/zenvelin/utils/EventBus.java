package io.zenvelin.utils;

import jr.i_2;

import js.b_2;
import js.d_2;

public final class EventBus {
    private static volatile EventBus instance;
    private final d_2<Object> subject = b_2.k0().i0();

    private EventBus() {
    }

    /**
     * Double-checked locking. Because the field is volatile, no thread sees a partly built
     * instance.
     */
    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    private static boolean isInstanceOf(final Class clazz, final Object o) {
        // Exact class match, so instances of a subclass of clazz are not delivered.
        return (o.getClass().equals(clazz));
    }

    private static Object identity(final Object o) {
        return o;
    }

    public void post(final Object event) {
        subject.f(event);
    }

    public <T> i_2<T> ofType(final Class<T> clazz) {
        return subject.x(o -> isInstanceOf(clazz, o)).I(o -> (T) identity(o));
    }
}
