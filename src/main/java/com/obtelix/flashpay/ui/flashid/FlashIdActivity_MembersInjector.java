/*
 * Sets the apiService field of FlashIdActivity. On each injectMembers call, the stored provider is
 * asked for a value, which injectApiService then assigns.
 */
package com.obtelix.flashpay.ui.flashid;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashIdActivity_MembersInjector implements MembersInjector<FlashIdActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public FlashIdActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FlashIdActivity> create(Provider<ApiService> apiServiceProvider) {
    return new FlashIdActivity_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(FlashIdActivity instance) {
    injectApiService(instance, apiServiceProvider.get());}

  /**
   * Usable on its own with an ApiService the caller already holds.
   */
  public static void injectApiService(FlashIdActivity instance, ApiService apiService) {
    instance.apiService = apiService;}
}
