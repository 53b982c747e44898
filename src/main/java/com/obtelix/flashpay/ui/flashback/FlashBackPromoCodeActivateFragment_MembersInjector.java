/*
 * Supplies FlashBackPromoCodeActivateFragment with its ApiService. The provider passed to create
 * or the constructor is asked for a value each time injectMembers runs, and the static
 * injectApiService stores it.
 */
package com.obtelix.flashpay.ui.flashback;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashBackPromoCodeActivateFragment_MembersInjector implements MembersInjector<FlashBackPromoCodeActivateFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public FlashBackPromoCodeActivateFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FlashBackPromoCodeActivateFragment> create(Provider<ApiService> apiServiceProvider) {
    return new FlashBackPromoCodeActivateFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(FlashBackPromoCodeActivateFragment instance) {
    // Nothing is cached here, so any reuse of one ApiService across fragments comes from the
    // provider.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(FlashBackPromoCodeActivateFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
