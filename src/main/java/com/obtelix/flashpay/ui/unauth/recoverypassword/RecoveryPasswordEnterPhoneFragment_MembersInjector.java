/*
 * Fills the apiService field of a RecoveryPasswordEnterPhoneFragment: the provider passed to
 * create or the constructor is kept, and each injectMembers call hands its result to
 * injectApiService.
 */
package com.obtelix.flashpay.ui.unauth.recoverypassword;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryPasswordEnterPhoneFragment_MembersInjector implements MembersInjector<RecoveryPasswordEnterPhoneFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RecoveryPasswordEnterPhoneFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RecoveryPasswordEnterPhoneFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RecoveryPasswordEnterPhoneFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RecoveryPasswordEnterPhoneFragment instance) {
    // get() runs once per injected fragment, so whether two fragments share a service is up to the
    // provider's binding.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RecoveryPasswordEnterPhoneFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
