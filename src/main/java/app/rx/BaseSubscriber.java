package app.rx;

import cs.f_2;

import sr.e_2;

/**
 * Wraps one downstream. Terminal calls a and b pass on at most once, guarded by done.
 */
public abstract class BaseSubscriber<T, R> implements sr.a_2<T>, e_2<R> {


    /**
     * The downstream subscriber.
     */
    protected final sr.a_2<? super R> downstream;

    /**
     * The upstream subscription.
     */
    protected dy.c_2 upstream;

    /**
     * Whether a terminal event has already been received
     */
    protected boolean done;


    /**
     * The queue-subscription from upstream if not null
     */
    protected e_2<T> queue;

    /**
     * The fusion mode if the queue is not null
     */
    protected int fusionMode;

    /**
     * Wraps the given downstream subscriber.
     *
     * @param downstream the {@code Subscriber} to actually consume the events
     */
    public BaseSubscriber(sr.a_2<? super R> downstream) {
        this.downstream = downstream;
    }


    @Override
    public void C(long n) {
        // Forwards straight to upstream, which is null until g has accepted a subscription.
        upstream.C(n);
    }

    @Override
    public void a(Throwable value) {
        // After done, a later throwable never reaches downstream; it goes to gs.a_2.p instead.
        if (done) {
            gs.a_2.p(value);
            return;
        }
        done = true;
        downstream.a(value);
    }

    @Override
    public void b() {
        // A repeated b after done is dropped silently.
        if (done) {
            return;
        }
        done = true;
        downstream.b();
    }
    protected void onStart() {

    }
    @Override
    public final void g(dy.c_2 subscription) {

        if (f_2.E(this.upstream, subscription)) {
            this.upstream = subscription;
            // The queue is captured before downstream.g(this), so clear and isEmpty work as soon
            // as downstream sees this.
            if (subscription instanceof e_2) {
                @SuppressWarnings("unchecked")
                e_2<T> fs = (e_2<T>) subscription;
                this.queue = fs;
            }
            // A subclass returning false skips both downstream.g and onStart.
            if (isStartAllowed()) {
                downstream.g(this);
                onStart();
            }
        }
    }
    protected boolean isStartAllowed() {
        return true;
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    // -----------------------------------------------------
    // Queue interface methods
    // -----------------------------------------------------

    @Override
    public final boolean offer(R value) {
        // Values only come from upstream's queue, never through this.
        throw new UnsupportedOperationException("Should not be called!");
    }

    protected final int requestFusion(int mode) {
        sr.d_2 qs = queue;
        // mode flag 4 refuses fusion; 0 means no fusion
        if (qs != null && (mode & 4) == 0) {
            int m = qs.j(mode);
            // fusionMode changes only on a nonzero answer; without a queue the result is always 0.
            if (m != 0) {
                fusionMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void clear() {
        // Needs a queue, set only when upstream is an e_2.
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /**
     * Cancels the upstream and signals the error as a terminal event.
     *
     * @param throwable the error to signal
     */
    protected final void failWith(Throwable throwable) {
        or.a_2.b(throwable);
        // Upstream is cancelled before the error goes downstream, so no further values follow it.
        upstream.cancel();
        a(throwable);
    }
}
