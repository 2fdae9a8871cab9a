/*
 * Shared single instance, built through the private constructor. z hands each subscriber to
 * cs.c_2.d, and call returns null.
 */
package app.rx.internal;

public final class EmptyFlowable extends jr.f_2<Object> implements sr.f_2<Object> {

    public static final jr.f_2<Object> instance = new EmptyFlowable();

    @Override
    public void z(dy.b_2<? super Object> s) {
        cs.c_2.d(s);
    }

    @Override
    public Object call() {
        return null;
    }

    private EmptyFlowable() {
    }
}
