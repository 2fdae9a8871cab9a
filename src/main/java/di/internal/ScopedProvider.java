/*
 * Caches the first result of the delegate's get(), so every later call returns that same object. A
 * private sentinel marks the "not yet computed" state, and double-checked locking runs on volatile
 * fields. of avoids wrapping a ScopedProvider a second time. A reentrant get() during computation
 * that yields a different object is rejected by resolve.
 */
package di.internal;

public final class ScopedProvider<T> implements ls.a_2<T> {
  /**
   * A private sentinel, so a null result still counts as computed and is cached.
   */
  private static final Object uninitialized = new Object();

  private volatile ls.a_2<T> delegate;
  private volatile Object instance = uninitialized;

  private ScopedProvider(ls.a_2<T> delegate) {
    this.delegate = delegate;
  }

  public static <P extends ls.a_2<T>, T> ls.a_2<T> of(P delegate) {
    Preconditions.checkNotNullObject(delegate);
    return delegate instanceof ScopedProvider ? delegate : new ScopedProvider<>(delegate);
  }

  private static Object resolve(Object instance, Object provider) {
    if (instance != uninitialized && instance != provider) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + instance
              + " & "
              + provider
              + ". This is likely due to a circular dependency.");
    }
    return provider;
  }

  @Override
  public T get() {
    Object result = instance;
    if (result == uninitialized) {
      synchronized (this) {
        result = instance;
        if (result == uninitialized) {
          Object provider = delegate.get();
          // instance is read again here because a reentrant get() on the same thread during
          // delegate.get() may already have stored a value; the lock is reentrant, so that inner
          // call is not blocked.
          instance = result = resolve(instance, provider);
          // We can set to null now, since the instance will be used from now on.
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
