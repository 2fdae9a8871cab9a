/*
 * A generic callback with one abstract method, so a lambda can implement it.
 */
package callback;

/**
 * Receives the result of an asynchronous request.
 */
public interface ResultListener<T> {
    void onResult(T result);
}
