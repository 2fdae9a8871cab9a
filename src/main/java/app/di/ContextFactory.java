/*
 * Supplies the Context held by AppModule, read through getContext on each get() call; a null
 * context raises a NullPointerException instead of being returned. It needs no other providers.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextFactory implements Provider<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context proxyProvideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }
}
