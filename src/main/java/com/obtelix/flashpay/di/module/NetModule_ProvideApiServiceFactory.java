/*
 * Builds the ApiService for Dagger from a Gson instance and an OkHttpClient, both pulled from
 * their providers on every get() call and handed to NetModule.provideApiService. The static create
 * and provideApiService let callers build the factory or the service without the constructor.
 */
package com.obtelix.flashpay.di.module;

import com.obtelix.flashpay.data.service.ApiService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideApiServiceFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // Gson is obtained before the client because Java evaluates arguments left to right, so any
    // work either provider triggers happens in that order.
    return provideApiService(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideApiServiceFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideApiServiceFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null result from the module throws instead of being returned.
   */
  public static ApiService provideApiService(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(gson, okHttpClient));
  }
}
