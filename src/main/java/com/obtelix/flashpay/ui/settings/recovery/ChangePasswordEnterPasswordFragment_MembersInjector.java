/*
 * Sets the apiService field of a ChangePasswordEnterPasswordFragment. Only the Provider is held;
 * each injectMembers call resolves a service with get() and passes it to the static
 * injectApiService, which writes the field. Whether two fragments share one service depends on
 * what the provider returns.
 */
package com.obtelix.flashpay.ui.settings.recovery;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordEnterPasswordFragment_MembersInjector implements MembersInjector<ChangePasswordEnterPasswordFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public ChangePasswordEnterPasswordFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ChangePasswordEnterPasswordFragment> create(Provider<ApiService> apiServiceProvider) {
        return new ChangePasswordEnterPasswordFragment_MembersInjector(apiServiceProvider);
    }

    public void injectMembers(ChangePasswordEnterPasswordFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * A direct write, so the field must be reachable from this class; this static form lets a
     * caller with a resolved service skip the provider.
     */
    public static void injectApiService(ChangePasswordEnterPasswordFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
