/*
 * Supplies a ChatRoomRequests by passing the module and a UuidProvider to the module's
 * provideIdGenerator. get() fetches the UuidProvider from its provider on every call, while the
 * static provideApiService takes an already resolved UuidProvider.
 */
package app.di;

import app.chatws.ChatRoomRequests;
import app.chatws.UuidProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider<ChatRoomRequests> {
  private final AppModule module;
  private final Provider<UuidProvider> retrofitProvider;

  public ApiServiceFactory(AppModule module, Provider<UuidProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(AppModule module,
      Provider<UuidProvider> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ChatRoomRequests provideApiService(AppModule module, UuidProvider retrofit) {
    // checkNotNullFromProvides throws NullPointerException when provideIdGenerator returns null,
    // so this method never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideIdGenerator(retrofit));
  }

  @Override
  public ChatRoomRequests get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
