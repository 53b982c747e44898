/*
 * Gives a SecurityPinFragment its ApiService. Only the Provider is stored; injectMembers resolves
 * a service per call with get() and delegates to the static injectApiService for the field
 * assignment.
 */
package com.obtelix.flashpay.ui.settings.security;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityPinFragment_MembersInjector implements MembersInjector<SecurityPinFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public SecurityPinFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SecurityPinFragment> create(Provider<ApiService> apiServiceProvider) {
        return new SecurityPinFragment_MembersInjector(apiServiceProvider);
    }

    public void injectMembers(SecurityPinFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Writes the field directly, so it must be accessible here; usable alone with an already
     * resolved service.
     */
    public static void injectApiService(SecurityPinFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
