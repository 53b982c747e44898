/*
 * Sets a ManualWashFragment's apiService: injectMembers asks the stored Provider for one
 * ApiService and passes it on to injectApiService, which performs the field assignment.
 */
package com.obtelix.flashpay.ui.purchase.carwash.manualwash;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualWashFragment_MembersInjector implements MembersInjector<ManualWashFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public ManualWashFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ManualWashFragment> create(Provider<ApiService> apiServiceProvider) {
    return new ManualWashFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(ManualWashFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  /**
   * Static and provider-free, so code holding an ApiService can set the field without building an
   * injector.
   */
  public static void injectApiService(ManualWashFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
