/*
 * Puts an ApiService into a NotificationFragment's apiService field. The injector stores only a
 * Provider; injectMembers calls get() once per fragment and hands the result to the static
 * injectApiService, which does the field assignment.
 */
package com.obtelix.flashpay.ui.settings.notification;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public NotificationFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<NotificationFragment> create(Provider<ApiService> apiServiceProvider) {
        return new NotificationFragment_MembersInjector(apiServiceProvider);
    }

    public void injectMembers(NotificationFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Writes the field directly, so it has to be accessible from this class; usable on its own
     * with a service resolved elsewhere.
     */
    public static void injectApiService(NotificationFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
