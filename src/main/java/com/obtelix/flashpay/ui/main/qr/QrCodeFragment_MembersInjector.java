/*
 * Injects an ApiService into a QrCodeFragment: injectMembers pulls it from a stored Provider and
 * assigns it through injectApiService. Callers can also use the static method to set a chosen
 * value without the provider.
 */
package com.obtelix.flashpay.ui.main.qr;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeFragment_MembersInjector implements MembersInjector<QrCodeFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public QrCodeFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<QrCodeFragment> create(Provider<ApiService> apiServiceProvider) {
    return new QrCodeFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(QrCodeFragment instance) {
    // get runs on every call, not once at construction.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(QrCodeFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
