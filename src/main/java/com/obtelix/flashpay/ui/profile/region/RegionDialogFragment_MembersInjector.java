package com.obtelix.flashpay.ui.profile.region;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the apiService field of an instance of RegionDialogFragment from the ApiService provider it was created
 * with.
 */
public final class RegionDialogFragment_MembersInjector implements MembersInjector<RegionDialogFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public RegionDialogFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<RegionDialogFragment> create(Provider<ApiService> apiServiceProvider) {
        return new RegionDialogFragment_MembersInjector(apiServiceProvider);
    }

    /**
     * Calls the provider on every injection, so whether instances share one ApiService depends on
     * how the provider is bound.
     */
    public void injectMembers(RegionDialogFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Writes the field directly, so the apiService field must stay visible to this package.
     */
    public static void injectApiService(RegionDialogFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
