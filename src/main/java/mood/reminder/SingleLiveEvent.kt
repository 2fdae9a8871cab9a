/*
 * Wraps MutableLiveData so each value reaches observers at most once: setValue raises a shared
 * pending flag, and a wrapped observer must clear it atomically before forwarding. With several
 * observers, only the first to claim the flag receives the value.
 */
package mood.reminder

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that delivers each value set on it only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.e(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes.",
            )
        }

        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // The flag is raised before super.setValue dispatches, so observers notified during that
        // call can claim it.
        pending.set(true)
        super.setValue(t)
    }
}
