/*
 * Places an ApiService in a NonFreezeActivity; injectMembers draws it from the held Provider, and
 * injectApiService, also usable on its own, writes it to the field.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonFreezeActivity_MembersInjector implements MembersInjector<NonFreezeActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public NonFreezeActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NonFreezeActivity> create(Provider<ApiService> apiServiceProvider) {
    return new NonFreezeActivity_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(NonFreezeActivity instance) {
    // The Provider is consulted once per activity instance injected, so a recreated activity gets
    // whatever the binding yields at that time.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(NonFreezeActivity instance, ApiService apiService) {
    instance.apiService = apiService;}
}
