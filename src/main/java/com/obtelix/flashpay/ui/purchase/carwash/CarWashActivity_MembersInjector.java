/*
 * Sets the apiService field on a CarWashActivity; an instance made by the constructor or create
 * stores the Provider, and injectMembers forwards its get() result to injectApiService.
 */
package com.obtelix.flashpay.ui.purchase.carwash;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarWashActivity_MembersInjector implements MembersInjector<CarWashActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public CarWashActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CarWashActivity> create(Provider<ApiService> apiServiceProvider) {
    return new CarWashActivity_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(CarWashActivity instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(CarWashActivity instance, ApiService apiService) {
    // Direct assignment, so the activity field has to be reachable from this package.
    instance.apiService = apiService;}
}
