/*
 * Gives a RecoveryPasswordEnterPasswordFragment its ApiService: injectMembers takes one from the
 * stored provider and passes it to injectApiService, which writes the fragment's apiService field.
 */
package com.obtelix.flashpay.ui.unauth.recoverypassword;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryPasswordEnterPasswordFragment_MembersInjector implements MembersInjector<RecoveryPasswordEnterPasswordFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RecoveryPasswordEnterPasswordFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RecoveryPasswordEnterPasswordFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RecoveryPasswordEnterPasswordFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RecoveryPasswordEnterPasswordFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RecoveryPasswordEnterPasswordFragment instance, ApiService apiService) {
    // A plain assignment with no null check, so whatever the provider returns, null included, ends
    // up in the field.
    instance.apiService = apiService;}
}
