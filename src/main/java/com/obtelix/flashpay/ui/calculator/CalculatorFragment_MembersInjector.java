/*
 * Fills the apiService field of a CalculatorFragment: create wraps a provider, and injectMembers
 * takes one ApiService from it and hands it to the static injectApiService.
 */
package com.obtelix.flashpay.ui.calculator;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculatorFragment_MembersInjector implements MembersInjector<CalculatorFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public CalculatorFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CalculatorFragment> create(Provider<ApiService> apiServiceProvider) {
    return new CalculatorFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(CalculatorFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(CalculatorFragment instance, ApiService apiService) {
    // Assigns straight into the field, which must therefore be non-private in this package; any
    // earlier value is replaced.
    instance.apiService = apiService;}
}
