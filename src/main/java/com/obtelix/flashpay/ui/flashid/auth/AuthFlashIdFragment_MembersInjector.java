/*
 * Injects AuthFlashIdFragment's apiService. Each injectMembers call takes a fresh value from the
 * provider and hands it to injectApiService, which assigns the field.
 */
package com.obtelix.flashpay.ui.flashid.auth;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFlashIdFragment_MembersInjector implements MembersInjector<AuthFlashIdFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthFlashIdFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AuthFlashIdFragment> create(Provider<ApiService> apiServiceProvider) {
    return new AuthFlashIdFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(AuthFlashIdFragment instance) {
    // Whether repeated calls get the same instance depends only on the provider.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(AuthFlashIdFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
