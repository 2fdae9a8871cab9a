/*
 * On each z call, errorSupplier is asked for a new Throwable, which is passed through rr.b_2.d
 * with a null-value message. If either step throws, that exception is used instead after going to
 * or.a_2.b. The chosen Throwable and the subscriber then go to cs.c_2.h.
 */
package app.rx.internal;

import java.util.concurrent.Callable;

public final class ErrorCallableFlowable<T> extends jr.f_2<T> {

    final Callable<? extends Throwable> errorSupplier;

    public ErrorCallableFlowable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void z(dy.b_2<? super T> s) {
        Throwable error;

        try {
            error = rr.b_2.d(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            error = ex;
            or.a_2.b(error);
        }

        cs.c_2.h(error, s);
    }
}
