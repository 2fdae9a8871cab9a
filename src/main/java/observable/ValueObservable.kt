package observable

import jr.i_2
import jr.m_2

/** Creates an Observable that gets values from a source (Can be any data source that provides values). */
public abstract class ValueObservable<T> : i_2<T>() {
    override fun b0(observer: m_2<in T>) {
        registerObserver(observer) // Register the observer
        // The observer is registered before the current value is read, so a change made between
        // the two steps still reaches it.
        observer.f(currentValue())
    }

    /**
     * Registers the observer with the source so that changes to the observed value
     * are delivered to it.
     */
    protected abstract fun registerObserver(observer: m_2<in T>)

    /** Returns the current value of the observed data. */
    protected abstract fun currentValue(): T
}
