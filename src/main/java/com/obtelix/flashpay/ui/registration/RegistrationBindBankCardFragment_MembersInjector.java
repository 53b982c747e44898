/*
 * Assigns an ApiService to a RegistrationBindBankCardFragment; the Provider from the constructor
 * or create is read in injectMembers, and the value is written by injectApiService.
 */
package com.obtelix.flashpay.ui.registration;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationBindBankCardFragment_MembersInjector implements MembersInjector<RegistrationBindBankCardFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RegistrationBindBankCardFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegistrationBindBankCardFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RegistrationBindBankCardFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RegistrationBindBankCardFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RegistrationBindBankCardFragment instance, ApiService apiService) {
    // Plain assignment with no validation, replacing any value set earlier; the fragment field
    // must be reachable from this package.
    instance.apiService = apiService;}
}
