/*
 * Fills the apiService of a RegistrationEnterProfileFragment: injectMembers reads the stored
 * Provider and passes the ApiService to injectApiService, which assigns the field.
 */
package com.obtelix.flashpay.ui.registration;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationEnterProfileFragment_MembersInjector implements MembersInjector<RegistrationEnterProfileFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RegistrationEnterProfileFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegistrationEnterProfileFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RegistrationEnterProfileFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RegistrationEnterProfileFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RegistrationEnterProfileFragment instance, ApiService apiService) {
    // This is the lateinit apiService the fragment's view model factory passes to its interactors,
    // so it has to be set before viewModel is first read.
    instance.apiService = apiService;}
}
