/*
 * Produces the AuthorizationService for Dagger from an OkHttp Cache, a Gson instance and a
 * Context. get() pulls all three from their providers in that order, then passes them to
 * NetModule.provideAuthorizationService; the result is not kept, so each call yields whatever the
 * module returns anew.
 */
package com.obtelix.flashpay.di.module;

import android.content.Context;

import com.obtelix.flashpay.data.service.AuthorizationService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideAuthorizationServiceFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    // A failure in any provider stops the call before the module method runs.
    return provideAuthorizationService(module, cacheProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static NetModule_ProvideAuthorizationServiceFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new NetModule_ProvideAuthorizationServiceFactory(module, cacheProvider, gsonProvider, contextProvider);
  }

  /**
   * Static, so it can run without a factory instance; it throws rather than return a null
   * AuthorizationService.
   */
  public static AuthorizationService provideAuthorizationService(NetModule instance, Cache cache,
      Gson gson, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(cache, gson, context));
  }
}
