/*
 * Fills the apiService field of an AuthorizationEnterCodeFragment: create builds an injector
 * around a provider, and injectMembers takes one ApiService from it and hands it to
 * injectApiService.
 */
package com.obtelix.flashpay.ui.authorization;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationEnterCodeFragment_MembersInjector implements MembersInjector<AuthorizationEnterCodeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthorizationEnterCodeFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AuthorizationEnterCodeFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new AuthorizationEnterCodeFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(AuthorizationEnterCodeFragment instance) {
    // A fresh provider lookup happens each time a fragment instance is injected.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(AuthorizationEnterCodeFragment instance,
      ApiService apiService) {
    // Overwrites any value already in the field, so injecting twice leaves the later ApiService in
    // place.
    instance.apiService = apiService;}
}
