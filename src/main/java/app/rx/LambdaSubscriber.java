/*
 * Turns four callbacks into a subscriber whose own atomic reference holds the current
 * subscription; once that reference holds f_2.CANCELLED, the subscriber counts as finished. g
 * stores the subscription and runs the subscribe action. a and b set CANCELLED before running the
 * error or completion action, and f runs the next action only while not cancelled.
 */
package app.rx;

import cs.f_2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import jr.g_2;

public final class LambdaSubscriber<T> extends AtomicReference<dy.c_2> implements g_2<T>, dy.c_2, nr.b_2 {

    final pr.d_2<? super T> onNextAction;

    final pr.d_2<? super Throwable> onErrorAction;

    final pr.a_2 onCompleteAction;
    final pr.d_2<? super dy.c_2> onSubscribeAction;

    public LambdaSubscriber(pr.d_2<? super T> onNextAction, pr.d_2<? super Throwable> onError, pr.a_2 onComplete, pr.d_2<? super dy.c_2> onSubscribeAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = onSubscribeAction;
    }

    @Override
    public void C(long n) {
        get()
                .C(n);
    }

    @Override
    public void a(Throwable t) {
        // An error arriving after cancel, completion or an earlier error goes to gs.a_2.p instead
        // of the error action.
        if (get() != f_2.CANCELLED) {
            lazySet(f_2.CANCELLED);
            try {
                onErrorAction.accept(t);
            } catch (Throwable ex) {
                or.a_2.b(ex);
                gs.a_2.p(new CompositeException(t, ex));
            }
        } else {
            gs.a_2.p(t);
        }
    }

    @Override
    public void b() {
        if (get() != f_2.CANCELLED) {
            lazySet(f_2.CANCELLED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                or.a_2.b(ex);
                gs.a_2.p(ex);
            }
        }
    }

    @Override
    public void cancel() {
        f_2.d(this);
    }

    @Override
    public void d() {
        cancel();
    }

    @Override
    public void f(T t) {
        // Values arriving after cancel are dropped.
        if (!h()) {
            try {
                onNextAction.accept(t);
            } catch (Throwable ex) {
                // A throwing next action cancels the subscription, then signals the error, so a
                // sets CANCELLED and later values are skipped.
                or.a_2.b(ex);
                get()
                        .cancel();
                a(ex);
            }
        }
    }

    @Override
    public void g(dy.c_2 s) {
        // The subscribe action runs only when f_2.A returns true; if it throws, s is cancelled and
        // the error goes through a.
        if (f_2.A(this, s)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                or.a_2.b(ex);
                s.cancel();
                a(ex);
            }
        }
    }

    @Override
    public boolean h() {
        return get() == f_2.CANCELLED;
    }
}
