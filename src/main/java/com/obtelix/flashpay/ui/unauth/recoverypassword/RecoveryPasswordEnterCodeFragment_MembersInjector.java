/*
 * Injects an ApiService into a RecoveryPasswordEnterCodeFragment: the constructor or create keeps
 * the provider, injectMembers asks it for a service, and injectApiService assigns that service to
 * the fragment's apiService field.
 */
package com.obtelix.flashpay.ui.unauth.recoverypassword;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryPasswordEnterCodeFragment_MembersInjector implements MembersInjector<RecoveryPasswordEnterCodeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RecoveryPasswordEnterCodeFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RecoveryPasswordEnterCodeFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RecoveryPasswordEnterCodeFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RecoveryPasswordEnterCodeFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  /**
   * Static and public, so a caller that already holds an ApiService can set the field without
   * going through a provider.
   */
  public static void injectApiService(RecoveryPasswordEnterCodeFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
