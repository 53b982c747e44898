package com.obtelix.flashpay.ui.settings;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the apiService field of an instance of SettingFragment from the ApiService provider it was created
 * with.
 */
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public SettingFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SettingFragment> create(Provider<ApiService> apiServiceProvider) {
        return new SettingFragment_MembersInjector(apiServiceProvider);
    }

    /**
     * Calls the provider on every injection, so whether instances share one ApiService depends on
     * how the provider is bound.
     */
    public void injectMembers(SettingFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Writes the field directly, so the apiService field must stay visible to this package.
     */
    public static void injectApiService(SettingFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
