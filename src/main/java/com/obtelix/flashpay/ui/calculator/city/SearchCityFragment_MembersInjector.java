/*
 * Fills the apiService field of a SearchCityFragment: injectMembers takes one ApiService from the
 * provider given to create or the constructor and passes it to injectApiService.
 */
package com.obtelix.flashpay.ui.calculator.city;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCityFragment_MembersInjector implements MembersInjector<SearchCityFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchCityFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SearchCityFragment> create(Provider<ApiService> apiServiceProvider) {
    return new SearchCityFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(SearchCityFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(SearchCityFragment instance, ApiService apiService) {
    // Direct assignment requires the fragment field to be non-private in this package and replaces
    // any value it held.
    instance.apiService = apiService;}
}
