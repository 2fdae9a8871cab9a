package app.rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import jr.i_2;
import jr.l_2;
import jr.m_2;
import jr.q_2;
import jr.s_2;

import nr.b_2;

import pr.e_2;

/**
 * Maps the value of a single source to an observable source and relays
 * that source's events downstream.
 */
public final class MaybeFlatMap<T, R> extends i_2<R> {
    final s_2<T> source;
    final e_2<? super T, ? extends l_2<? extends R>> mapper;

    public MaybeFlatMap(s_2<T> source, e_2< ? super T, ? extends l_2<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void b0(m_2<? super R> observer) {
        // One object observes both sources and is passed to downstream.e before the single source
        // is subscribed.
        FlatMapInnerObserver<T, R> innerObserver = new FlatMapInnerObserver<>(observer, mapper);
        observer.e(innerObserver);
        source.b(innerObserver);
    }

    /**
     * Extends AtomicReference to hold a b_2 itself; e, d and h all pass this one slot to qr.b_2
     * helpers.
     */
    static final class FlatMapInnerObserver<T, R> extends AtomicReference<b_2> implements m_2<R>, q_2<T>, b_2 {

        final m_2<? super R> downstream;
        final e_2<? super T, ? extends l_2<? extends R>> mapper;

        FlatMapInnerObserver(m_2<? super R> downstream, e_2<? super T, ? extends l_2<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        // Subscription from the single source and later from the mapped source.
        @Override
        public void e(b_2 disposable) {
            qr.b_2.q(this, disposable);
        }

        // Value of the single source: map it and subscribe to the result.
        @Override
        public void c(T value) {
            l_2<? extends R> p;

            // A throwing mapper, or a failure in rr.b_2.d, goes to downstream.a and the mapped
            // source is never subscribed.
            try {
                p = rr.b_2.d(mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                or.a_2.b(ex);
                downstream.a(ex);
                return;
            }

            // Subscribing with this same object routes the mapped source's f, a and b calls
            // straight downstream.
            p.g(this);
        }

        // Item from the mapped source.
        @Override
        public void f(R r) {
            downstream.f(r);
        }

        // Error from either source.
        @Override
        public void a(Throwable e) {
            downstream.a(e);
        }

        // Completion of the mapped source.
        @Override
        public void b() {
            downstream.b();
        }

        @Override
        public void d() {
            qr.b_2.i(this);
        }

        @Override
        public boolean h() {
            return qr.b_2.j(get());
        }
    }
}
