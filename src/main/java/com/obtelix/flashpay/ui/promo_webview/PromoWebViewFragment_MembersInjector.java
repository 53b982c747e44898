/*
 * Assigns an ApiService to a PromoWebViewFragment: injectMembers takes one value from the stored
 * Provider and hands it to injectApiService, which can also be called on its own.
 */
package com.obtelix.flashpay.ui.promo_webview;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoWebViewFragment_MembersInjector implements MembersInjector<PromoWebViewFragment> {
  /**
   * Kept from construction and read only inside injectMembers, never at creation time.
   */
  private final Provider<ApiService> apiServiceProvider;

  public PromoWebViewFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PromoWebViewFragment> create(Provider<ApiService> apiServiceProvider) {
    return new PromoWebViewFragment_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(PromoWebViewFragment instance) {
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(PromoWebViewFragment instance, ApiService apiService) {
    instance.apiService = apiService;}
}
