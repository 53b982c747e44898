/*
 * Fills the apiService field of FlashBackFriendDetailFragment. Each injectMembers call fetches an
 * ApiService from the provider and passes it to the static injectApiService, which writes the
 * field directly.
 */
package com.obtelix.flashpay.ui.flashback;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashBackFriendDetailFragment_MembersInjector implements MembersInjector<FlashBackFriendDetailFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public FlashBackFriendDetailFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Only wraps the provider; no ApiService is fetched until injectMembers runs.
   */
  public static MembersInjector<FlashBackFriendDetailFragment> create(Provider<ApiService> apiServiceProvider) {
    return new FlashBackFriendDetailFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(FlashBackFriendDetailFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(FlashBackFriendDetailFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
