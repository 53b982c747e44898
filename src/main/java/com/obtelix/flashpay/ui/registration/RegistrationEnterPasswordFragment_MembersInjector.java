/*
 * Injects an ApiService into a RegistrationEnterPasswordFragment: create and the constructor only
 * keep the Provider, while injectMembers obtains the service and delegates the assignment to
 * injectApiService.
 */
package com.obtelix.flashpay.ui.registration;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationEnterPasswordFragment_MembersInjector implements MembersInjector<RegistrationEnterPasswordFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RegistrationEnterPasswordFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegistrationEnterPasswordFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RegistrationEnterPasswordFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RegistrationEnterPasswordFragment instance) {
    // The Provider is asked afresh for every fragment passed in, so repeated injections may or may
    // not share one ApiService, depending on its binding.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RegistrationEnterPasswordFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
