/*
 * Static argument checks that throw with fixed messages. checkSetProvider returns nothing; the
 * other three return their argument unchanged when it is non-null.
 */
package di.internal;

public final class Preconditions {

  public static <T> void checkSetProvider(T value, Class<T> providerClass) {
    if (value == null)
      throw new IllegalStateException(providerClass.getCanonicalName() + " must be set");
  }

  public static <T> T checkNotNullObject(T object) {
    // Calling getClass() on a null reference throws NullPointerException, which is the whole
    // check.
    object.getClass();
    return object;
  }

  public static <T> T checkNotNullMessage(T object, String message) {
    if (object == null) throw new NullPointerException(message);
    return object;
  }

  public static <T> T checkProvidesNonNull(T object) {
    if (object == null)
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }
}
