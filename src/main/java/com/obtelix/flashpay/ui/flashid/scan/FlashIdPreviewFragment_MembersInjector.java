/*
 * Sets a FlashIdPreviewFragment's apiService field from the ApiService provider this injector was
 * created with.
 */
package com.obtelix.flashpay.ui.flashid.scan;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashIdPreviewFragment_MembersInjector implements MembersInjector<FlashIdPreviewFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public FlashIdPreviewFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FlashIdPreviewFragment> create(Provider<ApiService> apiServiceProvider) {
    return new FlashIdPreviewFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(FlashIdPreviewFragment instance) {
    // Asks the provider on every injection, so whether fragments share one ApiService depends on
    // its binding.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(FlashIdPreviewFragment instance, ApiService apiService) {
    // Writes the field directly, so apiService must stay package-visible.
    instance.apiService = apiService;}
}
