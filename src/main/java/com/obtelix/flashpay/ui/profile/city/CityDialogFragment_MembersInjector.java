package com.obtelix.flashpay.ui.profile.city;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the apiService field of an instance of CityDialogFragment from the ApiService provider it was created
 * with.
 */
public final class CityDialogFragment_MembersInjector implements MembersInjector<CityDialogFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public CityDialogFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<CityDialogFragment> create(Provider<ApiService> apiServiceProvider) {
        return new CityDialogFragment_MembersInjector(apiServiceProvider);
    }

    /**
     * Calls the provider on every injection, so whether instances share one ApiService depends on
     * how the provider is bound.
     */
    public void injectMembers(CityDialogFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Writes the field directly, so the apiService field must stay visible to this package.
     */
    public static void injectApiService(CityDialogFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
