/*
 * Supplies an OrderGasActivity with its ApiService by reading the Provider given at construction
 * or via create, and passing the value to injectApiService inside injectMembers.
 */
package com.obtelix.flashpay.ui.purchase.gas;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderGasActivity_MembersInjector implements MembersInjector<OrderGasActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderGasActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OrderGasActivity> create(Provider<ApiService> apiServiceProvider) {
    return new OrderGasActivity_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(OrderGasActivity instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(OrderGasActivity instance, ApiService apiService) {
    // The activity's apiService field must not be private, because it is assigned directly here.
    instance.apiService = apiService;}
}
