/*
 * Sets the apiService field of a RouteBottomFragment by taking one ApiService from the stored
 * provider per injectMembers call and passing it to injectApiService.
 */
package com.obtelix.flashpay.ui.calculator;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteBottomFragment_MembersInjector implements MembersInjector<RouteBottomFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public RouteBottomFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RouteBottomFragment> create(Provider<ApiService> apiServiceProvider) {
    return new RouteBottomFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(RouteBottomFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on that
    // provider's binding.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(RouteBottomFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
