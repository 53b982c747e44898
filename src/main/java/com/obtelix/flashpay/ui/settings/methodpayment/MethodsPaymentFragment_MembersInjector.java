/*
 * Sets a MethodsPaymentFragment's apiService field from a held Provider. Each injectMembers call
 * takes a fresh result from provider.get() and routes it through the static injectApiService,
 * which writes the field directly. No service is cached here between calls.
 */
package com.obtelix.flashpay.ui.settings.methodpayment;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MethodsPaymentFragment_MembersInjector implements MembersInjector<MethodsPaymentFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public MethodsPaymentFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<MethodsPaymentFragment> create(Provider<ApiService> apiServiceProvider) {
        return new MethodsPaymentFragment_MembersInjector(apiServiceProvider);
    }

    public void injectMembers(MethodsPaymentFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Assigns the field directly, so the field must not be private; this method also serves
     * callers that already have a resolved service.
     */
    public static void injectApiService(MethodsPaymentFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
