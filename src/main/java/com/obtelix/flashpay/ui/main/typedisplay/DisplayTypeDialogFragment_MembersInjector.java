/*
 * Puts an ApiService into a DisplayTypeDialogFragment. The class holds one final Provider;
 * injectMembers asks it for an instance, and the static injectApiService assigns that instance to
 * the dialog's field.
 */
package com.obtelix.flashpay.ui.main.typedisplay;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisplayTypeDialogFragment_MembersInjector implements MembersInjector<DisplayTypeDialogFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public DisplayTypeDialogFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DisplayTypeDialogFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new DisplayTypeDialogFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DisplayTypeDialogFragment instance) {
    // No value is cached here, so each injection asks the provider again.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(DisplayTypeDialogFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
