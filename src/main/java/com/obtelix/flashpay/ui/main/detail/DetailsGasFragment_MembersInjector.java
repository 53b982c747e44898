/*
 * Fills a DetailsGasFragment's apiService field from a held Provider: injectMembers fetches one
 * ApiService and passes it to the static injectApiService, which can also be called alone with any
 * value.
 */
package com.obtelix.flashpay.ui.main.detail;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsGasFragment_MembersInjector implements MembersInjector<DetailsGasFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public DetailsGasFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DetailsGasFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new DetailsGasFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DetailsGasFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(DetailsGasFragment instance, ApiService apiService) {
    // Direct assignment needs the field to be reachable from this package, so it cannot be
    // private.
    instance.apiService = apiService;
  }
}
