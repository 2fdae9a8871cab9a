/*
 * Keeps the given source, passed through rr.b_2.d, in a final field for subclasses.
 */
package app.rx.internal;

abstract class AbstractUpstreamFlowable<T, R> extends jr.f_2<R> {
    protected final jr.f_2<T> source;

    AbstractUpstreamFlowable(jr.f_2<T> source) {
        this.source = rr.b_2.d(source, "source is null");
    }

}
