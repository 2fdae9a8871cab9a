package io.zenvelin.utils;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A lazily created, process-wide publish/subscribe hub: post pushes any object into one serialized
 * subject, and ofType hands each subscriber only the events whose runtime class matches exactly.
 */
public final class EventBus {
    private static volatile EventBus instance;
    /**
     * toSerialized lets post be called from several threads without breaking the subject's
     * one-at-a-time onNext rule.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    private EventBus() {
    }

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
        // Exact class equality rather than instanceof, so a posted subclass instance is not
        // delivered to ofType of its superclass.
        return (o.getClass().equals(clazz));
    }

    private static Object identity(final Object o) {
        return o;
    }

    public void post(final Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> ofType(final Class<T> clazz) {
        return subject.filter(o -> isInstanceOf(clazz, o)).map(o -> (T) identity(o));
    }
}
