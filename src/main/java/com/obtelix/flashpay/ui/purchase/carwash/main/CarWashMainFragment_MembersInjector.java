/*
 * Injects the apiService of a CarWashMainFragment: the constructor and create both just store the
 * Provider, and injectMembers is where the ApiService is actually fetched and handed to
 * injectApiService.
 */
package com.obtelix.flashpay.ui.purchase.carwash.main;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarWashMainFragment_MembersInjector implements MembersInjector<CarWashMainFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public CarWashMainFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CarWashMainFragment> create(Provider<ApiService> apiServiceProvider) {
    return new CarWashMainFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(CarWashMainFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(CarWashMainFragment instance, ApiService apiService) {
    // Overwrites any ApiService already in the field, so injecting the same fragment twice keeps
    // the second value.
    instance.apiService = apiService;}
}
