/*
 * Injects FlashBackPromoCodeCopyFragment. The provider held by this injector yields an ApiService
 * on every injectMembers call, and injectApiService assigns it to the fragment's field.
 */
package com.obtelix.flashpay.ui.flashback;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashBackPromoCodeCopyFragment_MembersInjector implements MembersInjector<FlashBackPromoCodeCopyFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public FlashBackPromoCodeCopyFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FlashBackPromoCodeCopyFragment> create(Provider<ApiService> apiServiceProvider) {
    return new FlashBackPromoCodeCopyFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(FlashBackPromoCodeCopyFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  /**
   * Writes the field directly, so it must not be private in the fragment.
   */
  public static void injectApiService(FlashBackPromoCodeCopyFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
