package app.di;

import android.content.Context;

import ls.a_2;
import di.internal.b_2;

/**
 * Supplies the Context the module returns from getContext and has no provider dependencies.
 */
public final class ContextFactory implements a_2<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context proxyProvideContext(AppModule instance) {
    return b_2.d(instance.getContext());
  }

  @Override
  public Context get() {
    // Repeated calls ask the module again each time.
    return proxyProvideContext(module);
  }
}
