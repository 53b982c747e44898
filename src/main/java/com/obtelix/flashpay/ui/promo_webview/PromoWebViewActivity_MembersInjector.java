/*
 * Gives a PromoWebViewActivity its apiService; the Provider captured at construction or by create
 * is read in injectMembers, and the result goes through injectApiService, which sets the field.
 */
package com.obtelix.flashpay.ui.promo_webview;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoWebViewActivity_MembersInjector implements MembersInjector<PromoWebViewActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public PromoWebViewActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PromoWebViewActivity> create(Provider<ApiService> apiServiceProvider) {
    return new PromoWebViewActivity_MembersInjector(apiServiceProvider);}

  @Override
  public void injectMembers(PromoWebViewActivity instance) {
    // Each injected activity triggers its own Provider lookup; whether that returns a shared
    // instance is up to the binding.
    injectApiService(instance, apiServiceProvider.get());}

  public static void injectApiService(PromoWebViewActivity instance, ApiService apiService) {
    instance.apiService = apiService;}
}
