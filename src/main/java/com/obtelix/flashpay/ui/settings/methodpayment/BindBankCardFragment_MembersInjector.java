/*
 * Fills a BindBankCardFragment's apiService field from a Provider. injectMembers asks the provider
 * for an ApiService on every call and passes it to the static injectApiService, which assigns the
 * field directly. Only the provider is kept, so each injection fetches a service again.
 */
package com.obtelix.flashpay.ui.settings.methodpayment;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardFragment_MembersInjector implements MembersInjector<BindBankCardFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public BindBankCardFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<BindBankCardFragment> create(Provider<ApiService> apiServiceProvider) {
        return new BindBankCardFragment_MembersInjector(apiServiceProvider);
    }

    public void injectMembers(BindBankCardFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Static, so a caller that already holds a service can set it without building an injector;
     * the field must be visible outside its class for this assignment to compile.
     */
    public static void injectApiService(BindBankCardFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
