/*
 * Fills a HooverFragment's apiService from an ApiService Provider; create is a static shortcut for
 * the constructor, and injectMembers passes the provided value to injectApiService.
 */
package com.obtelix.flashpay.ui.purchase.carwash.hoover;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HooverFragment_MembersInjector implements MembersInjector<HooverFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public HooverFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<HooverFragment> create(Provider<ApiService> apiServiceProvider) {
    return new HooverFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(HooverFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(HooverFragment instance, ApiService apiService) {
    // No check or copy is made; whatever the Provider returned is stored in the field.
    instance.apiService = apiService;}
}
