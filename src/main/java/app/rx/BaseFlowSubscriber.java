package app.rx;

import cs.f_2;

import jr.g_2;

import sr.e_2;

/**
 * Same contract as BaseSubscriber, but the upstream side is g_2 and downstream is dy.b_2.
 */
public abstract class BaseFlowSubscriber<T, R> implements g_2<T>, e_2<R> {


    /**
     * The downstream subscriber.
     */
    protected final dy.b_2<? super R> downstream;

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
    public BaseFlowSubscriber(dy.b_2<? super R> downstream) {
        this.downstream = downstream;
    }


    @Override
    public void C(long n) {
        // Passes the request to upstream, which is null until g has accepted a subscription.
        upstream.C(n);
    }

    @Override
    public void a(Throwable value) {
        // A throwable arriving after done skips downstream and goes to gs.a_2.p.
        if (done) {
            gs.a_2.p(value);
            return;
        }
        done = true;
        downstream.a(value);
    }

    @Override
    public void b() {
        // Completion after a terminal event is ignored without any report.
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
            // Storing the queue first means clear and isEmpty are usable once downstream.g runs.
            if (subscription instanceof e_2) {
                @SuppressWarnings("unchecked")
                e_2<T> fs = (e_2<T>) subscription;
                this.queue = fs;
            }
            // Override to return false when downstream must not receive this or onStart.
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
        // Always throws; values come only from the upstream queue.
        throw new UnsupportedOperationException("Should not be called!");
    }

    protected final int requestFusion(int mode) {
        sr.d_2 qs = queue;
        // mode flag 4 refuses fusion; 0 means no fusion
        if (qs != null && (mode & 4) == 0) {
            int m = qs.j(mode);
            // A zero answer leaves fusionMode as it was; no queue means 0 is returned.
            if (m != 0) {
                fusionMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void clear() {
        // Valid only when upstream was an e_2, since queue stays null otherwise.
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
        // Cancelling first stops upstream before the error is reported through a.
        upstream.cancel();
        a(throwable);
    }
}
