package app.message;

import nr.a_2;
import nr.b_2;

/**
 * Base class for presenters, allows resource management for RxJava.
 */
public abstract class BasePresenter {

    /**
     * One container per presenter. Subclasses reach it only through addSubscription, never
     * directly.
     */
    private final a_2 subscriptions = new a_2();

    /**
     * Add a subscription to be disposed on presentation lifetime end.
     * @param subscription - RxJava subscription.
     */
    protected void addSubscription(b_2 subscription) {
        subscriptions.c(subscription);
    }

}
