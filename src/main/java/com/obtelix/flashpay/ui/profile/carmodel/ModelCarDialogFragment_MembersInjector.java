package com.obtelix.flashpay.ui.profile.carmodel;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the apiService field of an instance of ModelCarDialogFragment from the ApiService provider it was created
 * with.
 */
public final class ModelCarDialogFragment_MembersInjector implements MembersInjector<ModelCarDialogFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public ModelCarDialogFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ModelCarDialogFragment> create(Provider<ApiService> apiServiceProvider) {
        return new ModelCarDialogFragment_MembersInjector(apiServiceProvider);
    }

    /**
     * Calls the provider on every injection, so whether instances share one ApiService depends on
     * how the provider is bound.
     */
    public void injectMembers(ModelCarDialogFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * Writes the field directly, so the apiService field must stay visible to this package.
     */
    public static void injectApiService(ModelCarDialogFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
