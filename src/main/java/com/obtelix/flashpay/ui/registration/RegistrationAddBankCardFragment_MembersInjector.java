/*
 * Provides a RegistrationAddBankCardFragment with an ApiService: the injector stores a Provider,
 * and injectMembers fetches one value and delegates to injectApiService, which sets the field.
 */
package com.obtelix.flashpay.ui.registration;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationAddBankCardFragment_MembersInjector implements MembersInjector<RegistrationAddBankCardFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RegistrationAddBankCardFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegistrationAddBankCardFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RegistrationAddBankCardFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RegistrationAddBankCardFragment instance) {
    // Nothing is fetched until this call, so the Provider's binding must be resolvable by the time
    // the fragment is injected.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RegistrationAddBankCardFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
