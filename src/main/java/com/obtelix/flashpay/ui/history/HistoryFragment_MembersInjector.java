/*
 * Supplies a HistoryFragment with its apiService: the injector keeps a Provider, and injectMembers
 * fetches an ApiService from it and delegates the assignment to the static injectApiService.
 */
package com.obtelix.flashpay.ui.history;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public HistoryFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<HistoryFragment> create(Provider<ApiService> apiServiceProvider) {
    return new HistoryFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(HistoryFragment instance, ApiService apiService) {
    // Writes the field as-is, with no check here, and the field must be visible to this package.
    instance.apiService = apiService;}
}
