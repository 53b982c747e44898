/*
 * Gives FlashBackWelcomeFragment its ApiService. injectMembers reads the provider once per call
 * and delegates the assignment to the static injectApiService.
 */
package com.obtelix.flashpay.ui.flashback;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashBackWelcomeFragment_MembersInjector implements MembersInjector<FlashBackWelcomeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public FlashBackWelcomeFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A factory method with the same effect as the constructor.
   */
  public static MembersInjector<FlashBackWelcomeFragment> create(Provider<ApiService> apiServiceProvider) {
    return new FlashBackWelcomeFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(FlashBackWelcomeFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(FlashBackWelcomeFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
