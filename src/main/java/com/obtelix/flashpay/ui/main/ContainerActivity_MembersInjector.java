/*
 * Supplies a ContainerActivity with its ApiService: create or the constructor keeps a Provider,
 * and injectMembers pulls one value from it per call and hands it to injectApiService, which
 * writes the activity's field.
 */
package com.obtelix.flashpay.ui.main;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public ContainerActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ContainerActivity> create(Provider<ApiService> apiServiceProvider) {
    return new ContainerActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ContainerActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice stores whatever
    // the second get returns.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ContainerActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
