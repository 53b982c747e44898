/*
 * Sets the apiService field of a TypeFuelDialogFragment: create wraps a provider, and each
 * injectMembers call takes one ApiService from it and hands it to the static injectApiService.
 */
package com.obtelix.flashpay.ui.calculator.fueltype;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeFuelDialogFragment_MembersInjector implements MembersInjector<TypeFuelDialogFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public TypeFuelDialogFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TypeFuelDialogFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new TypeFuelDialogFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(TypeFuelDialogFragment instance) {
    // The provider is consulted on every injection rather than once when the injector is built.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(TypeFuelDialogFragment instance, ApiService apiService) {
    // Replaces whatever the field held before, so a repeated injection keeps the later ApiService.
    instance.apiService = apiService;}
}
