/*
 * Sets FlashBackFriendsFragment.apiService. injectMembers asks the provider for a service on every
 * call and writes it through injectApiService.
 */
package com.obtelix.flashpay.ui.flashback;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashBackFriendsFragment_MembersInjector implements MembersInjector<FlashBackFriendsFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public FlashBackFriendsFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FlashBackFriendsFragment> create(Provider<ApiService> apiServiceProvider) {
    return new FlashBackFriendsFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(FlashBackFriendsFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  /**
   * Static, so a service already at hand can be assigned without going through the provider; the
   * field has to be reachable from this package.
   */
  public static void injectApiService(FlashBackFriendsFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
