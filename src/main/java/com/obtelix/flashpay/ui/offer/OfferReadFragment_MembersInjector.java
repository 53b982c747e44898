/*
 * Supplies an OfferReadFragment with its ApiService through a single Provider held as a final
 * field; injectMembers reads the provider and leaves the assignment to injectApiService.
 */
package com.obtelix.flashpay.ui.offer;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferReadFragment_MembersInjector implements MembersInjector<OfferReadFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public OfferReadFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OfferReadFragment> create(Provider<ApiService> apiServiceProvider) {
    return new OfferReadFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(OfferReadFragment instance) {
    // The provider is asked on every call, so repeated injection may store a different instance.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(OfferReadFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
