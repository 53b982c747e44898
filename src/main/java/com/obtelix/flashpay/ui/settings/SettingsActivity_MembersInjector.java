package com.obtelix.flashpay.ui.settings;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the apiService field of an instance of SettingsActivity from the ApiService provider it was created
 * with.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<ApiService> apiServiceProvider;

    public SettingsActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<ApiService> apiServiceProvider) {
        return new SettingsActivity_MembersInjector(apiServiceProvider);
    }

    /**
     * Calls the provider on every injection, so whether instances share one ApiService depends on
     * how the provider is bound.
     */
    public void injectMembers(SettingsActivity instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Writes the field directly, so the apiService field must stay visible to this package.
     */
    public static void injectApiService(SettingsActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
