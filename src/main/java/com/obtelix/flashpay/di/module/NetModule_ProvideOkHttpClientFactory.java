/*
 * Produces the OkHttpClient for Dagger from the Application, an OkHttp Cache, the
 * AuthorizationService and a Context, all drawn from providers on each get() and passed to
 * NetModule.provideOkHttpClient. Because one input is the AuthorizationService, asking for a
 * client also asks that service's provider, which itself needs a Cache, Gson and Context. Nothing
 * is cached in this factory.
 */
package com.obtelix.flashpay.di.module;

import android.app.Application;
import android.content.Context;

import com.obtelix.flashpay.data.service.AuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Holding a Provider rather than the service means the service is resolved only when get() runs,
   * not when this factory is built.
   */
  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module,
      Provider<Application> applicationProvider, Provider<Cache> cacheProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, applicationProvider.get(), cacheProvider.get(), authorizationServiceProvider.get(), contextProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Application> applicationProvider, Provider<Cache> cacheProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, applicationProvider, cacheProvider, authorizationServiceProvider, contextProvider);
  }

  /**
   * Throws instead of returning a null client, so every consumer of this binding gets a non-null
   * OkHttpClient.
   */
  public static OkHttpClient provideOkHttpClient(NetModule instance, Application application,
      Cache cache, AuthorizationService authorizationService, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application, cache, authorizationService, context));
  }
}
