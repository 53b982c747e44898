package com.obtelix.flashpay.ui.settings.cars;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the apiService field of an instance of EditCarFragment from the ApiService provider it was created
 * with.
 */
public final class EditCarFragment_MembersInjector implements MembersInjector<EditCarFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public EditCarFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<EditCarFragment> create(Provider<ApiService> apiServiceProvider) {
        return new EditCarFragment_MembersInjector(apiServiceProvider);
    }

    /**
     * Calls the provider on every injection, so whether instances share one ApiService depends on
     * how the provider is bound.
     */
    public void injectMembers(EditCarFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Writes the field directly, so the apiService field must stay visible to this package.
     */
    public static void injectApiService(EditCarFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
