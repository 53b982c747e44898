/*
 * Assigns an ApiService to a RegistrationEnterPromoCodeFragment: the Provider given to the
 * constructor or create is stored, and every injectMembers call gets one value from it and
 * forwards it to injectApiService.
 */
package com.obtelix.flashpay.ui.registration;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationEnterPromoCodeFragment_MembersInjector implements MembersInjector<RegistrationEnterPromoCodeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RegistrationEnterPromoCodeFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegistrationEnterPromoCodeFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RegistrationEnterPromoCodeFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RegistrationEnterPromoCodeFragment instance) {
    // The only place the Provider is read; nothing is cached on the injector between calls.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RegistrationEnterPromoCodeFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
