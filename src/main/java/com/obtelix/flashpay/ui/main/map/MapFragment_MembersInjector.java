/*
 * Sets the apiService field of a MapFragment. A Provider given to create or the constructor is
 * stored, and injectMembers reads one ApiService from it each time and forwards it to
 * injectApiService.
 */
package com.obtelix.flashpay.ui.main.map;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public MapFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<ApiService> apiServiceProvider) {
    return new MapFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MapFragment instance, ApiService apiService) {
    // The field is written directly, so MapFragment must keep it non-private.
    instance.apiService = apiService;
  }
}
