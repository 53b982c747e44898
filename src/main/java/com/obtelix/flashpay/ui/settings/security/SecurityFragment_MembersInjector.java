/*
 * Injects a SecurityFragment's apiService field. The held Provider is asked for a service on each
 * injectMembers call, and the result goes through the static injectApiService, which writes the
 * field.
 */
package com.obtelix.flashpay.ui.settings.security;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public SecurityFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SecurityFragment> create(Provider<ApiService> apiServiceProvider) {
        return new SecurityFragment_MembersInjector(apiServiceProvider);
    }

    public void injectMembers(SecurityFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * The direct assignment needs a non-private field; this static entry also serves callers that
     * resolved the service themselves.
     */
    public static void injectApiService(SecurityFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
