/*
 * Fills the apiService field of an AdvanceFragment through Dagger's MembersInjector: create wraps
 * a provider in this injector, and injectMembers takes one ApiService from it and passes it to
 * injectApiService.
 */
package com.obtelix.flashpay.ui.advance;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvanceFragment_MembersInjector implements MembersInjector<AdvanceFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public AdvanceFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AdvanceFragment> create(Provider<ApiService> apiServiceProvider) {
    return new AdvanceFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(AdvanceFragment instance) {
    // The provider is asked on every injection, so whether fragments share one ApiService depends
    // on how that provider was bound.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(AdvanceFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
