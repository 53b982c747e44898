/*
 * Sets the apiService field of a BrandCarDialogFragment. create and the constructor both just keep
 * the given Provider; injectMembers takes one ApiService from it per call, and injectApiService
 * writes it into the dialog.
 */
package com.obtelix.flashpay.ui.profile.carbrand;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandCarDialogFragment_MembersInjector implements MembersInjector<BrandCarDialogFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public BrandCarDialogFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BrandCarDialogFragment> create(
      Provider<ApiService> apiServiceProvider) {
    return new BrandCarDialogFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BrandCarDialogFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(BrandCarDialogFragment instance, ApiService apiService) {
    // No null check is made, so whatever the caller passes ends up in the field.
    instance.apiService = apiService;
  }
}
