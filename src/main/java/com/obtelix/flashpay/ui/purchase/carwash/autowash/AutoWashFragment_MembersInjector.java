/*
 * Wires an ApiService into an AutoWashFragment: the Provider passed at construction is stored,
 * then every injectMembers call reads it once and delegates the write to injectApiService.
 */
package com.obtelix.flashpay.ui.purchase.carwash.autowash;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoWashFragment_MembersInjector implements MembersInjector<AutoWashFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public AutoWashFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AutoWashFragment> create(Provider<ApiService> apiServiceProvider) {
    return new AutoWashFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(AutoWashFragment instance) {
    // The Provider is not read before this point, so the binding is resolved per injected
    // fragment.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(AutoWashFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
