package app.message;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base class for presenters, allows resource management for RxJava.
 */
public abstract class BasePresenter {

    /**
     * One container per presenter. Subclasses reach it only through addSubscription, never
     * directly.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Add a subscription to be disposed on presentation lifetime end.
     * @param subscription - RxJava subscription.
     */
    protected void addSubscription(Disposable subscription) {
        subscriptions.add(subscription);
    }

}
