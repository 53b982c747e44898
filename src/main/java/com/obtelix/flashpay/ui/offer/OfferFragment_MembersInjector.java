/*
 * Assigns an ApiService to an OfferFragment. injectMembers takes a value from the stored Provider
 * and passes it to injectApiService, which does the plain field write.
 */
package com.obtelix.flashpay.ui.offer;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferFragment_MembersInjector implements MembersInjector<OfferFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public OfferFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OfferFragment> create(Provider<ApiService> apiServiceProvider) {
    return new OfferFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(OfferFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(OfferFragment instance, ApiService apiService) {
    // A field write from another class needs apiService to be at least package-visible.
    instance.apiService = apiService;
  }
}
