/*
 * Sets the apiService of a RegistrationEnterCodeFragment from an ApiService Provider captured at
 * construction; injectMembers gets the value and injectApiService stores it.
 */
package com.obtelix.flashpay.ui.registration;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationEnterCodeFragment_MembersInjector implements MembersInjector<RegistrationEnterCodeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RegistrationEnterCodeFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegistrationEnterCodeFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RegistrationEnterCodeFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RegistrationEnterCodeFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RegistrationEnterCodeFragment instance, ApiService apiService) {
    // Kept static so the field can be filled from an ApiService already at hand, without a
    // Provider; the field must be package-visible.
    instance.apiService = apiService;}
}
