/*
 * Puts an ApiService into a FlashIdNoRegistrationFragment: the Provider kept from the constructor
 * or create is asked once per injectMembers call, and injectApiService writes the result.
 */
package com.obtelix.flashpay.ui.flashid.unauth;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashIdNoRegistrationFragment_MembersInjector implements MembersInjector<FlashIdNoRegistrationFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public FlashIdNoRegistrationFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FlashIdNoRegistrationFragment> create(Provider<ApiService> apiServiceProvider) {
    return new FlashIdNoRegistrationFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(FlashIdNoRegistrationFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(FlashIdNoRegistrationFragment instance, ApiService apiService) {
    // A plain field write, so apiService on the fragment cannot be private, and it can be called
    // directly with any ApiService.
    instance.apiService = apiService;}
}
