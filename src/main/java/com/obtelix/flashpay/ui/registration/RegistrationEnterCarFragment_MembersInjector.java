/*
 * Gives a RegistrationEnterCarFragment its apiService: injectMembers reads the stored ApiService
 * Provider once per call and passes the value to injectApiService for the field write.
 */
package com.obtelix.flashpay.ui.registration;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationEnterCarFragment_MembersInjector implements MembersInjector<RegistrationEnterCarFragment> {
  /**
   * Held for the injector's lifetime and read only in injectMembers, so one injector can serve
   * many fragment instances.
   */
  private final Provider<ApiService> apiServiceProvider;

  public RegistrationEnterCarFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegistrationEnterCarFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RegistrationEnterCarFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RegistrationEnterCarFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RegistrationEnterCarFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
