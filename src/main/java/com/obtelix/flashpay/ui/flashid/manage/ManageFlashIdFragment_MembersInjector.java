/*
 * Fills ManageFlashIdFragment.apiService. The injector keeps one provider, fetches from it on
 * every injectMembers call and assigns the value through the static injectApiService.
 */
package com.obtelix.flashpay.ui.flashid.manage;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFlashIdFragment_MembersInjector implements MembersInjector<ManageFlashIdFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public ManageFlashIdFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ManageFlashIdFragment> create(Provider<ApiService> apiServiceProvider) {
    return new ManageFlashIdFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(ManageFlashIdFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  /**
   * Plain field assignment with no null check.
   */
  public static void injectApiService(ManageFlashIdFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
