/*
 * Writes an ApiService into a RegistrationEnterPhoneFragment; the injector holds a Provider, pulls
 * one value from it in injectMembers and sets the field through injectApiService.
 */
package com.obtelix.flashpay.ui.registration;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationEnterPhoneFragment_MembersInjector implements MembersInjector<RegistrationEnterPhoneFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RegistrationEnterPhoneFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegistrationEnterPhoneFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RegistrationEnterPhoneFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RegistrationEnterPhoneFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RegistrationEnterPhoneFragment instance, ApiService apiService) {
    // Direct write that replaces any earlier value; since it is static, it also works without an
    // injector instance.
    instance.apiService = apiService;}
}
