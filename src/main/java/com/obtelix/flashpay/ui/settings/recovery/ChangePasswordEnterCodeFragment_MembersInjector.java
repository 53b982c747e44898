/*
 * Supplies ChangePasswordEnterCodeFragment with an ApiService. The Provider is stored at
 * construction; injectMembers calls its get() for each fragment it injects and delegates to the
 * static injectApiService, whose only job is the field assignment, so the fragment sees whatever
 * instance the provider returns at that moment.
 */
package com.obtelix.flashpay.ui.settings.recovery;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordEnterCodeFragment_MembersInjector implements MembersInjector<ChangePasswordEnterCodeFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public ChangePasswordEnterCodeFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ChangePasswordEnterCodeFragment> create(Provider<ApiService> apiServiceProvider) {
        return new ChangePasswordEnterCodeFragment_MembersInjector(apiServiceProvider);
    }

    public void injectMembers(ChangePasswordEnterCodeFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Assigns the field directly, which requires it to be non-private; it can also be called alone
     * with an already resolved service.
     */
    public static void injectApiService(ChangePasswordEnterCodeFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
