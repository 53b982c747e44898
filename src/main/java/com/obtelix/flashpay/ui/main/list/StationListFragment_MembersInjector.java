/*
 * Gives a StationListFragment its ApiService. The Provider passed to create or the constructor is
 * kept final; each injectMembers call asks it for a value and stores that in the fragment through
 * injectApiService.
 */
package com.obtelix.flashpay.ui.main.list;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationListFragment_MembersInjector implements MembersInjector<StationListFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public StationListFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StationListFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new StationListFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StationListFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(StationListFragment instance, ApiService apiService) {
    // Overwrites any earlier value without checks, null included.
    instance.apiService = apiService;
  }
}
